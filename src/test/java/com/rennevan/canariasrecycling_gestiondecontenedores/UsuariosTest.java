/*
 * Exercises the user screens under Robolectric: the user list, creating users and logging in as
 * them through Login, editing with and without a password, deleting, and assigning routes and
 * itineraries from Asignaciones. Tests switch the session with Prueba.entrar and
 * Prueba.entrarComo, and entra() always switches back to user 1 after a login attempt, so later
 * steps run with that user's rights. In these tests tipo 1 appears as Administrador and tipo 2 as
 * Trabajador, and user id 1 sees every active route while another administrator sees only their
 * own.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.Asignaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UsuariosTest {

    @Before
    public void inicio() throws Exception {
        Prueba.servidores();
        Prueba.entrarComo(1);
        // Edit mode lives in GestorDatos, so it is turned off before each test to make the list
        // start without edit buttons.
        GestorDatos.setEdicionUsuarios(false);
    }

    private static int activos() throws Exception {
        return ((Number) Prueba.valor("SELECT COUNT(*) FROM usuarios WHERE activo = 1")).intValue();
    }

    /** The list's row of the user whose usuario is dado. */
    private static View fila(RecyclerView lista, String usuario) {
        for (int i = 0; i < lista.getChildCount(); i++) {
            // Rows are matched on the label text, which prefixes the login name with "Usuario: ".
            if (Prueba.texto(lista.getChildAt(i), R.id.lblUsuarioUsuario).equals("Usuario: " + usuario)) return lista.getChildAt(i);
        }
        throw new AssertionError("No hay fila de " + usuario);
    }

    private static RecyclerView listaCompleta(Usuarios usuarios, RecyclerView.Adapter<?> anterior) throws Exception {
        return Prueba.lista(usuarios, R.id.RecViewUsuarios, activos(), anterior);
    }

    /** Logs in through the Login screen, and tells whether Main opened. */
    private static boolean entra(String usuario, String password) throws Exception {
        // Clearing the logged-in user makes Login show its form instead of going straight through.
        GestorDatos.setLogeado(null);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.textUsuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.textPass)).setText(password);
        login.findViewById(R.id.botonLogin).performClick();
        // Waits for either outcome: Login finishing means success, a non-empty error text means
        // refusal.
        Prueba.esperar(() -> login.isFinishing() || Prueba.texto(login, R.id.textError).length() > 0);
        // The session goes back to user 1 before returning, so later screens in the test run with
        // that user's rights whatever the login did.
        Prueba.entrarComo(1);
        return login.isFinishing();
    }

    @Test
    public void laListaMuestraNombreUsuarioYTipo() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        Prueba.entrarComo(1);
        // Prueba.entrarComo(1) comes after creating the worker, so the list is shown to user 1
        // while the worker is already stored.
        RecyclerView lista = listaCompleta(Robolectric.buildActivity(Usuarios.class).setup().get(), null);

        View fila = fila(lista, trabajador.getUsuario());
        assertEquals("Nombre: " + trabajador.getNombre(), Prueba.texto(fila, R.id.lblUsuarioNombre));
        assertEquals("Tipo de usuario: Trabajador", Prueba.texto(fila, R.id.lblUsuarioTipo));
        // The row whose login is "admin" must be shown as Administrador.
        assertEquals("Tipo de usuario: Administrador", Prueba.texto(fila(lista, "admin"), R.id.lblUsuarioTipo));
        assertEquals(View.GONE, fila.findViewById(R.id.layoutEdicionUsuarios).getVisibility());
    }

    @Test
    public void unUsuarioNuevoPuedeEntrar() throws Exception {
        Usuarios usuarios = Robolectric.buildActivity(Usuarios.class).setup().get();
        shadowOf(usuarios).clickMenuItem(R.id.agregar_nuevo_usuario);
        AgregarUsuario agregar = Robolectric.buildActivity(AgregarUsuario.class, Prueba.siguiente()).setup().get();
        String usuario = "Nuevo" + System.nanoTime();

        // Fields are checked in order full name, login name, password; each tap fills one more
        // field and the next message appears.
        agregar.findViewById(R.id.botonAgregarUsuario).performClick();
        assertEquals("Tienes que escribir el nombre completo (nombre y apellidos) del usuario.", Prueba.texto(agregar, R.id.agregarUsuarioErrores));
        ((EditText) agregar.findViewById(R.id.editAgregarUsuarioNombre)).setText("Ana Pérez");
        agregar.findViewById(R.id.botonAgregarUsuario).performClick();
        assertEquals("Tienes que escribir el usuario.", Prueba.texto(agregar, R.id.agregarUsuarioErrores));
        ((EditText) agregar.findViewById(R.id.editAgregarUsuarioUsuario)).setText(usuario);
        agregar.findViewById(R.id.botonAgregarUsuario).performClick();
        assertEquals("Tienes que escribir el password.", Prueba.texto(agregar, R.id.agregarUsuarioErrores));
        ((EditText) agregar.findViewById(R.id.editAgregarUsuarioPassword)).setText("Secreto");
        agregar.findViewById(R.id.botonAgregarUsuario).performClick();
        Prueba.esperar(agregar::isFinishing);

        // The type checkbox was left unchecked, so the new user is stored with tipo 2.
        assertEquals(2, Prueba.valor("SELECT tipo FROM usuarios WHERE usuario = :v0 AND nombre = 'Ana Pérez'", usuario));
        // The password was typed as "Secreto", yet the lowercase form must log in while a
        // different word must not.
        assertTrue(entra(usuario, "secreto"));
        assertFalse(entra(usuario, "otro"));
    }

    @Test
    public void seEditaUnUsuarioConYSinPasswordYElSuperadministradorNo() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        // The worker's stored password is set to a fixed value; further down, the test expects its
        // password to be replaced only when the form has one.
        Prueba.sql("usuarios", "UPDATE usuarios SET password = :v0 WHERE id = :v1", "5eb65d433a752f20d1da4eb86c784c8a", trabajador.getId());
        Prueba.entrarComo(1);
        Usuarios usuarios = Robolectric.buildActivity(Usuarios.class).setup().get();
        RecyclerView.Adapter<?> anterior = listaCompleta(usuarios, null).getAdapter();
        shadowOf(usuarios).clickMenuItem(R.id.botonModoEdicionUsuarios);
        RecyclerView lista = listaCompleta(usuarios, anterior);
        // Even in edit mode the "admin" row keeps its edit buttons hidden.
        assertEquals(View.GONE, fila(lista, "admin").findViewById(R.id.layoutEdicionUsuarios).getVisibility());
        // The view Prueba.reusar returns from the admin row and the worker row must show the edit
        // buttons, so hiding them for admin does not stick to a reused row.
        View reusada = Prueba.reusar(lista, fila(lista, "admin"), fila(lista, trabajador.getUsuario()));
        assertEquals(View.VISIBLE, reusada.findViewById(R.id.layoutEdicionUsuarios).getVisibility());

        fila(lista, trabajador.getUsuario()).findViewById(R.id.botonUsuarioEditar).performClick();
        AgregarUsuario editar = Robolectric.buildActivity(AgregarUsuario.class, Prueba.siguiente()).setup().get();
        assertEquals("Escribe un password SÓLO si vas a querer cambiarlo.", Prueba.texto(editar, R.id.textViewInfoCambioPassword));
        ((EditText) editar.findViewById(R.id.editAgregarUsuarioNombre)).setText("Renombrado");
        ((CheckBox) editar.findViewById(R.id.checkBoxAgregarUsuarioTipo)).setChecked(true);
        editar.findViewById(R.id.botonAgregarUsuario).performClick();
        Prueba.esperar(editar::isFinishing);
        // Saving with an empty password field keeps the stored password unchanged while name and
        // tipo (now 1, from the checked box) are updated.
        assertEquals("5eb65d433a752f20d1da4eb86c784c8a", Prueba.valor("SELECT password FROM usuarios WHERE id = :v0 AND nombre = 'Renombrado' AND tipo = 1", trabajador.getId()));

        // No Intent is passed to this form, yet the login below expects the worker's password to
        // have changed to the one typed here.
        AgregarUsuario conPassword = Robolectric.buildActivity(AgregarUsuario.class).setup().get();
        ((EditText) conPassword.findViewById(R.id.editAgregarUsuarioPassword)).setText("Nueva");
        conPassword.findViewById(R.id.botonAgregarUsuario).performClick();
        Prueba.esperar(conPassword::isFinishing);
        assertTrue(entra(trabajador.getUsuario(), "nueva"));
    }

    @Test
    public void unTrabajadorEliminadoYaNoEntraYUnAdministradorNoSeElimina() throws Exception {
        Usuario trabajador = Prueba.entrar(2, false);
        Prueba.sql("usuarios", "UPDATE usuarios SET password = :v0 WHERE id = :v1", "5eb65d433a752f20d1da4eb86c784c8a", trabajador.getId());
        Usuario otroAdmin = Prueba.entrar(1, false);
        Prueba.entrarComo(1);
        // The worker must be able to log in before deletion, so the failed login at the end comes
        // from the deletion.
        assertTrue(entra(trabajador.getUsuario(), "secret"));
        Usuarios usuarios = Robolectric.buildActivity(Usuarios.class).setup().get();
        RecyclerView.Adapter<?> anterior = listaCompleta(usuarios, null).getAdapter();
        shadowOf(usuarios).clickMenuItem(R.id.botonModoEdicionUsuarios);
        RecyclerView lista = listaCompleta(usuarios, anterior);

        fila(lista, otroAdmin.getUsuario()).findViewById(R.id.botonUsuarioBorrar).performClick();
        // Deleting an administrator is refused with a toast and no dialog; a worker needs the
        // dialog accepted, and deletion only sets activo to 0.
        assertEquals("No se puede borrar administradores.", ShadowToast.getTextOfLatestToast());

        fila(lista, trabajador.getUsuario()).findViewById(R.id.botonUsuarioBorrar).performClick();
        Prueba.aceptarDialogo();
        Prueba.esperarValor(0, "SELECT activo FROM usuarios WHERE id = :v0", trabajador.getId());
        assertFalse(entra(trabajador.getUsuario(), "secret"));
    }

    private static Asignaciones asignaciones(Usuario enUso) throws Exception {
        // The user under edit is set in GestorDatos before the activity is built, since setup()
        // runs its creation at once.
        GestorDatos.setUsuarioEnUso(enUso);
        return Robolectric.buildActivity(Asignaciones.class).setup().get();
    }

    private static RecyclerView marcas(Asignaciones pantalla, int id, int n) throws Exception {
        return Prueba.lista(pantalla, id, n, null);
    }

    private static CheckBox marca(RecyclerView lista, int idCaja, String nombre) {
        for (int i = 0; i < lista.getChildCount(); i++) {
            CheckBox caja = lista.getChildAt(i).findViewById(idCaja);
            // Checkboxes are found by their own text, the route or itinerary name; every laid-out
            // row must hold a view with idCaja.
            if (caja.getText().toString().equals(nombre)) return caja;
        }
        throw new AssertionError("No hay marca de " + nombre);
    }

    @Test
    public void seAsignanYSeQuitanRutasEItinerariosYCambianSusCuentas() throws Exception {
        Usuario admin = Prueba.entrar(1, false);
        String r1 = "R1 " + System.nanoTime(), r2 = "R2 " + System.nanoTime(), i1 = "I1 " + System.nanoTime();
        int ruta1 = Prueba.ruta("rutas", admin.getId(), r1, 1);
        Prueba.ruta("rutas", admin.getId(), r2, 2);
        int itinerario = Prueba.ruta("itinerarios", admin.getId(), i1, 1);
        Usuario trabajador = Prueba.entrar(2, false);
        // The first route is assigned directly in the database, so the screen must open with it
        // already checked.
        Prueba.servidores().web.ejecutar("INSERT INTO rutas_usuarios VALUES (" + trabajador.getId() + ", " + ruta1 + ")", new HashMap<>());
        Prueba.entrarComo(admin.getId());

        Asignaciones pantalla = asignaciones(trabajador);
        // Two rows are expected because this administrator, not user 1, sees only the two routes
        // they created.
        RecyclerView rutas = marcas(pantalla, R.id.RecViewUsuariosRutasAsignadas, 2);
        assertTrue(marca(rutas, R.id.checkBoxUsuariosRutas, r1).isChecked());
        // Tapping toggles: r1 becomes unchecked and r2 checked, so after Aceptar the stored
        // assignments must swap, r2 counted once and r1 not at all.
        marca(rutas, R.id.checkBoxUsuariosRutas, r1).performClick();
        marca(rutas, R.id.checkBoxUsuariosRutas, r2).performClick();
        pantalla.findViewById(R.id.botonUsuariosRutasAsignadasAceptar).performClick();
        Prueba.esperarValor(1L, "SELECT COUNT(*) FROM rutas_usuarios ru JOIN rutas r ON r.id = ru.idRuta WHERE ru.idUsuario = :v0 AND r.nombre = :v1", trabajador.getId(), r2);
        Prueba.esperarValor(0L, "SELECT COUNT(*) FROM rutas_usuarios WHERE idUsuario = :v0 AND idRuta = :v1", trabajador.getId(), ruta1);

        ((ViewPager) pantalla.findViewById(R.id.pager_asignaciones)).setCurrentItem(1);
        RecyclerView itinerarios = marcas(pantalla, R.id.RecViewUsuariosItinerariosAsignados, 1);
        marca(itinerarios, R.id.checkBoxUsuariosItinerarios, i1).performClick();
        pantalla.findViewById(R.id.botonUsuariosItinerariosAsignadosAceptar).performClick();
        Prueba.esperarValor(1L, "SELECT COUNT(*) FROM itinerarios_usuarios WHERE idUsuario = :v0 AND idItinerario = :v1", trabajador.getId(), itinerario);

        Prueba.sql("usuarios", "UPDATE usuarios SET password = :v0 WHERE id = :v1", "5eb65d433a752f20d1da4eb86c784c8a", trabajador.getId());
        // After the assignment changes the worker can still log in with the password set just
        // before.
        assertTrue(entra(trabajador.getUsuario(), "secret"));
    }

    @Test
    public void elSuperadministradorVeTodasLasRutasYOtroAdministradorSoloLasSuyas() throws Exception {
        Usuario admin = Prueba.entrar(1, false);
        Prueba.ruta("rutas", admin.getId(), "Suya " + System.nanoTime(), 1);
        Usuario trabajador = Prueba.entrar(2, false);
        // The expected count for user 1 is every active route in the shared database, not just
        // this test's.
        int todas = ((Number) Prueba.valor("SELECT COUNT(*) FROM rutas WHERE activo = 1")).intValue();

        Prueba.entrarComo(admin.getId());
        marcas(asignaciones(trabajador), R.id.RecViewUsuariosRutasAsignadas, 1);
        Prueba.entrarComo(1);
        marcas(asignaciones(trabajador), R.id.RecViewUsuariosRutasAsignadas, todas);
    }
}
