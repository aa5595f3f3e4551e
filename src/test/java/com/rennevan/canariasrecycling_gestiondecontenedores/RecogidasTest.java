/*
 * Drives the app's pickup screens end to end against the test servers that Prueba starts. Each
 * test writes rows into the web database, sets the state GestorDatos holds (logged user, route or
 * itinerary in use, weekday, modes), builds activities with Robolectric from the intents the
 * previous screen started, and then checks both what the screens show and what the databases hold.
 * Screens are chained: Contenedores opens Recogidas, which opens AgregarRecogida, Notas or a map,
 * while the adjustment screens are built on their own. The app's AsyncTasks answer on the main
 * looper, so checks after a click wait through Prueba.esperar, esperarValor, lista or
 * tareasTerminadas.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.SincronizarRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Robolectric runs the Android framework in the JVM, and its shadows let the tests set the
 * network, read toasts and dialogs, and see started activities and services.
 */
@RunWith(RobolectricTestRunner.class)
public class RecogidasTest {
    /**
     * Computed once, when the class loads, and shared by all tests; rows written with HOY are
     * later matched against the server's CURRENT_DATE, so the checks assume the day does not
     * change during the run.
     */
    private static final LocalDate HOY = LocalDate.now();
    /**
     * The user created and logged in before each test; tests that log in as someone else still use
     * this id in their inserts.
     */
    private Usuario usuario;
    /**
     * A new population for each test; Prueba.poblacion appends System.nanoTime() to the name, so
     * names never repeat.
     */
    private int pueblo;

    @Before
    public void inicio() throws Exception {
        // Starts the servers on the first call in the JVM and does nothing later, so every SQL
        // call below has a database to write to.
        Prueba.servidores();
        // A user of tipo 1 with ticket permission; its name comes from System.nanoTime(), so each
        // test gets a distinct user.
        usuario = Prueba.entrar(1, true);
        pueblo = Prueba.poblacion("Recogidas");
        // These flags are static state in GestorDatos, so a value left by an earlier test, such as
        // edit mode, would otherwise carry over.
        GestorDatos.setEdicionRecogidas(false);
        GestorDatos.setHayQueActualizar(false);
    }

    /**
     * Runs after each test, including one that fails, so a test that cut the network cannot leave
     * the tests after it offline.
     */
    @After
    public void conRed() {
        red(true);
    }

    /**
     * true installs a connected Wi-Fi NetworkInfo as the active network; false sets it to null,
     * which is how the offline test makes the app save locally.
     */
    private static void red(boolean conectada) {
        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(red).setActiveNetworkInfo(conectada ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The same dd-MM-yyyy form the app prints in its date labels, so assertions can compare text
     * directly.
     */
    private static String dma(LocalDate fecha) {
        return fecha.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /**
     * Inserts an active pickup at 10:00:00 by the test's user. The LocalDate reaches SQL through
     * String.valueOf, so it arrives in ISO yyyy-MM-dd form. The returned id is MAX(id) of
     * recogidas, which is this row as long as nothing else inserts at the same time.
     */
    private int recogida(int idContenedor, LocalDate fecha, int kg) throws Exception {
        return Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, hora, kg) VALUES (:v0, :v1, :v2, '10:00:00', :v3)",
                usuario.getId(), idContenedor, fecha, kg);
    }

    /** Contenedores of the route as the user opens it, and its first row. */
    private static Contenedores contenedores(int idRuta) {
        // The name "Ruta" given here is the one that later appears in the route-adjustment
        // information text.
        GestorDatos.setRutaEnUso(new Ruta(idRuta, "Ruta", true));
        GestorDatos.setContenedoresDeRuta(true);
        // setup() runs create, start and resume, so the list starts loading at once.
        return Robolectric.buildActivity(Contenedores.class).setup().get();
    }

    /** Opens the pickups of the route's only container from its row. */
    private static Recogidas recogidas(Contenedores pantalla) throws Exception {
        // A null previous adapter accepts the first adapter that shows exactly one row; the click
        // on the row's layout is what starts Recogidas.
        Prueba.lista(pantalla, R.id.RecViewContenedores, 1, null).getChildAt(0).findViewById(R.id.layoutContenedores).performClick();
        // Building Recogidas from the intent the click started gives it the extras the row put in,
        // as on a device.
        return Robolectric.buildActivity(Recogidas.class, Prueba.siguiente()).setup().get();
    }

    /**
     * Four pickups are inserted and the newest is turned off with activo = 0, so the list must
     * show three, newest first: yesterday's 35 kg on top and the 15 kg of 40 days ago at the
     * bottom.
     */
    @Test
    public void lasRecogidasSeListanDeLaMasNuevaALaMasViejaYCadaTipoVeLasSuyas() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int c = Prueba.contenedor("Lista", ruta, 1, pueblo, 28.1);
        recogida(c, HOY.minusDays(40), 15);
        recogida(c, HOY.minusDays(2), 25);
        recogida(c, HOY.minusDays(1), 35);
        // The id that sql returns here is not used; the update only matters for excluding today's
        // 99 kg from the list.
        Prueba.sql("recogidas", "UPDATE recogidas SET activo = 0 WHERE id = :v0", recogida(c, HOY, 99));

        RecyclerView lista = Prueba.lista(recogidas(contenedores(ruta)), R.id.RecViewRecogidas, 3, null);
        assertEquals(dma(HOY.minusDays(1)), Prueba.texto(lista.getChildAt(0), R.id.LblFechaRecogida));
        assertEquals("35 KG", Prueba.texto(lista.getChildAt(0), R.id.LblKgRecogida));
        assertEquals("15 KG", Prueba.texto(lista.getChildAt(2), R.id.LblKgRecogida));
        // Hidden because inicio turned edit mode off.
        assertEquals(View.GONE, lista.getChildAt(0).findViewById(R.id.layoutEdicionRecogidas).getVisibility());

        // A new user of tipo 2 is logged in; the screen is built without an intent and is expected
        // to list two of the three active pickups.
        Prueba.entrar(2, false);
        Prueba.lista(Robolectric.buildActivity(Recogidas.class).setup().get(), R.id.RecViewRecogidas, 2, null);

        // The itinerary is assigned to the first user; the pickup inserted next carries its id and
        // weekday 4 and has no hora.
        int itinerario = Prueba.ruta("itinerarios", usuario.getId(), "I", 1);
        Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, kg, idItinerario, diaSemana) VALUES (:v0, :v1, :v2, 55, :v3, 4)",
                usuario.getId(), c, HOY, itinerario);
        // In itinerary mode for weekday 4 only the 55 kg pickup is expected, even though the
        // container also has route pickups.
        GestorDatos.setItinerarioEnUso(new Itinerario(itinerario, "I", true));
        GestorDatos.setDiaSemanaEnUso(4);
        GestorDatos.setContenedoresDeRuta(false);
        RecyclerView delDia = Prueba.lista(Robolectric.buildActivity(Recogidas.class).setup().get(), R.id.RecViewRecogidas, 1, null);
        assertEquals("55 KG", Prueba.texto(delDia.getChildAt(0), R.id.LblKgRecogida));
    }

    /**
     * Pressing add must also finish Recogidas, checked at once with no wait; the new screen is
     * built from the intent that press started.
     */
    private static AgregarRecogida agregar(Recogidas recogidas) {
        recogidas.findViewById(R.id.botonAgregarRecogida).performClick();
        assertTrue(recogidas.isFinishing());
        return Robolectric.buildActivity(AgregarRecogida.class, Prueba.siguiente()).setup().get();
    }

    /**
     * With tamanyo 2 the 75 button reads "1/2" and the date defaults to today; pressing it and
     * then the 250 button stores a single row of 100 kg, dated CURRENT_DATE, with an hora and no
     * itinerary.
     */
    @Test
    public void unaFraccionSeGuardaComoLosKgDeSuModeloYElContenedorQuedaRecogidoHoy() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int c = Prueba.contenedor("Fraccion", ruta, 1, pueblo, 28.1);
        Prueba.sql("contenedores", "UPDATE contenedores SET tamanyo = 2 WHERE id = :v0", c);
        Contenedores pantalla = contenedores(ruta);

        AgregarRecogida agregar = agregar(recogidas(pantalla));
        assertEquals("1/2", Prueba.texto(agregar, R.id.botonAgregarRecogida75));
        assertEquals(dma(HOY), Prueba.texto(agregar, R.id.textViewAgregarRecogidaFecha));
        agregar.findViewById(R.id.botonAgregarRecogida75).performClick();
        agregar.findViewById(R.id.botonAgregarRecogida250).performClick();
        Prueba.esperar(agregar::isFinishing);
        assertEquals("100", String.valueOf(Prueba.valor("SELECT kg FROM recogidas WHERE idContenedor = :v0 AND fecha = CURRENT_DATE"
                + " AND hora IS NOT NULL AND idItinerario IS NULL AND idUsuario = :v1", c, usuario.getId())));
        // COUNT(*) comes back from the web database as a Long, hence 1L rather than 1.
        assertEquals(1L, Prueba.valor("SELECT COUNT(*) FROM recogidas WHERE idContenedor = :v0", c));

        // onResume reloads the list; waiting for an adapter other than pantalla.adaptador makes
        // sure the row checked is the reloaded one and not the one from before the pickup.
        pantalla.onResume();
        View fila = Prueba.lista(pantalla, R.id.RecViewContenedores, 1, pantalla.adaptador).getChildAt(0);
        // The row's background must be the drawable for a container with a pickup, proving the
        // reload saw today's row.
        assertEquals(R.drawable.vista_elementos_contenedor_con_recogida,
                shadowOf(fila.findViewById(R.id.layoutContenedores).getBackground()).getCreatedFromResId());
    }

    @Test
    public void enUnContenedorPorKgLosBotonesSonLosKgMasUsadosYEnUnItinerarioSeGuardaConSuDia() throws Exception {
        // Nine kg values used once each; the extra 60 and the 7 make ten distinct values, with 60
        // the only one used twice.
        int[] usados = {0, 5, 10, 20, 30, 40, 60, 80, 120};
        int otro = Prueba.contenedor("Otro", null, 0, pueblo, 28.1);
        for (int kg : usados) recogida(otro, HOY.minusDays(3), kg);
        recogida(otro, HOY.minusDays(3), 60);
        recogida(otro, HOY.minusDays(3), 7);
        // Main serves only as a Context; without setup() its lifecycle methods never run.
        Main contexto = Robolectric.buildActivity(Main.class).get();
        // The task stores its answer in GestorDatos; the wait below needs nine entries with kg 0
        // first.
        new HilosRecogidas.ObtenerRecogidasMasUtilizadas(contexto).execute(Constantes.GET_RECOGIDAS_MAS_UTILIZADAS + "?idUsuario=" + usuario.getId());
        Prueba.esperar(() -> GestorDatos.getRecogidasMasUtilizadas() != null && GestorDatos.getRecogidasMasUtilizadas().size() == 9
                && GestorDatos.getRecogidasMasUtilizadas().get(0).getKg() == 0);

        int itinerario = Prueba.ruta("itinerarios", usuario.getId(), "I", 1);
        // A container with no route and tamanyo 0, placed on weekday 2 of the itinerary, and the
        // screen opened in itinerary mode for that weekday.
        int c = Prueba.contenedor("PorKg", null, 0, pueblo, 28.1);
        Prueba.sql("contenedores", "UPDATE contenedores SET tamanyo = 0 WHERE id = :v0", c);
        Prueba.enlazar(itinerario, 2, c, 1);
        GestorDatos.setItinerarioEnUso(new Itinerario(itinerario, "I", true));
        GestorDatos.setDiaSemanaEnUso(2);
        GestorDatos.setContenedoresDeRuta(false);
        Contenedores pantalla = Robolectric.buildActivity(Contenedores.class).setup().get();

        AgregarRecogida agregar = agregar(recogidas(pantalla));
        // With the most-used list loaded, the buttons show values from it: the empty button shows
        // "0" and the 200 button "60", and pressing the latter stores 60 kg with the itinerary and
        // weekday 2.
        assertEquals("0", Prueba.texto(agregar, R.id.botonAgregarRecogidaVacio));
        assertEquals("60", Prueba.texto(agregar, R.id.botonAgregarRecogida200));
        agregar.findViewById(R.id.botonAgregarRecogida200).performClick();
        Prueba.esperar(agregar::isFinishing);
        assertEquals(60, Prueba.valor("SELECT kg FROM recogidas WHERE idContenedor = :v0 AND idItinerario = :v1 AND diaSemana = 2", c, itinerario));

        // Without the most-used kg, the buttons send the kg they show.
        GestorDatos.setRecogidasMasUtilizadas(null);
        // The second half uses a route container with tamanyo 0; there the 25 button must store
        // exactly 25 kg.
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int sinLista = Prueba.contenedor("PorKg sin lista", ruta, 1, pueblo, 28.1);
        Prueba.sql("contenedores", "UPDATE contenedores SET tamanyo = 0 WHERE id = :v0", sinLista);
        AgregarRecogida primera = agregar(recogidas(contenedores(ruta)));
        assertEquals("0", Prueba.texto(primera, R.id.botonAgregarRecogidaVacio));
        primera.findViewById(R.id.botonAgregarRecogida25).performClick();
        Prueba.esperar(primera::isFinishing);
        assertEquals(25, Prueba.valor("SELECT kg FROM recogidas WHERE idContenedor = :v0", sinLista));
    }

    /**
     * Pressing save with an empty field shows the error and stays open; after typing "37" the row
     * holds 37 kg, unchanged.
     */
    @Test
    public void losKgEscritosSeGuardanTalCualYVaciosDanError() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int c = Prueba.contenedor("Escrito", ruta, 1, pueblo, 28.1);
        AgregarRecogida agregar = agregar(recogidas(contenedores(ruta)));

        agregar.findViewById(R.id.botonAgregarRecogidaKgPersonalizados).performClick();
        assertEquals("Introduce algún número de kg", Prueba.texto(agregar, R.id.textViewAgregarRecogidaErrores));
        ((EditText) agregar.findViewById(R.id.editTextAgregarRecogidaKgPersonalizados)).setText("37");
        agregar.findViewById(R.id.botonAgregarRecogidaKgPersonalizados).performClick();
        Prueba.esperar(agregar::isFinishing);
        assertEquals(37, Prueba.valor("SELECT kg FROM recogidas WHERE idContenedor = :v0", c));
    }

    /**
     * Opens the app's local SQLite database through BBDDLocal (name "administracion", version 1)
     * and counts the rows still flagged pendienteSincronizacion = 1. Cursor and database are
     * closed so this count leaves no open handle of its own.
     */
    private static int pendientes() {
        SQLiteDatabase db = new BBDDLocal(RuntimeEnvironment.getApplication(), "administracion", null, 1).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM recogidas WHERE pendienteSincronizacion = 1", null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        db.close();
        return n;
    }

    /** The databases open now, as SQLiteDatabase tracks them. */
    private static List<?> abiertas() {
        // Called by reflection; the list it returns is compared before and after opening a screen
        // to find databases left open.
        return ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
    }

    /**
     * The container gets tamanyo 1; Recogidas is opened while the network is up and only then is
     * the network cut.
     */
    @Test
    public void sinRedLaRecogidaSeGuardaEnLocalYSeEnviaUnaVezAlVolverLaRed() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int c = Prueba.contenedor("SinRed", ruta, 1, pueblo, 28.1);
        Prueba.sql("contenedores", "UPDATE contenedores SET tamanyo = 1 WHERE id = :v0", c);
        Recogidas recogidas = recogidas(contenedores(ruta));
        red(false);

        AgregarRecogida agregar = agregar(recogidas);
        // With no network the press finishes the screen at once, starts SincronizarRecogidas and
        // leaves exactly one pending row in the local database.
        agregar.findViewById(R.id.botonAgregarRecogida200).performClick();
        assertTrue(agregar.isFinishing());
        Intent servicio = shadowOf(agregar).getNextStartedService();
        assertEquals(SincronizarRecogidas.class.getName(), servicio.getComponent().getClassName());
        assertEquals(1, pendientes());
        // Snapshot of open databases before the offline list is built; any entry left after
        // removeAll was opened by that list and not closed.
        List<?> abiertas = abiertas();
        RecyclerView local = Prueba.lista(Robolectric.buildActivity(Recogidas.class).setup().get(), R.id.RecViewRecogidas, 1, null);
        List<?> sinCerrar = abiertas();
        sinCerrar.removeAll(abiertas);
        assertTrue("the offline list closes the local database", sinCerrar.isEmpty());
        // The offline list reads the local row, showing "212 KG", while the server still has no
        // pickup for the container.
        assertEquals("212 KG", Prueba.texto(local.getChildAt(0), R.id.LblKgRecogida));
        assertEquals(0L, Prueba.valor("SELECT COUNT(*) FROM recogidas WHERE idContenedor = :v0", c));

        // Network back before the service runs, so its uploads reach the server.
        red(true);
        // Two pickups start the service twice; the second run reads the row while the first run's upload still waits its turn.
        CountDownLatch turno = new CountDownLatch(1);
        // A task that blocks the serial executor until the latch opens, so both service runs queue
        // their uploads behind it and each sees the row still pending; once released and drained,
        // the server must hold one row and nothing stays pending.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                turno.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        Robolectric.buildIntentService(SincronizarRecogidas.class, servicio).handleIntent();
        Robolectric.buildIntentService(SincronizarRecogidas.class, servicio).handleIntent();
        turno.countDown();
        Prueba.tareasTerminadas();
        assertEquals(0, pendientes());
        assertEquals(212, Prueba.valor("SELECT kg FROM recogidas WHERE idContenedor = :v0 AND fecha = CURRENT_DATE AND idUsuario = :v1", c, usuario.getId()));
        // A third run with nothing pending must send nothing, so the count stays at 1.
        Robolectric.buildIntentService(SincronizarRecogidas.class, servicio).handleIntent();
        Prueba.tareasTerminadas();
        assertEquals(1L, Prueba.valor("SELECT COUNT(*) FROM recogidas WHERE idContenedor = :v0", c));
    }

    @Test
    public void enEdicionSeCambianLosKgYLaFechaYSeEliminaUnaRecogida() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        int c = Prueba.contenedor("Edicion", ruta, 1, pueblo, 28.1);
        int vieja = recogida(c, HOY.minusDays(5), 10);
        int nueva = recogida(c, HOY.minusDays(1), 20);
        Recogidas recogidas = recogidas(contenedores(ruta));
        // The current adapter is kept so the wait below can tell when edit mode has installed a
        // new one.
        RecyclerView.Adapter<?> anterior = Prueba.lista(recogidas, R.id.RecViewRecogidas, 2, null).getAdapter();
        shadowOf(recogidas).clickMenuItem(R.id.botonModoEdicionRecogidas);
        RecyclerView lista = Prueba.lista(recogidas, R.id.RecViewRecogidas, 2, anterior);

        // Rows are newest first, so row 1 is the pickup from 5 days ago, and its date is what the
        // edit screen shows.
        lista.getChildAt(1).findViewById(R.id.botonRecogidaEditar).performClick();
        AgregarRecogida editar = Robolectric.buildActivity(AgregarRecogida.class, Prueba.siguiente()).setup().get();
        assertEquals(dma(HOY.minusDays(5)), Prueba.texto(editar, R.id.textViewAgregarRecogidaFecha));
        editar.findViewById(R.id.botonAgregarRecogidaElegirFecha).performClick();
        // DatePicker months run from 0 to 11, hence getMonthValue() - 1; aceptarDialogo then
        // presses the positive button to confirm the date.
        LocalDate otraFecha = HOY.minusDays(7);
        ((DatePickerDialog) Prueba.dialogo()).updateDate(otraFecha.getYear(), otraFecha.getMonthValue() - 1, otraFecha.getDayOfMonth());
        Prueba.aceptarDialogo();
        ((EditText) editar.findViewById(R.id.editTextAgregarRecogidaKgPersonalizados)).setText("44");
        // Saving stores both the new date and the 44 kg on the same row, id vieja.
        editar.findViewById(R.id.botonAgregarRecogidaKgPersonalizados).performClick();
        Prueba.esperar(editar::isFinishing);
        assertEquals(otraFecha.toString(), String.valueOf(Prueba.valor("SELECT fecha FROM recogidas WHERE id = :v0 AND kg = 44", vieja)));

        // Row 0 is the newer pickup; after confirming, it is turned off with activo = 0 and the
        // success toast appears.
        lista.getChildAt(0).findViewById(R.id.botonRecogidaBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperar(() -> "Recogida eliminada correctamente.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Prueba.valor("SELECT activo FROM recogidas WHERE id = :v0", nueva));

        // The list comes back with a new adapter and one row; deleting that one as well leaves an
        // empty list and vieja off.
        lista = Prueba.lista(recogidas, R.id.RecViewRecogidas, 1, lista.getAdapter());
        lista.getChildAt(0).findViewById(R.id.botonRecogidaBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.lista(recogidas, R.id.RecViewRecogidas, 0, lista.getAdapter());
        assertEquals(0, Prueba.valor("SELECT activo FROM recogidas WHERE id = :v0", vieja));
    }

    /**
     * Today has 100 + 50 + 0 = 150 kg on the route; yesterday's 70 kg and the 0 kg of two days ago
     * belong to other days and must stay out of the total.
     */
    @Test
    public void ajustarUnaRutaEnUnDiaRepartePorProporcion() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "Ajustable", 1);
        int c1 = Prueba.contenedor("A1", ruta, 1, pueblo, 28.1), c2 = Prueba.contenedor("A2", ruta, 2, pueblo, 28.1);
        int r1 = recogida(c1, HOY, 100), r2 = recogida(c2, HOY, 50), r0 = recogida(c2, HOY, 0);
        recogida(c1, HOY.minusDays(1), 70);
        int sinKg = recogida(c1, HOY.minusDays(2), 0);
        Contenedores pantalla = contenedores(ruta);
        shadowOf(pantalla).clickMenuItem(R.id.ajustar_ruta);

        AjustarRecogidaRuta ajuste = Robolectric.buildActivity(AjustarRecogidaRuta.class, Prueba.siguiente()).setup().get();
        Prueba.esperar(() -> Prueba.texto(ajuste, R.id.textViewAjustarRecogidaInformacion).startsWith("El día "));
        assertTrue(Prueba.texto(ajuste, R.id.textViewAjustarRecogidaInformacion).startsWith(
                "El día " + dma(HOY) + " hubo 150 kilos recogidos en la ruta Ruta en los 3 contenedores_ruta"));
        ajuste.findViewById(R.id.botonAjustarRecogidaAjustarRecogida).performClick();
        // An empty amount is refused with an error before anything is sent.
        assertEquals("Debes introducir alguna cantidad", Prueba.texto(ajuste, R.id.textViewAjustarRecogidaErrores));
        ((EditText) ajuste.findViewById(R.id.editTextAjustarRecogidaKgNuevos)).setText("180");
        // The default locale is switched to es-ES so a decimal comma would show up; 180 / 150 =
        // 1.2 scales 100 to 120 and 50 to 60, and finally restores the default for the other tests
        // in the JVM.
        Locale idioma = Locale.getDefault();
        Locale.setDefault(new Locale("es", "ES")); // as on the users' devices; the kg still go as "120.000000"
        try {
            ajuste.findViewById(R.id.botonAjustarRecogidaAjustarRecogida).performClick();
            Prueba.esperarValor(120, "SELECT kg FROM recogidas WHERE id = :v0", r1);
            Prueba.esperarValor(60, "SELECT kg FROM recogidas WHERE id = :v0", r2);
        } finally {
            Locale.setDefault(idioma);
        }
        // A pickup of 0 kg stays 0 under any ratio.
        assertEquals(0, Prueba.valor("SELECT kg FROM recogidas WHERE id = :v0", r0));
        // Once the send ends the button is enabled again and the information reloads with the new
        // total of 180.
        Prueba.esperar(() -> ajuste.findViewById(R.id.botonAjustarRecogidaAjustarRecogida).isEnabled()
                && Prueba.texto(ajuste, R.id.textViewAjustarRecogidaInformacion).contains(" hubo 180 kilos"));

        // A day whose pickups weigh nothing gives no ratio, so nothing is sent.
        ajuste.findViewById(R.id.botonAjustarRecogidaElegirFecha).performClick();
        ((DatePickerDialog) Prueba.dialogo()).updateDate(HOY.minusDays(2).getYear(), HOY.minusDays(2).getMonthValue() - 1, HOY.minusDays(2).getDayOfMonth());
        // Two days back the only pickup weighs 0 kg, so the total is 0 and no ratio can be formed;
        // the screen shows an error and keeps the button enabled.
        Prueba.aceptarDialogo();
        Prueba.esperar(() -> Prueba.texto(ajuste, R.id.textViewAjustarRecogidaInformacion).contains(" hubo 0 kilos"));
        ajuste.findViewById(R.id.botonAjustarRecogidaAjustarRecogida).performClick();
        assertEquals("No hay kilos recogidos que ajustar.", Prueba.texto(ajuste, R.id.textViewAjustarRecogidaErrores));
        assertTrue(ajuste.findViewById(R.id.botonAjustarRecogidaAjustarRecogida).isEnabled());
        // Drains the queued tasks so that any late update would land before checking that the 0 kg
        // row is unchanged.
        Prueba.tareasTerminadas();
        assertEquals(0, Prueba.valor("SELECT kg FROM recogidas WHERE id = :v0", sinKg));
    }

    @Test
    public void ajustarLasRecogidasDeUnTrabajadorEnUnasHorasRedondeaCadaUna() throws Exception {
        // The worker is created and logged in so the route is assigned to them; then the test user
        // logs back in and is linked to the same route with a raw insert and an empty parameter
        // map.
        Usuario trabajador = Prueba.entrar(2, false);
        int ruta = Prueba.ruta("rutas", trabajador.getId(), "T", 1);
        Prueba.entrarComo(usuario.getId());
        Prueba.servidores().web.ejecutar("INSERT INTO rutas_usuarios VALUES (" + usuario.getId() + ", " + ruta + ")", new java.util.HashMap<>());
        int c = Prueba.contenedor("T1", ruta, 1, pueblo, 28.1);
        int[] ids = new int[4];
        String[] horas = {"08:30:00", "09:10:00", "11:59:00", "12:00:00"};
        // Four pickups of 10 kg today, at times just inside and just outside the hour range chosen
        // below.
        for (int i = 0; i < 4; i++) {
            ids[i] = Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, hora, kg) VALUES (:v0, :v1, CURRENT_DATE, :v2, 10)",
                    trabajador.getId(), c, horas[i]);
        }

        AjustarRecogidas ajuste = Robolectric.buildActivity(AjustarRecogidas.class).setup().get();
        // The user list loads in the background into GestorDatos, so the test waits for the worker
        // to be in it before picking.
        Prueba.esperar(() -> GestorDatos.getUsuarios() != null && GestorDatos.getUsuarios().stream().anyMatch(u -> u.getId() == trabajador.getId()));
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirHoraDesde).performClick();
        // Positions 9 and 12 of the hour lists; the total of 20 kg then shows that only the 09:10
        // and 11:59 pickups fall in the range, not 08:30 or 12:00.
        Prueba.elegir(9);
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirHoraHasta).performClick();
        Prueba.elegir(12);
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirElemento).performClick();
        // The loop picks the index whose id matches the worker.
        for (int i = 0; i < GestorDatos.getUsuarios().size(); i++) {
            if (GestorDatos.getUsuarios().get(i).getId() == trabajador.getId()) Prueba.elegir(i);
        }
        Prueba.esperar(() -> Prueba.texto(ajuste, R.id.textViewAjustarRecogidasInformacion).contains(" hubo 20 kilos recogidos por "));
        ((EditText) ajuste.findViewById(R.id.editTextAjustarRecogidasKgNuevos)).setText("25");
        // 25 / 20 = 1.25 turns each 10 kg into 12.5, which is stored as 13, while the two pickups
        // outside the hours keep 10.
        ajuste.findViewById(R.id.botonAjustarRecogidasAjustarRecogidas).performClick();
        Prueba.esperarValor(13, "SELECT kg FROM recogidas WHERE id = :v0", ids[1]);
        Prueba.esperarValor(13, "SELECT kg FROM recogidas WHERE id = :v0", ids[2]);
        assertEquals(10, Prueba.valor("SELECT kg FROM recogidas WHERE id = :v0", ids[0]));
        assertEquals(10, Prueba.valor("SELECT kg FROM recogidas WHERE id = :v0", ids[3]));
    }

    @Test
    public void ajustarPorZonaYPorRutaEnUnasFechas() throws Exception {
        // Zone 3 and a unique route name; the pickups of 1 day and 9 days ago, 40 kg each,
        // straddle the start date chosen below, and entrarComo reloads the user's counts.
        int ruta = Prueba.ruta("rutas", usuario.getId(), "Zona " + System.nanoTime(), 1);
        Prueba.sql("rutas", "UPDATE rutas SET zona = 3 WHERE id = :v0", ruta);
        int c = Prueba.contenedor("Z1", ruta, 1, pueblo, 28.1);
        int dentro = recogida(c, HOY.minusDays(1), 40), fuera = recogida(c, HOY.minusDays(9), 40);
        Prueba.entrarComo(usuario.getId());

        AjustarRecogidas ajuste = Robolectric.buildActivity(AjustarRecogidas.class).setup().get();
        // The start date is set to two days ago, so only the pickup of yesterday is inside.
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirFechaDesde).performClick();
        LocalDate desde = HOY.minusDays(2);
        ((DatePickerDialog) Prueba.dialogo()).updateDate(desde.getYear(), desde.getMonthValue() - 1, desde.getDayOfMonth());
        Prueba.aceptarDialogo();
        ajuste.findViewById(R.id.buttonAjustarRecogidasElegirAjuste).performClick();
        // Position 2 of the adjustment types gives the per-route mode, as the information text
        // then confirms.
        Prueba.elegir(2);
        Prueba.esperar(() -> GestorDatos.getRutas() != null && GestorDatos.getRutas().stream().anyMatch(r -> r.getId() == ruta));
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirElemento).performClick();
        for (int i = 0; i < GestorDatos.getRutas().size(); i++) {
            if (GestorDatos.getRutas().get(i).getId() == ruta) Prueba.elegir(i);
        }
        Prueba.esperar(() -> Prueba.texto(ajuste, R.id.textViewAjustarRecogidasInformacion).contains(" hubo 40 kilos recogidos en la ruta "));
        ((EditText) ajuste.findViewById(R.id.editTextAjustarRecogidasKgNuevos)).setText("50");
        // The 40 kg inside the dates becomes 50, while the one of 9 days ago keeps 40.
        ajuste.findViewById(R.id.botonAjustarRecogidasAjustarRecogidas).performClick();
        Prueba.esperarValor(50, "SELECT kg FROM recogidas WHERE id = :v0", dentro);
        assertEquals(40, Prueba.valor("SELECT kg FROM recogidas WHERE id = :v0", fuera));

        ajuste.findViewById(R.id.buttonAjustarRecogidasElegirAjuste).performClick();
        // Position 1 switches to the zone mode, and item 2 of the zone list must show up in the
        // information text by name.
        Prueba.elegir(1);
        ajuste.findViewById(R.id.botonAjustarRecogidasElegirElemento).performClick();
        Prueba.elegir(2);
        Prueba.esperar(() -> Prueba.texto(ajuste, R.id.textViewAjustarRecogidasInformacion).contains(" en la zona Lanzarote "));
    }

    @Test
    public void laNotaDelContenedorSeGuardaYNavegarAbreElMapa() throws Exception {
        int ruta = Prueba.ruta("rutas", usuario.getId(), "R", 1);
        // Latitude 28.25 here and longitude -16.3 from Prueba.contenedor are the values the map
        // intent must carry.
        int c = Prueba.contenedor("Con nota", ruta, 1, pueblo, 28.25);
        Recogidas recogidas = recogidas(contenedores(ruta));

        // The note menu opens Notas with the container's intent, whose title names the container's
        // description.
        shadowOf(recogidas).clickMenuItem(R.id.boton_nota_contenedor);
        Notas notas = Robolectric.buildActivity(Notas.class, Prueba.siguiente()).setup().get();
        assertEquals("NOTA DEL CONTENEDOR Con nota", Prueba.texto(notas, R.id.textViewNotas));
        ((EditText) notas.findViewById(R.id.editTextNotas)).setText("Tapa rota");
        // Saving asks for confirmation first, and only after it does the note reach the server's
        // contenedores row.
        notas.findViewById(R.id.buttonNotas).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperar(notas::isFinishing);
        assertEquals("Tapa rota", Prueba.valor("SELECT nota FROM contenedores WHERE id = :v0", c));

        // Navigating also asks for confirmation, then starts an ACTION_VIEW intent whose
        // destination is the container's coordinates.
        shadowOf(recogidas).clickMenuItem(R.id.boton_navegar);
        Prueba.aceptarDialogo();
        Intent mapa = Prueba.siguiente();
        assertEquals(Intent.ACTION_VIEW, mapa.getAction());
        assertEquals("http://maps.google.com/maps?daddr=28.25,-16.3", mapa.getDataString());
    }
}
