/*
 * Robolectric tests for the containers screen, Contenedores, and the screens it leads to: adding a
 * container or a town, picking an itinerary day's containers, and the containers map with its
 * options. Each test first creates its own routes, towns, containers and pickups through Prueba,
 * then opens a screen for either a route or an itinerary day by setting GestorDatos before the
 * activity is built. Results are checked both in the views and by reading rows back with SQL. Work
 * that finishes later is waited for with Prueba.esperar or esperarValor rather than checked at
 * once.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RobolectricTestRunner runs the Android classes on the JVM, which is what lets shadowOf inspect
 * drawables, menus, the location service and the application's permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ContenedoresTest {
    /**
     * The user from Prueba.entrar(1, true); its id is the owner of the routes, itineraries and
     * pickups that most tests create.
     */
    private Usuario admin;

    /**
     * GestorDatos is set through static calls, so its values outlive a single test; turning edit
     * mode and the pending-refresh flag off here keeps one test's state from reaching the next.
     */
    @Before
    public void inicio() throws Exception {
        Prueba.servidores();
        admin = Prueba.entrar(1, true);
        GestorDatos.setEdicionContenedores(false);
        GestorDatos.setHayQueActualizar(false);
    }

    /**
     * Sets the route in use and the route switch to true before building, so the values are
     * already there when setup() takes the activity through create, start and resume.
     */
    private static Contenedores deRuta(int idRuta, String nombre) {
        GestorDatos.setRutaEnUso(new Ruta(idRuta, nombre, true));
        GestorDatos.setContenedoresDeRuta(true);
        return Robolectric.buildActivity(Contenedores.class).setup().get();
    }

    /**
     * Same as deRuta for one weekday of an itinerary; with the switch false, the test below that
     * links containers on days 2 and 4 and opens day 2 expects only the day-2 container.
     */
    private static Contenedores deItinerario(int idItinerario, int dia) {
        GestorDatos.setItinerarioEnUso(new Itinerario(idItinerario, "Itinerario", true));
        GestorDatos.setDiaSemanaEnUso(dia);
        GestorDatos.setContenedoresDeRuta(false);
        return Robolectric.buildActivity(Contenedores.class).setup().get();
    }

    /**
     * The drawable resource a row's background was made from, which tells the with-pickup and
     * without-pickup backgrounds apart.
     */
    private static int fondo(View fila) {
        return shadowOf(fila.findViewById(R.id.layoutContenedores).getBackground()).getCreatedFromResId();
    }

    @Test
    public void losContenedoresDeUnaRutaMuestranRecogidaDeHoyYNota() throws Exception {
        int ruta = Prueba.ruta("rutas", admin.getId(), "Ruta", 1);
        int pueblo = Prueba.poblacion("Arona");
        int recogido = Prueba.contenedor("Plaza", ruta, 1, pueblo, 28.1);
        int conNota = Prueba.contenedor("Iglesia", ruta, 2, pueblo, 28.2);
        // The pickup is dated CURRENT_DATE, so it falls on the day the test runs; this is the row
        // that must get the with-pickup background.
        Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, kg) VALUES (:v0, :v1, CURRENT_DATE, 30)", admin.getId(), recogido);
        Prueba.sql("contenedores", "UPDATE contenedores SET notaPendiente = 1 WHERE id = :v0", conNota);

        Contenedores pantalla = deRuta(ruta, "Ruta");
        RecyclerView lista = Prueba.lista(pantalla, R.id.RecViewContenedores, 2, null);
        View plaza = lista.getChildAt(0), iglesia = lista.getChildAt(1);
        assertEquals("Plaza", Prueba.texto(plaza, R.id.LblDescripcion));
        assertTrue(Prueba.texto(plaza, R.id.LblPoblacion).startsWith("Arona"));
        // Comparing the town label's top with the description's bottom checks that the town sits
        // below the description rather than beside it.
        assertTrue(plaza.findViewById(R.id.LblPoblacion).getTop() >= plaza.findViewById(R.id.LblDescripcion).getBottom());
        assertEquals(R.drawable.vista_elementos_contenedor_con_recogida, fondo(plaza));
        assertEquals(View.GONE, plaza.findViewById(R.id.imageViewNotaPendienteContenedor).getVisibility());
        assertEquals("Iglesia *NOTA PENDIENTE*", Prueba.texto(iglesia, R.id.LblDescripcion));
        assertEquals(R.drawable.vista_elementos_contenedor_sin_recogida, fondo(iglesia));
        Menu menu = ((androidx.appcompat.widget.Toolbar) pantalla.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.ajustar_ruta).isVisible());
        assertTrue(menu.findItem(R.id.agregar_nuevo_contenedor).isVisible());

        // Clicking a row's layout must start Recogidas and leave the clicked container as the one
        // in use.
        plaza.findViewById(R.id.layoutContenedores).performClick();
        assertEquals(Recogidas.class.getName(), Prueba.siguiente().getComponent().getClassName());
        assertEquals(recogido, GestorDatos.getContenedorEnUso().getId());
    }

    @Test
    public void losContenedoresDeUnItinerarioSonLosDeEseDia() throws Exception {
        // Uses the user from Prueba.entrar(2, false) instead of admin; the itinerary belongs to
        // this user.
        Usuario trabajador = Prueba.entrar(2, false);
        int itinerario = Prueba.ruta("itinerarios", trabajador.getId(), "It", 1);
        int pueblo = Prueba.poblacion("Adeje");
        int martes = Prueba.contenedor("Martes", null, 0, pueblo, 28.1);
        int jueves = Prueba.contenedor("Jueves", null, 0, pueblo, 28.1);
        // The enlazar arguments are itinerary, day, container and order, as the ordenItinerario
        // checks in the edit test bear out.
        Prueba.enlazar(itinerario, 2, martes, 1);
        Prueba.enlazar(itinerario, 4, jueves, 1);

        Contenedores pantalla = deItinerario(itinerario, 2);
        View fila = Prueba.lista(pantalla, R.id.RecViewContenedores, 1, null).getChildAt(0);
        assertEquals("Martes", Prueba.texto(fila, R.id.LblDescripcion));
        Menu menu = ((androidx.appcompat.widget.Toolbar) pantalla.findViewById(R.id.toolbar)).getMenu();
        // Both items are hidden here, for this user in itinerary mode; the admin itinerary test
        // further down still clicks agregar_nuevo_contenedor.
        assertFalse(menu.findItem(R.id.ajustar_ruta).isVisible());
        assertFalse(menu.findItem(R.id.agregar_nuevo_contenedor).isVisible());
    }

    @Test
    public void enEdicionSeOrdenanYSeEliminanContenedoresDeRutaYDeItinerario() throws Exception {
        int ruta = Prueba.ruta("rutas", admin.getId(), "Ruta", 1);
        int pueblo = Prueba.poblacion("Guía");
        int a = Prueba.contenedor("A", ruta, 1, pueblo, 28.1);
        int b = Prueba.contenedor("B", ruta, 2, pueblo, 28.1);
        Contenedores pantalla = deRuta(ruta, "Ruta");
        // The adapter from before edit mode is kept and handed to Prueba.lista after the mode
        // switch.
        RecyclerView.Adapter<?> anterior = Prueba.lista(pantalla, R.id.RecViewContenedores, 2, null).getAdapter();
        shadowOf(pantalla).clickMenuItem(R.id.botonModoEdicionContenedores);
        RecyclerView lista = Prueba.lista(pantalla, R.id.RecViewContenedores, 2, anterior);

        // Moving B (orden 2) up swaps the pair: B becomes 1, A becomes 2, and B heads the list in
        // GestorDatos.
        lista.getChildAt(1).findViewById(R.id.botonContenedorSubir).performClick();
        Prueba.esperarValor(1, "SELECT orden FROM contenedores WHERE id = :v0", b);
        assertEquals(2, Prueba.valor("SELECT orden FROM contenedores WHERE id = :v0", a));
        Prueba.esperar(() -> GestorDatos.getContenedores().get(0).getId() == b);

        // Row 1 is now A; after the dialog is accepted A stays in the table with activo 0 and
        // leaves the list, which drops to one container.
        lista.getChildAt(1).findViewById(R.id.botonContenedorBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperarValor(0, "SELECT activo FROM contenedores WHERE id = :v0", a);
        Prueba.esperar(() -> GestorDatos.getContenedores().size() == 1);

        // On day 5, B has order 1 and C order 2; C also has order 7 on day 1. Moving C up on the
        // Friday screen must give C order 1 and B order 2 while the day-1 link keeps its 7, so
        // reordering only touches the open day.
        int itinerario = Prueba.ruta("itinerarios", admin.getId(), "It", 1);
        Prueba.enlazar(itinerario, 5, b, 1);
        int c = Prueba.contenedor("C", null, 0, pueblo, 28.1);
        Prueba.enlazar(itinerario, 5, c, 2);
        Prueba.enlazar(itinerario, 1, c, 7);
        Contenedores viernes = deItinerario(itinerario, 5);
        RecyclerView listaViernes = Prueba.lista(viernes, R.id.RecViewContenedores, 2, null);
        listaViernes.getChildAt(1).findViewById(R.id.botonContenedorSubir).performClick();
        Prueba.esperarValor(1, "SELECT ordenItinerario FROM itinerarios_contenedores WHERE idContenedor = :v0 AND dia = 5", c);
        assertEquals(2, Prueba.valor("SELECT ordenItinerario FROM itinerarios_contenedores WHERE idContenedor = :v0", b));
        assertEquals(7, Prueba.valor("SELECT ordenItinerario FROM itinerarios_contenedores WHERE idContenedor = :v0 AND dia = 1", c));
    }

    /**
     * Opens AgregarContenedor from the next started intent and waits for the town to reach
     * GestorDatos' list before picking it, because that list is not there when setup() returns.
     */
    private static AgregarContenedor rellenar(String descripcion, String poblacion, int tamanyo) throws Exception {
        AgregarContenedor agregar = Robolectric.buildActivity(AgregarContenedor.class, Prueba.siguiente()).setup().get();
        Prueba.esperar(() -> GestorDatos.getPoblaciones().stream().anyMatch(p -> p.getNombre().equals(poblacion)));
        ((EditText) agregar.findViewById(R.id.editTextAgregarContenedorDescripcion)).setText(descripcion);
        agregar.findViewById(R.id.botonSeleccionarLocalizacion).performClick();
        agregar.findViewById(R.id.botonAgregarContenedorElegirPoblacion).performClick();
        // The town is picked by its index in GestorDatos.getPoblaciones(), so this relies on the
        // pick list following that list's order.
        for (int i = 0; i < GestorDatos.getPoblaciones().size(); i++) {
            if (GestorDatos.getPoblaciones().get(i).getNombre().equals(poblacion)) Prueba.elegir(i);
        }
        agregar.findViewById(R.id.botonAgregarContenedorSeleccionarTamanyo).performClick();
        // tamanyo goes straight to Prueba.elegir; the tests then find the same value stored (3
        // gives tamanyo 3, 0 gives 0).
        Prueba.elegir(tamanyo);
        agregar.findViewById(R.id.botonAgregarContenedor).performClick();
        return agregar;
    }

    /**
     * Gives the GPS provider a last known fix and grants fine location, so the saved container's
     * LAT/LON can be checked against these numbers.
     */
    private static void situar(double lat, double lon) {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(lat);
        aqui.setLongitude(lon);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, aqui);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void agregarUnaPoblacionYUnContenedorALaRutaYEditarlo() throws Exception {
        int ruta = Prueba.ruta("rutas", admin.getId(), "Ruta", 1);
        int pueblo = Prueba.poblacion("Icod");
        // The only existing container has orden 3; the new one is expected at 4, one past it, not
        // at the count of 2.
        Prueba.contenedor("Primero", ruta, 3, pueblo, 28.1);
        Contenedores pantalla = deRuta(ruta, "Ruta");
        Prueba.lista(pantalla, R.id.RecViewContenedores, 1, null);
        situar(28.123, -16.456);

        shadowOf(pantalla).clickMenuItem(R.id.agregar_nuevo_contenedor);
        AgregarContenedor agregar = Robolectric.buildActivity(AgregarContenedor.class, Prueba.siguiente()).setup().get();
        agregar.findViewById(R.id.botonAgregarContenedoresAgregarPoblacion).performClick();
        AgregarPoblacion nueva = Robolectric.buildActivity(AgregarPoblacion.class, Prueba.siguiente()).setup().get();
        nueva.findViewById(R.id.botonAgregarPoblacion).performClick();
        // Submitting an empty name shows the error and does not finish the screen.
        assertEquals("Tienes que escribir el nombre de la población.", Prueba.texto(nueva, R.id.agregarPoblacionErrores));
        // nanoTime makes the name differ from any other town's, so the later lookups by name find
        // only this one.
        String nombre = "Garachico " + System.nanoTime();
        ((EditText) nueva.findViewById(R.id.editAgregarPoblacion)).setText(nombre);
        nueva.findViewById(R.id.botonAgregarPoblacion).performClick();
        Prueba.esperar(nueva::isFinishing);
        // The first AgregarContenedor is closed before the menu opens a second one through
        // rellenar.
        agregar.finish();

        shadowOf(pantalla).clickMenuItem(R.id.agregar_nuevo_contenedor);
        AgregarContenedor segundo = rellenar("Muelle", nombre, 3);
        Prueba.esperar(segundo::isFinishing);
        assertEquals("Contenedor agregado correctamente.", ShadowToast.getTextOfLatestToast());
        Map<String, Object> c = Prueba.filas("SELECT c.id, c.orden, c.tamanyo, c.localizacionLAT, c.localizacionLON, p.nombre FROM contenedores c"
                + " JOIN poblaciones p ON p.id = c.idPoblacion WHERE c.idRuta = :v0 AND c.descripcion = 'Muelle'", ruta).get(0);
        assertEquals(4, c.get("orden"));
        assertEquals(3, c.get("tamanyo"));
        assertEquals(28.123, (Double) c.get("localizacionLAT"), 1e-9);
        assertEquals(-16.456, (Double) c.get("localizacionLON"), 1e-9);
        assertEquals(nombre, c.get("nombre"));

        // onResume is called directly to reload the list, which now holds two containers.
        pantalla.onResume();
        RecyclerView.Adapter<?> anterior = Prueba.lista(pantalla, R.id.RecViewContenedores, 2, pantalla.adaptador).getAdapter();
        shadowOf(pantalla).clickMenuItem(R.id.botonModoEdicionContenedores);
        // In edit mode the second row is Muelle; its edit button reopens AgregarContenedor with
        // its description filled in.
        Prueba.lista(pantalla, R.id.RecViewContenedores, 2, anterior).getChildAt(1).findViewById(R.id.botonContenedorEditar).performClick();
        AgregarContenedor editar = Robolectric.buildActivity(AgregarContenedor.class, Prueba.siguiente()).setup().get();
        Prueba.esperar(() -> GestorDatos.getPoblaciones().stream().anyMatch(p -> p.getNombre().equals(nombre)));
        assertEquals("Muelle", ((EditText) editar.findViewById(R.id.editTextAgregarContenedorDescripcion)).getText().toString());
        ((EditText) editar.findViewById(R.id.editTextAgregarContenedorDescripcion)).setText("Muelle viejo");
        editar.findViewById(R.id.botonAgregarContenedor).performClick();
        Prueba.esperar(editar::isFinishing);
        // Editing keeps the same container id and changes only its stored description, and the
        // list shows it after the next resume.
        assertEquals("Muelle viejo", Prueba.valor("SELECT descripcion FROM contenedores WHERE id = :v0", c.get("id")));
        pantalla.onResume();
        assertEquals("Muelle viejo", Prueba.texto(Prueba.lista(pantalla, R.id.RecViewContenedores, 2, pantalla.adaptador).getChildAt(1), R.id.LblDescripcion));
    }

    @Test
    public void unContenedorNuevoDeItinerarioQuedaEnSuDia() throws Exception {
        int itinerario = Prueba.ruta("itinerarios", admin.getId(), "It", 1);
        int pueblo = Prueba.poblacion("Tejina");
        String nombre = (String) Prueba.valor("SELECT nombre FROM poblaciones WHERE id = :v0", pueblo);
        Contenedores pantalla = deItinerario(itinerario, 3);
        situar(28.5, -16.3);

        shadowOf(pantalla).clickMenuItem(R.id.agregar_nuevo_contenedor);
        AgregarContenedor agregar = rellenar("Colegio", nombre, 0);
        Prueba.esperar(agregar::isFinishing);
        assertEquals("Contenedor agregado correctamente.", ShadowToast.getTextOfLatestToast());
        // The new container has no route (idRuta NULL) and is linked to the itinerary on day 3
        // only, at order 1, since that day had nothing before.
        assertEquals(1, Prueba.valor("SELECT ic.ordenItinerario FROM itinerarios_contenedores ic JOIN contenedores c ON c.id = ic.idContenedor"
                + " WHERE ic.idItinerario = :v0 AND ic.dia = 3 AND c.descripcion = 'Colegio' AND c.idRuta IS NULL AND c.tamanyo = 0", itinerario));
    }

    @Test
    public void elegirLosContenedoresDeUnDiaDelItinerario() throws Exception {
        int itinerario = Prueba.ruta("itinerarios", admin.getId(), "It", 1);
        int pueblo = Prueba.poblacion("Zzz");
        int quitado = Prueba.contenedor("Quitado", null, 0, pueblo, 28.1);
        int puesto = Prueba.contenedor("Puesto", null, 0, pueblo, 28.1);
        Prueba.enlazar(itinerario, 1, quitado, 4);
        Contenedores lunes = deItinerario(itinerario, 1);
        Prueba.lista(lunes, R.id.RecViewContenedores, 1, null);

        shadowOf(lunes).clickMenuItem(R.id.agregar_contenedor_ya_agregado);
        ContenedoresAsignadosItinerarios elegir = Robolectric.buildActivity(ContenedoresAsignadosItinerarios.class, Prueba.siguiente()).setup().get();
        // The picking screen is expected to list every active container, not only this
        // itinerary's, so the row count comes from the table.
        int total = ((Number) Prueba.valor("SELECT COUNT(*) FROM contenedores WHERE activo = 1")).intValue();
        RecyclerView lista = Prueba.lista(elegir, R.id.RecViewContenedoresAsignadosItinerarios, total, null);
        for (int i = 0; i < lista.getChildCount(); i++) {
            CheckBox caja = lista.getChildAt(i).findViewById(R.id.checkBoxContenedoresYaAgregados);
            // Rows are matched by their label ending in " - " plus the description. Quitado starts
            // checked because it is linked on day 1; clicking clears it, and clicking Puesto
            // checks it.
            if (caja.getText().toString().endsWith(" - Quitado")) {
                assertTrue(caja.isChecked());
                caja.performClick();
            } else if (caja.getText().toString().endsWith(" - Puesto")) {
                caja.performClick();
            }
        }
        elegir.findViewById(R.id.botonContenedoresAsignadosItinerariosAceptar).performClick();
        Prueba.esperar(elegir::isFinishing);

        // Quitado's link is gone (the query returns null), and Puesto gets order 1 on day 1 even
        // though Quitado had held order 4.
        assertEquals(null, Prueba.valor("SELECT ordenItinerario FROM itinerarios_contenedores WHERE idContenedor = :v0", quitado));
        assertEquals(1, Prueba.valor("SELECT ordenItinerario FROM itinerarios_contenedores WHERE idContenedor = :v0 AND idItinerario = :v1 AND dia = 1", puesto, itinerario));
        lunes.onResume();
        Prueba.esperar(() -> GestorDatos.getContenedores().size() == 1 && GestorDatos.getContenedores().get(0).getId() == puesto);
    }

    @Test
    public void elMapaColoreaCadaContenedorSegunSuMedia() throws Exception {
        int ruta = Prueba.ruta("rutas", admin.getId(), "Ruta", 1);
        int pueblo = Prueba.poblacion("Mapa");
        // Four containers of one town with one pickup each: 40, 100, 160 and 100 kg, whose mean is
        // (40+100+160+100)/4 = 100.
        int[] kg = {40, 100, 160, 100};
        String[] nombres = {"Bajo", "Medio", "Alto", "Punto 999"};
        for (int i = 0; i < kg.length; i++) {
            int c = Prueba.contenedor(nombres[i], ruta, i + 1, pueblo, 28 + i);
            Prueba.sql("recogidas", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, kg) VALUES (:v0, :v1, CURRENT_DATE, :v2)", admin.getId(), c, kg[i]);
        }
        GestorDatos.setMapaOpciones("total");

        ActivityController<MapaContenedores> controlador = Robolectric.buildActivity(MapaContenedores.class).setup();
        SupportMapFragment fragmento = (SupportMapFragment) controlador.get().getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-element array so the map callback can store the map; a local variable used in a
        // lambda must be effectively final.
        GoogleMap[] mapa = new GoogleMap[1];
        fragmento.getMapAsync(m -> mapa[0] = m);
        // Waits until the map is ready and holds all four markers.
        Prueba.esperar(() -> mapa[0] != null && mapa[0].getMarcadores().size() == 4);

        Map<String, Float> colores = new HashMap<>();
        for (Marker m : mapa[0].getMarcadores()) colores.put(m.getTitle(), m.getHue());
        // Below the mean gives red, at it cyan and above it green; Punto 999 has the same 100 kg
        // as Medio yet gets yellow, so its colour is not set by kg.
        assertEquals(BitmapDescriptorFactory.HUE_RED, colores.get("Bajo - (40KG)"), 0);
        assertEquals(BitmapDescriptorFactory.HUE_CYAN, colores.get("Medio - (100KG)"), 0);
        assertEquals(BitmapDescriptorFactory.HUE_GREEN, colores.get("Alto - (160KG)"), 0);
        assertEquals(BitmapDescriptorFactory.HUE_YELLOW, colores.get("Punto 999 - (100KG)"), 0);
        List<Marker> marcadores = mapa[0].getMarcadores();
        // 40 kg against a mean of 100 reads as 40% for both the town and the total in the first
        // marker's snippet.
        assertEquals("MEDIA POBLACION: 40% - MEDIA TOTAL: 40%", marcadores.get(0).getSnippet());
        assertEquals(4, mapa[0].getZoom(), 0);
    }

    @Test
    public void elMapaOpcionesGuardaLaMediaElegida() {
        // Choosing the towns option and confirming stores "poblaciones" in GestorDatos and starts
        // MapaContenedores.
        MapaOpciones opciones = Robolectric.buildActivity(MapaOpciones.class).setup().get();
        opciones.findViewById(R.id.radioButtonMapasMediaPoblaciones).performClick();
        opciones.findViewById(R.id.botonMapaOpciones).performClick();
        assertEquals("poblaciones", GestorDatos.getMapaOpciones());
        assertEquals(MapaContenedores.class.getName(), Prueba.siguiente().getComponent().getClassName());
    }
}
