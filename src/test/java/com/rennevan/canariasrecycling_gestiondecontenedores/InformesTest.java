/*
 * Drives the reports screen under Robolectric against the test servers and checks the PDFs it
 * produces. The setup seeds one route, one population and two containers with four pickups. Each
 * test opens the screen with abrir, sets dates and options through the same buttons a user would,
 * and calls generar, which waits for the PDF offered to a viewer and returns its text. generar
 * keeps the opened PDF in the static lector, which imagenes then reads, so imagenes always
 * describes the last report generated. The last tests cover the messages shown with no data, no
 * server, no storage or no population.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InformesTest {
    /**
     * Session account for the reports; its id also owns the seeded route and pickups.
     */
    private Usuario admin;
    /**
     * Name of the seeded population as read back from the database; the screen must show it as the
     * chosen population and print it in the report title.
     */
    private String pueblo;
    /**
     * Id of the seeded route, reused later to link a worker to it and to find its first container.
     */
    private int ruta;

    @Before
    public void datos() throws Exception {
        Prueba.servidores();
        admin = Prueba.entrar(1, true);
        // External storage is marked mounted so the app can write the PDF; the no-data test
        // unmounts it later to check the error.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ruta = Prueba.ruta("rutas", admin.getId(), "Ruta informe", 1);
        int idPueblo = Prueba.poblacion("Informe");
        pueblo = (String) Prueba.valor("SELECT nombre FROM poblaciones WHERE id = :v0", idPueblo);
        int alfa = Prueba.contenedor("Alfa", ruta, 1, idPueblo, 28.1), beta = Prueba.contenedor("Beta", ruta, 2, idPueblo, 28.1);
        // Alfa gets 100 and 20 kg on the same day, and Beta 50 on that day and 80 in the next
        // month. The first day therefore totals 170 kg, the second 80, and both together 250.
        Object[][] recogidas = {{alfa, "2026-01-10", 100}, {alfa, "2026-01-10", 20}, {beta, "2026-01-10", 50}, {beta, "2026-02-03", 80}};
        for (Object[] r : recogidas) {
            Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, kg) VALUES (:v0, :v1, :v2, :v3)", admin.getId(), r[0], r[1], r[2]);
        }
        Prueba.entrarComo(admin.getId());
    }

    /**
     * Sets one of the screen's date fields by clicking its button, changing the date on the picker
     * that opens and accepting it. mes is given 1-based and lowered by one because the picker
     * counts months from zero, so mes 2 selects February.
     */
    private static void fecha(Informes informes, int boton, int anyo, int mes, int dia) {
        informes.findViewById(boton).performClick();
        ((DatePickerDialog) Prueba.dialogo()).updateDate(anyo, mes - 1, dia);
        Prueba.aceptarDialogo();
    }

    /**
     * Builds the report activity and waits until both the population and route labels leave the
     * "---" placeholder, that is, until their lists have loaded. The intents started on the way
     * are then drained, so the next intent a test reads is the one its report offers.
     */
    private static Informes abrir() throws Exception {
        Informes informes = Robolectric.buildActivity(Informes.class).setup().get();
        Prueba.esperar(() -> !Prueba.texto(informes, R.id.textViewInformesFechaPoblacion).equals("---")
                && !Prueba.texto(informes, R.id.textViewInformesRuta).equals("---"));
        while (Prueba.siguiente() != null) {
            // the storage permission requests
        }
        return informes;
    }

    /** Generates the report and gives the text of the PDF that the app offers to a viewer. */
    private static String generar(Informes informes, int boton) throws Exception {
        informes.findViewById(boton).performClick();
        // One-slot array so the polling lambda can hand back the intent it found.
        Intent[] ofrecido = new Intent[1];
        Prueba.esperar(() -> (ofrecido[0] = Prueba.siguiente()) != null);
        // The app wraps its viewing intent in a chooser; the real intent travels as the chooser's
        // extra.
        assertEquals(Intent.ACTION_CHOOSER, ofrecido[0].getAction());
        Intent ver = ofrecido[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", ver.getType());
        Uri pdf = ver.getData();
        // Every report goes to the same file under Downloads, so each run replaces the previous
        // PDF.
        assertEquals(new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pdf"),
                "informe_empresa_residuos.pdf").getAbsolutePath(), pdf.getPath());
        // Stored in the static field so that imagenes can inspect the same document afterwards.
        lector = new PdfReader(pdf.getPath());
        StringBuilder texto = new StringBuilder();
        // The reader numbers pages from 1.
        for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
            texto.append(new PdfTextExtractor(lector).getTextFromPage(pagina)).append('\n');
        }
        // Runs of whitespace, including the breaks between table cells, become single spaces, so
        // an assertion can match a whole table row as one string.
        return texto.toString().replaceAll("\\s+", " ");
    }

    /**
     * Last PDF opened by generar; imagenes depends on generar having run first.
     */
    private static PdfReader lector;

    /** The images on the PDF's first page: the logo, and the chart when it was asked for. */
    private static int imagenes() {
        // Counts the XObject entries in page 1's resources; tests compare with 1 for no chart and
        // above 1 for a chart. It throws if page 1 has no XObject dictionary.
        return lector.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT).size();
    }

    @Test
    public void laPantallaAbreConSusCuatroPestanasYSusListas() throws Exception {
        Informes informes = abrir();
        TabLayout pestanas = informes.findViewById(R.id.tab);
        assertEquals(4, pestanas.getTabCount());
        assertEquals("Kg por Población", pestanas.getTabAt(0).getText().toString());
        assertEquals("Kg por Cliente", pestanas.getTabAt(3).getText().toString());
        // The seeded population and route must be the ones the screen shows as chosen.
        assertEquals(pueblo, Prueba.texto(informes, R.id.textViewInformesFechaPoblacion));
        assertEquals("Ruta informe", Prueba.texto(informes, R.id.textViewInformesRuta));
    }

    @Test
    public void elInformePorPoblacionSumaPorDiaAplicaLaVariacionYLlevaGrafico() throws Exception {
        Informes informes = abrir();
        // The range covers both pickup days.
        fecha(informes, R.id.botonInformeFechaDesde, 2026, 1, 1);
        fecha(informes, R.id.botonInformeFechaHasta, 2026, 2, 28);
        ((EditText) informes.findViewById(R.id.editTextInformePoblacionesPorcentajeVariacion)).setText("50");
        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionGrafico)).setChecked(true);

        // With a variation of 50, each daily sum is halved: 170 kg becomes 85, 80 becomes 40, and
        // the title total is 125.
        String pdf = generar(informes, R.id.botonInformesFechaGenerarInforme);
        assertTrue(pdf, pdf.contains("Residuos Atlántico S.L."));
        assertTrue(pdf, pdf.contains("Tel:900 000 000"));
        assertTrue(pdf, pdf.contains("localidad de " + pueblo + " - Entre el 01-01-2026 y el 28-02-2026 - TOTAL KG: 125"));
        assertTrue(pdf, pdf.contains("FECHA KG 10-01-2026 85 03-02-2026 40"));
        // The chart checkbox adds a second image to the first page.
        assertTrue(imagenes() > 1);
        // The screen's 50 must not remain in the shared GestorDatos setting, which reads 100 after
        // the report.
        assertEquals(100, com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getVariacionPorcentaje());
    }

    @Test
    public void elInformeMensualYElDesglosadoPorContenedor() throws Exception {
        Informes informes = abrir();
        fecha(informes, R.id.botonInformeFechaDesde, 2026, 1, 1);
        fecha(informes, R.id.botonInformeFechaHasta, 2026, 2, 28);
        // The peninsula data option changes the contact text printed in the header, which is
        // checked below.
        informes.findViewById(R.id.radioButtonInformeFechaDatosPeninsula).performClick();
        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionMensual)).setChecked(true);
        String mensual = generar(informes, R.id.botonInformesFechaGenerarInforme);
        // Monthly totals with no variation: the three first-month pickups sum to 170, and the
        // single later one gives 80.
        assertTrue(mensual, mensual.contains("Enero 170 Febrero 80"));
        // No chart was asked for, so only the logo image remains.
        assertEquals(1, imagenes());
        assertTrue(mensual, mensual.contains("600-000000"));

        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionDesgloseContenedores)).setChecked(true);
        // Generated on the same screen with the monthly option still checked. The breakdown table
        // has one column per pickup day plus a total column.
        String desglose = generar(informes, R.id.botonInformesFechaGenerarInforme);
        assertTrue(desglose, desglose.contains("10-01-26 03-02-26 TOTAL"));
        // Alfa's two same-day pickups merge into one 120 cell and it has nothing on the later day,
        // so its row reads 120 and then the 120 total. Beta's row reads 50, 80 and 130.
        assertTrue(desglose, desglose.contains("Alfa 120 120"));
        assertTrue(desglose, desglose.contains("Beta 50 80 130"));
        // The totals row sums each day column, 170 and 80, and then gives the grand total of 250.
        assertTrue(desglose, desglose.contains("170 80 250"));
    }

    @Test
    public void losInformesPorRutaTrabajadorYCliente() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        // Links the worker to the seeded route directly in the web database, so the route and
        // worker reports include the worker.
        Prueba.servidores().web.ejecutar("INSERT INTO rutas_usuarios VALUES (" + trabajador.getId() + ", " + ruta + ")", new java.util.HashMap<>());
        int contenedor = ((Number) Prueba.valor("SELECT MIN(id) FROM contenedores WHERE idRuta = :v0", ruta)).intValue();
        // One 33 kg pickup by the worker on the route's lowest-id container, on a day between the
        // seeded ones.
        Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, kg) VALUES (:v0, :v1, '2026-01-12', 33)", trabajador.getId(), contenedor);
        // nanoTime makes the client name unique, so the search below matches only this test's
        // client.
        String cliente = "Cliente informe " + System.nanoTime();
        int idCliente = Prueba.sql("clientes", "INSERT INTO clientes (nombre) VALUES (:v0)", cliente);
        Prueba.sql("tickets", "INSERT INTO tickets (idUsuario, idCliente, fecha, kg) VALUES (:v0, :v1, '2026-01-15', 700)", admin.getId(), idCliente);
        // Switches the session back to the admin before the screen opens.
        Prueba.entrarComo(admin.getId());
        Informes informes = abrir();
        // Each report follows one by population, whose options must not carry over.
        fecha(informes, R.id.botonInformeFechaDesde, 2026, 1, 1);
        fecha(informes, R.id.botonInformeFechaHasta, 2026, 2, 28);
        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionMensual)).setChecked(true);
        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionGrafico)).setChecked(true);
        generar(informes, R.id.botonInformesFechaGenerarInforme);

        // Only the route report's start date is set here.
        fecha(informes, R.id.botonInformeRutaDesde, 2026, 1, 1);
        String porRuta = generar(informes, R.id.botonInformesRutaGenerarInforme);
        // The route report sums each day over every user's pickups: the seeded 170 kg and the
        // worker's 33.
        assertTrue(porRuta, porRuta.contains("10-01-2026 170 12-01-2026 33"));
        assertEquals(1, imagenes());
        ((CheckBox) informes.findViewById(R.id.checkBoxInformePoblacionDesgloseContenedores)).setChecked(true);
        // Leaves the breakdown option set on the population tab before the worker and client tabs
        // are used.
        generar(informes, R.id.botonInformesFechaGenerarInforme);

        ViewPager paginas = informes.findViewById(R.id.pager);
        paginas.setCurrentItem(2);
        // The select button is looked up only after it appears, because switching the page does
        // not show it at once.
        Prueba.esperar(() -> informes.findViewById(R.id.botonInformesTrabajadorSeleccionarTrabajador) != null);
        informes.findViewById(R.id.botonInformesTrabajadorSeleccionarTrabajador).performClick();
        // The worker is chosen at its index in GestorDatos.getUsuarios, the order the picker is
        // expected to follow.
        for (int i = 0; i < com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getUsuarios().size(); i++) {
            if (com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getUsuarios().get(i).getId() == trabajador.getId()) Prueba.elegir(i);
        }
        fecha(informes, R.id.botonInformeTrabajadorDesde, 2026, 1, 1);
        String porTrabajador = generar(informes, R.id.botonInformesTrabajadorGenerarInforme);
        // The worker report keeps only that worker's pickups, so none of the admin's seeded days
        // appear.
        assertTrue(porTrabajador, porTrabajador.contains("12-01-2026 33") && !porTrabajador.contains("10-01-2026"));

        paginas.setCurrentItem(3);
        Prueba.esperar(() -> informes.findViewById(R.id.botonInformesClientesSeleccionarCliente) != null);
        informes.findViewById(R.id.botonInformesClientesSeleccionarCliente).performClick();
        // Same index lookup for the client, matched by its unique name.
        for (int i = 0; i < com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getClientes().size(); i++) {
            if (com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getClientes().get(i).getNombre().equals(cliente)) Prueba.elegir(i);
        }
        fecha(informes, R.id.botonInformeClientesDesde, 2026, 1, 1);
        String porCliente = generar(informes, R.id.botonInformesClientesGenerarInforme);
        assertTrue(porCliente, porCliente.contains("ropa usada del cliente " + cliente));
        // The ticket's 700 kg appears under its day.
        assertTrue(porCliente, porCliente.contains("15-01-2026 700"));
    }

    @Test
    public void sinDatosSinServidorOSinAlmacenamientoLoDiceYNoHayPdf() throws Exception {
        Informes informes = abrir();
        fecha(informes, R.id.botonInformeFechaDesde, 2025, 1, 1);
        fecha(informes, R.id.botonInformeFechaHasta, 2025, 1, 31);
        informes.findViewById(R.id.botonInformesFechaGenerarInforme).performClick();
        // A range with no pickups gives this toast and no viewer intent.
        Prueba.esperar(() -> "No se han encontrado datos en estas fechas.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Prueba.siguiente());

        // With the web service out of reach the report says so, not that there are no data.
        int puerto = Prueba.servidores().web.getPuerto();
        Prueba.servidores().web.detener();
        try {
            informes.findViewById(R.id.botonInformesFechaGenerarInforme).performClick();
            Prueba.esperar(() -> "Error al obtener los datos del informe. Inténtalo de nuevo.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The server restarts on its old port in finally, so a failed wait here does not leave
            // it down for later steps and tests.
            Prueba.servidores().web.iniciar(puerto);
        }

        // Without mounted external storage there is nowhere to write the PDF, and the app says so.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // This range holds pickups, so the wait must see the storage message and not the no-data
        // one.
        fecha(informes, R.id.botonInformeFechaDesde, 2026, 1, 1);
        fecha(informes, R.id.botonInformeFechaHasta, 2026, 1, 31);
        informes.findViewById(R.id.botonInformesFechaGenerarInforme).performClick();
        Prueba.esperar(() -> "No hay almacenamiento externo disponible para guardar el PDF.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Prueba.siguiente());
    }

    @Test
    public void sinPoblacionElegidaLoDice() throws Exception {
        // Logs in an account for which the population list comes back empty.
        Prueba.entrar(1, false);
        Informes informes = Robolectric.buildActivity(Informes.class).setup().get();
        Prueba.esperar(() -> com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos.getPoblaciones().isEmpty());
        assertEquals("---", Prueba.texto(informes, R.id.textViewInformesFechaPoblacion));
        informes.findViewById(R.id.botonInformesFechaGenerarInforme).performClick();
        // Checked right after the click with no wait: the missing population is reported
        // synchronously, before any data are fetched.
        assertEquals("Tienes que seleccionar alguna población.", ShadowToast.getTextOfLatestToast());
    }
}
