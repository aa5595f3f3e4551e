package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import servidor.Servidores;

/**
 * What the tests share: the stand-ins of the servers, started once in this JVM on the ports that
 * surefire's servidor.* settings name; data put straight into the web stand-in's database; a wait
 * for the app's background tasks; and the dialogs the app shows.
 */
public class Prueba {
    private static Servidores servidores;

    public static synchronized Servidores servidores() throws Exception {
        if (servidores == null) {
            servidores = new Servidores(Files.createTempDirectory("servidor"), 18080);
        }
        return servidores;
    }

    /** The same, for the lambdas of esperar. */
    public static Servidores servidoresSinExcepcion() {
        try {
            return servidores();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Values go as :v0, :v1… in the SQL. */
    private static Map<String, String> valores(Object... valores) {
        Map<String, String> mapa = new HashMap<>();
        for (int i = 0; i < valores.length; i++) mapa.put("v" + i, String.valueOf(valores[i]));
        return mapa;
    }

    /** Runs an insert or update on the web stand-in's database and gives the newest id of tabla. */
    public static int sql(String tabla, String sql, Object... valores) throws Exception {
        servidores().web.ejecutar(sql, valores(valores));
        return ((Number) filas("SELECT MAX(id) AS id FROM " + tabla).get(0).get("id")).intValue();
    }

    public static List<Map<String, Object>> filas(String sql, Object... valores) throws Exception {
        return servidores().web.consultar(sql, valores(valores));
    }

    public static Object valor(String sql, Object... valores) throws Exception {
        List<Map<String, Object>> filas = filas(sql, valores);
        return filas.isEmpty() ? null : filas.get(0).values().iterator().next();
    }

    /** A new user of the stand-in, logged in in the app. */
    public static Usuario entrar(int tipo, boolean permisoTickets) throws Exception {
        String nombre = "Usuario " + System.nanoTime();
        int id = sql("usuarios", "INSERT INTO usuarios (tipo, nombre, usuario, password, permisoTickets) VALUES (:v0, :v1, :v2, 'x', :v3)",
                tipo, nombre, nombre.replace(" ", "").toLowerCase(), permisoTickets ? 1 : 0);
        return entrarComo(id);
    }

    /** Logs in again a user of the stand-in, with its counts of routes and itineraries as they are now. */
    public static Usuario entrarComo(int id) throws Exception {
        Map<String, Object> u = filas("SELECT u.tipo, u.nombre, u.usuario, u.permisoTickets,"
                + " (SELECT COUNT(*) FROM rutas_usuarios ru JOIN rutas r ON r.id = ru.idRuta WHERE r.activo = 1 AND ru.idUsuario = u.id) AS r,"
                + " (SELECT COUNT(*) FROM itinerarios_usuarios iu JOIN itinerarios i ON i.id = iu.idItinerario WHERE i.activo = 1 AND iu.idUsuario = u.id) AS i"
                + " FROM usuarios u WHERE u.id = :v0", id).get(0);
        Usuario usuario = new Usuario(id, true, (Integer) u.get("tipo"), (String) u.get("nombre"), (String) u.get("usuario"), "x",
                ((Integer) u.get("permisoTickets")) == 1, ((Number) u.get("r")).intValue(), ((Number) u.get("i")).intValue());
        GestorDatos.setLogeado(usuario);
        GestorDatos.setPrimerArranquePrograma(false);
        return usuario;
    }

    /** A route (or, with tabla "itinerarios", an itinerary) assigned to the user. */
    public static int ruta(String tabla, int idUsuario, String nombre, int orden) throws Exception {
        int id = sql(tabla, "INSERT INTO " + tabla + " (nombre, orden, zona) VALUES (:v0, :v1, 1)", nombre, orden);
        String enlace = tabla.equals("rutas") ? "rutas_usuarios (idUsuario, idRuta)" : "itinerarios_usuarios (idUsuario, idItinerario)";
        servidores().web.ejecutar("INSERT INTO " + enlace + " VALUES (:v0, :v1)", valores(idUsuario, id));
        return id;
    }

    public static int poblacion(String nombre) throws Exception {
        return sql("poblaciones", "INSERT INTO poblaciones (nombre) VALUES (:v0)", nombre + " " + System.nanoTime());
    }

    /** A container of the route idRuta (or of none, when it is null), of size model 1. */
    public static int contenedor(String descripcion, Integer idRuta, int orden, int idPoblacion, double lat) throws Exception {
        return sql("contenedores", "INSERT INTO contenedores (orden, descripcion, tamanyo, localizacionLAT, localizacionLON, idRuta, idPoblacion)"
                + " VALUES (:v0, :v1, 1, :v2, -16.3, " + (idRuta == null ? "NULL" : ":v3") + ", :v4)", orden, descripcion, lat, idRuta, idPoblacion);
    }

    /** Puts the container on the itinerary's weekday. */
    public static void enlazar(int idItinerario, int dia, int idContenedor, int orden) throws Exception {
        servidores().web.ejecutar("INSERT INTO itinerarios_contenedores VALUES (:v0, :v1, :v2, :v3)", valores(idItinerario, dia, idContenedor, orden));
    }

    /** Runs the main looper until the condition holds, as the app's AsyncTasks answer on it. */
    public static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.shadowMainLooper().idle();
            if (condicion.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("La condición no se cumplió a tiempo");
    }

    /** Waits for the AsyncTasks queued so far, which run one after another, then runs what they posted to the main looper. */
    public static void tareasTerminadas() throws InterruptedException {
        CountDownLatch fin = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fin::countDown);
        if (!fin.await(10, TimeUnit.SECONDS)) fail("Las tareas no terminaron a tiempo");
        ShadowLooper.shadowMainLooper().idle();
    }

    public static void esperarValor(Object esperado, String sql, Object... valores) throws InterruptedException {
        esperar(() -> {
            try {
                return String.valueOf(esperado).equals(String.valueOf(valor(sql, valores)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The list's rows once laid out, waiting for it to show n of them with an adapter other than anterior. */
    public static RecyclerView lista(Activity pantalla, int id, int n, RecyclerView.Adapter<?> anterior) throws InterruptedException {
        final RecyclerView lista = pantalla.findViewById(id);
        esperar(() -> {
            if (lista.getAdapter() == anterior) return false;
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 1080, 200000);
            return lista.getAdapter() != null && lista.getAdapter().getItemCount() == n && lista.getChildCount() == n;
        });
        return lista;
    }

    /** Binds the row fila to the item of the row otra, as the list does with a row scrolled off screen that it reuses. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View reusar(RecyclerView lista, View fila, View otra) {
        ((RecyclerView.Adapter) lista.getAdapter()).onBindViewHolder(lista.getChildViewHolder(fila), lista.getChildAdapterPosition(otra));
        return fila;
    }

    public static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    public static String texto(Activity pantalla, int id) {
        return texto(pantalla.getWindow().getDecorView(), id);
    }

    /** The next activity the app started, taken off the list. */
    public static Intent siguiente() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Dialog dialogo() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses "Si" on the newest dialog. */
    public static void aceptarDialogo() {
        Dialog d = dialogo();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Picks the item at posicion of the newest list dialog. */
    public static void elegir(int posicion) {
        android.widget.ListView lista = ((android.app.AlertDialog) dialogo()).getListView();
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        ShadowLooper.shadowMainLooper().idle();
    }
}
