/*
 * Checks the login screen under Robolectric against the test servers: the launcher entry, a
 * correct and a wrong login, and the remembered login that skips the form on the next start. Each
 * test starts logged out, fills the form through escribir, and reads the next started activity
 * through siguiente without consuming it.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void servidores() throws Exception {
        Prueba.servidores();
        // Clears the shared logged-in user so that no test starts with a session left by another.
        GestorDatos.setLogeado(null);
    }

    /**
     * Builds a fresh Login and submits the form. The outcome arrives later, so callers wait on its
     * effects instead of asserting at once.
     */
    private Login escribir(String usuario, String password, boolean recordar) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.textUsuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.textPass)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBoxRecordarLogin)).setChecked(recordar);
        login.findViewById(R.id.botonLogin).performClick();
        return login;
    }

    private static Intent siguiente(Login login) {
        // Peeking leaves the intent in the queue, so the same intent can be polled in a wait and
        // read again in the assertions.
        return shadowOf(login).peekNextStartedActivity();
    }

    @Test
    public void elLanzadorAbreLoginConSuFormulario() {
        // Resolves the app's launcher intent to prove that Login is the entry activity.
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Login.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(lanzador, 0).activityInfo.name);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertNotNull(login.findViewById(R.id.textUsuario));
        assertNotNull(login.findViewById(R.id.textPass));
        assertNotNull(login.findViewById(R.id.botonLogin));
        assertEquals("", ((TextView) login.findViewById(R.id.textError)).getText().toString());
    }

    @Test
    public void elAdministradorEntraYSeAbreMain() throws Exception {
        // This mixed- and upper-case input and the lower-case input in the remember test both
        // reach the account with id 1.
        final Login login = escribir("Admin", "ADMIN", false);
        Prueba.esperar(() -> siguiente(login) != null);

        assertEquals(Main.class.getName(), siguiente(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(1, GestorDatos.getLogeado().getId());
        assertEquals(1, GestorDatos.getLogeado().getTipo());
    }

    @Test
    public void unPasswordErroneoMuestraElError() throws Exception {
        final Login login = escribir("admin", "otra", false);
        final TextView error = login.findViewById(R.id.textError);
        Prueba.esperar(() -> error.getText().length() > 0);

        assertEquals("ERROR - LOGIN INCORRECTO. INTÉNTALO DE NUEVO", error.getText().toString());
        // A failed login starts nothing and keeps the screen open.
        assertEquals(null, siguiente(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void conRecordarElSiguienteArranqueVaAMainYRegistraElUso() throws Exception {
        final Login primero = escribir("admin", "admin", true);
        Prueba.esperar(() -> siguiente(primero) != null);
        // Dropping the in-memory user makes the second start depend only on what was remembered.
        GestorDatos.setLogeado(null);
        // Counts the log rows before the second start so that a new row can be detected.
        int usos = Prueba.servidores().web.consultar("SELECT id FROM logs", new HashMap<>()).size();

        Login segundo = Robolectric.buildActivity(Login.class).setup().get();

        // The second Login goes straight to Main during setup, without any form being submitted.
        assertEquals(Main.class.getName(), siguiente(segundo).getComponent().getClassName());
        assertTrue(segundo.isFinishing());
        Prueba.esperar(() -> {
            try {
                return Prueba.servidores().web.consultar("SELECT id FROM logs WHERE idUsuario = 1", new HashMap<>()).size() > usos;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Clears the stored preferences so the remembered login does not carry into later tests.
        RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
