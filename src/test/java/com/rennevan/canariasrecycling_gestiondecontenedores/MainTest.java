/*
 * Exercises the main screen and the screens it opens, under Robolectric against the test servers.
 * It covers the drawer header and menu per user type; the route and itinerary lists with edit
 * mode; adding, editing, reordering and removing entries; notes; the first-run mail and offline
 * copy; and locating the nearest container. Each test seeds data through Prueba, sets the session
 * with entrarComo, then opens Main. Screens it starts are read back with Prueba.siguiente and
 * built from that intent, so they get the extras Main gave them. Checks go to screen state, shared
 * GestorDatos fields and the database.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jakarta.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void inicio() throws Exception {
        Prueba.servidores();
        // Edit mode of both lists is shared GestorDatos state, reset so that every test opens the
        // lists in normal mode.
        GestorDatos.setEdicionRutas(false);
        GestorDatos.setEdicionItinerarios(false);
    }

    private static Main abrirMain() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    @Test
    public void mainAbreParaElUsuarioConSuMenuYSusRutas() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        Prueba.ruta("rutas", admin.getId(), "Norte", 1);
        Prueba.entrarComo(admin.getId());

        Main main = abrirMain();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer header shows the session user's login and name.
        assertEquals("Usuario: " + admin.getUsuario(), Prueba.texto(nav.getHeaderView(0), R.id.textViewNavigationDrawer1));
        assertEquals("Nombre: " + admin.getNombre(), Prueba.texto(nav.getHeaderView(0), R.id.textViewNavigationDrawer2));
        assertEquals("V:1.0", Prueba.texto(nav.getHeaderView(0), R.id.textViewNavigationDrawerVersion));
        // An admin sees the users and tickets entries, while the third checked entry stays hidden
        // even for an admin.
        assertTrue(nav.getMenu().findItem(R.id.nav_usuarios).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_tickets).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_ajustar_recogidas_manolo).isVisible());
        // With a route and no itineraries, Main starts on the routes list.
        assertEquals("Rutas", main.getSupportActionBar().getTitle());
        assertTrue(GestorDatos.getFragment() instanceof Rutas);
        Prueba.lista(main, R.id.RecViewRutas, 1, null);

        // Back on the main list finishes Main.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void unTrabajadorSinTicketsNiItinerariosNoVeEsasEntradas() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        Prueba.ruta("rutas", trabajador.getId(), "Sur", 1);
        Prueba.entrarComo(trabajador.getId());

        NavigationView nav = abrirMain().findViewById(R.id.nav_view);
        // A worker with a route but no tickets or itineraries keeps only the routes entry among
        // these four.
        assertFalse(nav.getMenu().findItem(R.id.nav_usuarios).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_tickets).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_itinerarios).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_rutas).isVisible());
    }

    @Test
    public void conMasItinerariosQueRutasAbreItinerarios() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        // One itinerary against zero routes, so Main opens on the itineraries list.
        Prueba.ruta("itinerarios", admin.getId(), "Lunes norte", 1);
        Prueba.entrarComo(admin.getId());

        Main main = abrirMain();
        assertEquals("Itinerarios", main.getSupportActionBar().getTitle());
        View fila = Prueba.lista(main, R.id.RecViewItinerarios, 1, null).getChildAt(0);
        assertEquals("Lunes norte", Prueba.texto(fila, R.id.LblNombre));

        fila.findViewById(R.id.layoutItinerarios).performClick();
        // The day screen is built from the intent the row click started.
        ItinerariosDiaSemana dias = Robolectric.buildActivity(ItinerariosDiaSemana.class, Prueba.siguiente()).setup().get();
        // Wednesday maps to day 3, and the container list is marked as coming from an itinerary
        // rather than a route.
        dias.findViewById(R.id.layoutItinerariosDiaSemanaMiercoles).performClick();
        assertEquals(Contenedores.class.getName(), Prueba.siguiente().getComponent().getClassName());
        assertEquals(3, GestorDatos.getDiaSemanaEnUso());
        assertFalse(GestorDatos.isContenedoresDeRuta());
        assertTrue(dias.isFinishing());
    }

    @Test
    public void laListaDeRutasMarcaLasNotasYAbreSusContenedores() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        int norte = Prueba.ruta("rutas", admin.getId(), "Norte", 1);
        // The route's own pending note adds the suffix to its name.
        Prueba.sql("rutas", "UPDATE rutas SET notaPendiente = 1 WHERE id = :v0", norte);
        int poblacion = Prueba.sql("poblaciones", "INSERT INTO poblaciones (nombre) VALUES (:v0)", "Pueblo " + System.nanoTime());
        // A container with a pending note makes the route row show a count of 1.
        Prueba.sql("contenedores", "INSERT INTO contenedores (orden, descripcion, tamanyo, localizacionLAT, localizacionLON, idRuta, idPoblacion, notaPendiente)"
                + " VALUES (1, 'C1', 1, 28.4, -16.3, :v0, :v1, 1)", norte, poblacion);
        Prueba.ruta("rutas", admin.getId(), "Sur", 2);
        Prueba.entrarComo(admin.getId());

        RecyclerView lista = Prueba.lista(abrirMain(), R.id.RecViewRutas, 2, null);
        View fila = lista.getChildAt(0);
        assertEquals("Norte *NOTA RUTA PENDIENTE*", Prueba.texto(fila, R.id.LblNombre));
        assertEquals("1", Prueba.texto(fila, R.id.textViewContenedoresNotasPendientesRutas));
        // Edit controls stay hidden outside edit mode.
        assertEquals(View.GONE, fila.findViewById(R.id.layoutEdicionRutas).getVisibility());
        // Sur has no pending notes, so its count is hidden.
        assertEquals(View.GONE, lista.getChildAt(1).findViewById(R.id.textViewContenedoresNotasPendientesRutas).getVisibility());
        // Rebinding Sur's row view with Norte's data must make the count and the icon visible
        // again. The adapter therefore has to set this visibility both ways, not only hide it.
        View reusada = Prueba.reusar(lista, lista.getChildAt(1), fila);
        assertEquals(View.VISIBLE, reusada.findViewById(R.id.textViewContenedoresNotasPendientesRutas).getVisibility());
        assertEquals(View.VISIBLE, reusada.findViewById(R.id.imageViewContenedoresNotasPendientesRutas).getVisibility());

        fila.findViewById(R.id.layoutRutas).performClick();
        assertEquals(Contenedores.class.getName(), Prueba.siguiente().getComponent().getClassName());
        // Opening a row records it as the route in use and marks the container list as
        // route-based.
        assertEquals(norte, GestorDatos.getRutaEnUso().getId());
        assertTrue(GestorDatos.isContenedoresDeRuta());
    }

    @Test
    public void agregarUnaRutaLaCreaYSeLaAsignaASuCreador() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        // The existing route has order 4, so the new one must get 5.
        Prueba.ruta("rutas", admin.getId(), "Primera", 4);
        Prueba.entrarComo(admin.getId());
        Main main = abrirMain();
        Prueba.lista(main, R.id.RecViewRutas, 1, null);

        shadowOf(main).clickMenuItem(R.id.agregar_nueva_ruta);
        AgregarRuta agregar = Robolectric.buildActivity(AgregarRuta.class, Prueba.siguiente()).setup().get();
        // Saving with no zone and then with no name shows one error at a time, zone first.
        agregar.findViewById(R.id.botonAgregarRuta).performClick();
        assertEquals("Tienes que elegir la zona.", Prueba.texto(agregar.getWindow().getDecorView(), R.id.agregarRutaErrores));
        agregar.findViewById(R.id.botonAgregarRutaElegirZona).performClick();
        // Picker choice 2 is stored as zone 3.
        Prueba.elegir(2);
        agregar.findViewById(R.id.botonAgregarRuta).performClick();
        assertEquals("Tienes que escribir el nombre de la ruta.", Prueba.texto(agregar.getWindow().getDecorView(), R.id.agregarRutaErrores));
        // A failed validation leaves the save button usable.
        assertTrue(agregar.findViewById(R.id.botonAgregarRuta).isEnabled());

        ((EditText) agregar.findViewById(R.id.editAgregarRuta)).setText("Segunda");
        agregar.findViewById(R.id.botonAgregarRuta).performClick();
        Prueba.esperar(agregar::isFinishing);
        assertEquals("Ruta agregada correctamente.", ShadowToast.getTextOfLatestToast());
        // The join on rutas_usuarios shows that the route is linked to its creator, with zone 3
        // and order 5.
        assertEquals(3L, ((Number) Prueba.valor("SELECT r.zona FROM rutas r JOIN rutas_usuarios ru ON ru.idRuta = r.id"
                + " WHERE ru.idUsuario = :v0 AND r.nombre = 'Segunda' AND r.orden = 5", admin.getId())).longValue());
    }

    @Test
    public void enEdicionSeEditaSeOrdenaYSeEliminaUnaRuta() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        int a = Prueba.ruta("rutas", admin.getId(), "A", 1);
        int b = Prueba.ruta("rutas", admin.getId(), "B", 2);
        Prueba.entrarComo(admin.getId());
        Main main = abrirMain();
        RecyclerView.Adapter<?> anterior = Prueba.lista(main, R.id.RecViewRutas, 2, null).getAdapter();
        shadowOf(main).clickMenuItem(R.id.botonModoEdicionRutas);
        RecyclerView rutas = Prueba.lista(main, R.id.RecViewRutas, 2, anterior);
        View primera = rutas.getChildAt(0);
        assertEquals(View.VISIBLE, primera.findViewById(R.id.layoutEdicionRutas).getVisibility());
        // The first row cannot move up.
        assertFalse(primera.findViewById(R.id.botonRutaSubir).isEnabled());

        // Moving A down swaps the orders, so A becomes 2 and B becomes 1, and the shared list then
        // starts with B.
        primera.findViewById(R.id.botonRutaBajar).performClick();
        Prueba.esperarValor(2, "SELECT orden FROM rutas WHERE id = :v0", a);
        assertEquals(1, Prueba.valor("SELECT orden FROM rutas WHERE id = :v0", b));
        Prueba.esperar(() -> GestorDatos.getRutas().get(0).getId() == b);

        // B is now first, so row 0 opens its edit form already filled with its name.
        rutas.getChildAt(0).findViewById(R.id.botonRutaEditar).performClick();
        AgregarRuta editar = Robolectric.buildActivity(AgregarRuta.class, Prueba.siguiente()).setup().get();
        assertEquals("B", ((EditText) editar.findViewById(R.id.editAgregarRuta)).getText().toString());
        ((EditText) editar.findViewById(R.id.editAgregarRuta)).setText("B bis");
        editar.findViewById(R.id.botonAgregarRutaElegirZona).performClick();
        Prueba.elegir(0);
        editar.findViewById(R.id.botonAgregarRuta).performClick();
        Prueba.esperar(editar::isFinishing);
        assertEquals("B bis", Prueba.valor("SELECT nombre FROM rutas WHERE id = :v0", b));

        // Row 0's view rebound with the last row's data must re-enable up, with its icon, and
        // disable down, the reverse of row 0's first binding.
        View reusada = Prueba.reusar(rutas, rutas.getChildAt(0), rutas.getChildAt(1));
        assertTrue(reusada.findViewById(R.id.botonRutaSubir).isEnabled());
        assertTrue(((ImageButton) reusada.findViewById(R.id.botonRutaSubir)).getDrawable() != null);
        assertFalse(reusada.findViewById(R.id.botonRutaBajar).isEnabled());

        // Row 1 now holds A. Confirming the dialog sets it inactive, leaving the row in the
        // database, and the list drops to one entry.
        rutas.getChildAt(1).findViewById(R.id.botonRutaBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperarValor(0, "SELECT activo FROM rutas WHERE id = :v0", a);
        Prueba.lista(main, R.id.RecViewRutas, 1, null);
    }

    @Test
    public void enEdicionSeAgregaYSeEliminaUnItinerario() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        int uno = Prueba.ruta("itinerarios", admin.getId(), "Uno", 1);
        Prueba.ruta("itinerarios", admin.getId(), "Dos", 2);
        Prueba.entrarComo(admin.getId());
        Main main = abrirMain();
        RecyclerView.Adapter<?> anterior = Prueba.lista(main, R.id.RecViewItinerarios, 2, null).getAdapter();

        shadowOf(main).clickMenuItem(R.id.agregar_nuevo_itinerario);
        AgregarItinerario agregar = Robolectric.buildActivity(AgregarItinerario.class, Prueba.siguiente()).setup().get();
        agregar.findViewById(R.id.botonAgregarItinerarioElegirZona).performClick();
        // Picker choice 1 is stored as zone 2.
        Prueba.elegir(1);
        agregar.findViewById(R.id.botonAgregarItinerario).performClick();
        assertEquals("Tienes que escribir el nombre del itinerario.", Prueba.texto(agregar.getWindow().getDecorView(), R.id.agregarItinerarioErrores));
        ((EditText) agregar.findViewById(R.id.editAgregarItinerario)).setText("Tres");
        agregar.findViewById(R.id.botonAgregarItinerario).performClick();
        Prueba.esperar(agregar::isFinishing);
        // Two itineraries already exist, so the new one takes order 3 and is linked to its
        // creator.
        assertEquals(3, Prueba.valor("SELECT i.orden FROM itinerarios i JOIN itinerarios_usuarios iu ON iu.idItinerario = i.id"
                + " WHERE iu.idUsuario = :v0 AND i.nombre = 'Tres' AND i.zona = 2", admin.getId()));

        shadowOf(main).clickMenuItem(R.id.botonModoEdicionItinerarios);
        RecyclerView itinerarios = Prueba.lista(main, R.id.RecViewItinerarios, 3, anterior);
        // Moving the first itinerary down gives it order 2.
        itinerarios.getChildAt(0).findViewById(R.id.botonItinerarioBajar).performClick();
        Prueba.esperarValor(2, "SELECT orden FROM itinerarios WHERE id = :v0", uno);
        // Deleting the row that is now first, after confirmation, leaves two itineraries in the
        // shared list.
        itinerarios.getChildAt(0).findViewById(R.id.botonItinerarioBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperar(() -> GestorDatos.getItinerarios().size() == 2);
    }

    @Test
    public void lasNotasDeRutaEItinerarioSeGuardan() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        int ruta = Prueba.ruta("rutas", admin.getId(), "Con nota", 1);
        int itinerario = Prueba.ruta("itinerarios", admin.getId(), "Itinerario con nota", 1);
        Prueba.entrarComo(admin.getId());
        // Opens the route's containers so that the route is in use when the note screen opens.
        Prueba.lista(abrirMain(), R.id.RecViewRutas, 1, null).getChildAt(0).findViewById(R.id.layoutRutas).performClick();

        Contenedores contenedores = Robolectric.buildActivity(Contenedores.class, Prueba.siguiente()).setup().get();
        shadowOf(contenedores).clickMenuItem(R.id.boton_nota_ruta);
        Notas notas = Robolectric.buildActivity(Notas.class, Prueba.siguiente()).setup().get();
        // The note screen's title names the route.
        assertEquals("NOTA DE LA RUTA Con nota", Prueba.texto(notas.getWindow().getDecorView(), R.id.textViewNotas));
        ((EditText) notas.findViewById(R.id.editTextNotas)).setText("Llamar al portero");
        ((Switch) notas.findViewById(R.id.switchNotaPendiente)).setChecked(true);
        notas.findViewById(R.id.buttonNotas).performClick();
        // Saving asks for confirmation before anything is written.
        Prueba.aceptarDialogo();
        Prueba.esperar(notas::isFinishing);
        // The pending switch stores 1 along with the text and also updates the in-memory route.
        assertEquals(1, Prueba.valor("SELECT notaPendiente FROM rutas WHERE id = :v0 AND nota = 'Llamar al portero'", ruta));
        assertTrue(GestorDatos.getRutaEnUso().isNotaPendiente());

        // The itinerary is put in use directly instead of through the list.
        GestorDatos.setItinerarioEnUso(new com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario(itinerario, "Itinerario con nota", true));
        ItinerariosDiaSemana dias = Robolectric.buildActivity(ItinerariosDiaSemana.class).setup().get();
        shadowOf(dias).clickMenuItem(R.id.boton_nota_itinerario);
        Notas notaItinerario = Robolectric.buildActivity(Notas.class, Prueba.siguiente()).setup().get();
        assertEquals("NOTA DEL ITINERARIO Itinerario con nota", Prueba.texto(notaItinerario.getWindow().getDecorView(), R.id.textViewNotas));
        ((EditText) notaItinerario.findViewById(R.id.editTextNotas)).setText("Sin llave");
        notaItinerario.findViewById(R.id.buttonNotas).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperar(notaItinerario::isFinishing);
        // With the switch left untouched, the itinerary note is saved as not pending.
        assertEquals("Sin llave", Prueba.valor("SELECT nota FROM itinerarios WHERE id = :v0 AND notaPendiente = 0", itinerario));
    }

    @Test
    public void elMenuLateralDesconectaYAbreElManualYLasPantallas() throws Exception {
        Usuario admin = Prueba.entrar(1, true);
        Main main = abrirMain();
        NavigationView nav = main.findViewById(R.id.nav_view);
        MenuItem manual = nav.getMenu().findItem(R.id.nav_manual);

        // Menu handling is called directly; each entry starts one intent, read in turn.
        main.onNavigationItemSelected(manual);
        // An admin gets the administrator manual link.
        assertEquals(Constantes.URL_MANUAL_ADMINISTRADOR, Prueba.siguiente().getDataString());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_gasolineras));
        // The fuel stations entry opens an external web address.
        assertTrue(Prueba.siguiente().getDataString().startsWith("http://bpplusmaps.bp.com/"));
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_usuarios));
        assertEquals(Usuarios.class.getName(), Prueba.siguiente().getComponent().getClassName());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_mapa_contenedores));
        assertEquals(MapaOpciones.class.getName(), Prueba.siguiente().getComponent().getClassName());

        // Disconnecting returns to Login, finishes Main and overwrites the stored last-login date
        // with a fixed value.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_desconectar));
        assertEquals(Login.class.getName(), Prueba.siguiente().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("01-01-2000", main.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("fechaUltimoLogin", ""));
    }

    @Test
    public void elPrimerArranqueEnviaElCorreoYCopiaLasRutasParaUsarlasSinRed() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        Prueba.ruta("rutas", trabajador.getId(), "Copiada", 7);
        Prueba.entrarComo(trabajador.getId());
        // Flags this start as the program's first run.
        GestorDatos.setPrimerArranquePrograma(true);
        // Counts mail already received so that only mail sent from here on is checked.
        int correos = Prueba.servidores().correo.getReceivedMessages().length;

        abrirMain();
        Prueba.esperar(() -> hayCorreo(correos, trabajador.getNombre()));
        // The first-run flag is cleared once the mail has gone out.
        assertFalse(GestorDatos.isPrimerArranquePrograma());
        Prueba.esperar(() -> {
            // Reads the app's local database directly until the route copy appears.
            android.database.sqlite.SQLiteDatabase db = new com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal(
                    RuntimeEnvironment.getApplication(), "administracion", null, 1).getReadableDatabase();
            android.database.Cursor c = db.rawQuery("SELECT nombre FROM rutas", null);
            boolean copiada = c.moveToFirst() && c.getString(0).equals("Copiada");
            c.close();
            return copiada;
        });

        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no cached routes, Main must load its list from the local
        // copy.
        shadowOf(red).setActiveNetworkInfo(null);
        GestorDatos.setRutas(null);
        View fila = Prueba.lista(abrirMain(), R.id.RecViewRutas, 1, null).getChildAt(0);
        assertEquals("Copiada", Prueba.texto(fila, R.id.LblNombre));
    }

    /**
     * Looks for the first-run mail among the messages received after index antes, matching the
     * subject built from the user's name. Checked exceptions from reading the messages are
     * rethrown unchecked so the method can run inside a wait lambda.
     */
    private static boolean hayCorreo(int antes, String nombre) {
        try {
            MimeMessage[] recibidos = Prueba.servidores().correo.getReceivedMessages();
            for (int i = antes; i < recibidos.length; i++) {
                if (recibidos[i].getSubject().equals("Nuevo uso del programa de  " + nombre)) return true;
            }
            return false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void localizarOfreceElContenedorMasCercanoYAbreSusRecogidas() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        int ruta = Prueba.ruta("rutas", trabajador.getId(), "Costa", 1);
        int poblacion = Prueba.sql("poblaciones", "INSERT INTO poblaciones (nombre) VALUES (:v0)", "Puerto " + System.nanoTime());
        // Both containers share the longitude. Lejano lies 0.1 degree of latitude from the fix
        // used below, about 11 km, and Cercano 0.0001 degree, about 11 m.
        for (String[] c : new String[][]{{"Lejano", "28.50"}, {"Cercano", "28.4001"}}) {
            Prueba.sql("contenedores", "INSERT INTO contenedores (orden, descripcion, tamanyo, localizacionLAT, localizacionLON, idRuta, idPoblacion)"
                    + " VALUES (1, :v0, 1, :v1, -16.3, :v2, :v3)", c[0], c[1], ruta, poblacion);
        }
        Prueba.entrarComo(trabajador.getId());
        // Location permission is granted up front so that locating is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Main main = abrirMain();
        // With no fix yet, no container is offered.
        shadowOf(main).clickMenuItem(R.id.boton_localizar);
        // Lets pending background work finish before the dialogs are counted.
        Prueba.tareasTerminadas();
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof androidx.appcompat.app.AlertDialog).count());

        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(28.4);
        aqui.setLongitude(-16.3);
        aqui.setTime(System.currentTimeMillis());
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Gives the GPS provider a last known fix.
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, aqui);
        shadowOf(main).clickMenuItem(R.id.boton_localizar);
        Prueba.esperar(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Prueba.tareasTerminadas();
        // One alert in total, so the first attempt showed none and the second showed exactly one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof androidx.appcompat.app.AlertDialog).count());
        String mensaje = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().replace("\n", "");
        assertTrue(mensaje, mensaje.startsWith("Se ha detectado el contenedor:Cercano de Puerto"));
        // 0.0001 degree of latitude is about 11.1 m, which the message prints as 11 metres.
        assertTrue(mensaje, mensaje.contains(" a 11 metros."));

        // Accepting opens the pickups screen with the detected container in use.
        Prueba.aceptarDialogo();
        assertEquals(Recogidas.class.getName(), Prueba.siguiente().getComponent().getClassName());
        assertEquals("Cercano", GestorDatos.getContenedorEnUso().getDescripcion());
    }
}
