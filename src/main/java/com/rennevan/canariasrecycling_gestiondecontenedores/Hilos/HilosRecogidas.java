package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarRecogida;
import com.rennevan.canariasrecycling_gestiondecontenedores.AjustarRecogidaRuta;
import com.rennevan.canariasrecycling_gestiondecontenedores.AjustarRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Recogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Pickups come in the array "recogida".
 */
public class HilosRecogidas {

    static ArrayList<Recogida> leerRecogidas(String endPoint) {
        ArrayList<Recogida> recogidas = new ArrayList<>();
        JSONArray jsonArray = Conexion.lista(endPoint, "recogida");
        try {
            for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                JSONObject r = jsonArray.getJSONObject(i);
                recogidas.add(new Recogida(r.getInt("id"), r.getInt("idUsuario"), r.getInt("idContenedor"),
                        Conexion.fecha(r.getString("fecha")), r.getInt("kg")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return recogidas;
    }

    //region obtener lista de recogidas
    public static class ObtenerRecogidas extends AsyncTask<String, Void, ArrayList<Recogida>> {
        /**
         * The pickups of a container, a route day or an adjustment range, for the screen in
         * context. copiaBBDD makes the task copy the user's pickups into the local database
         * instead, keeping the rows still waiting to be sent.
         */
        Context context;
        boolean copiaBBDD;
        public ObtenerRecogidas(Context context, boolean copiaBBDD){
            this.context = context;
            this.copiaBBDD = copiaBBDD;
        }
        @Override
        protected ArrayList<Recogida> doInBackground(String... params) {
            if (copiaBBDD) {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            }
            ArrayList<Recogida> recogidas = leerRecogidas(params[0]);
            if (copiaBBDD) {
                SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SQLiteDatabase db = new BBDDLocal(context, "administracion", null, 1).getWritableDatabase();
                db.beginTransaction();
                db.execSQL("delete from recogidas where pendienteSincronizacion = 0");
                for (Recogida recogida : recogidas) {
                    ContentValues recogidaNueva = new ContentValues();
                    recogidaNueva.put("id", recogida.getId());
                    recogidaNueva.put("idUsuario", recogida.getIdUsuario());
                    recogidaNueva.put("idContenedor", recogida.getIdContenedor());
                    recogidaNueva.put("fecha", formatoFecha.format(recogida.getFecha()));
                    recogidaNueva.put("kg", recogida.getKg());
                    recogidaNueva.put("pendienteSincronizacion", 0);
                    db.insertWithOnConflict("recogidas", null, recogidaNueva, SQLiteDatabase.CONFLICT_IGNORE);
                }
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
            return recogidas;
        }

        @Override
        protected void onPostExecute(ArrayList<Recogida> recogidas) {
            if (copiaBBDD) {
                return;
            }
            GestorDatos.setRecogidas(recogidas);
            if (context instanceof Recogidas) {
                ((Recogidas) context).ListarRecogidas();
            } else if (context instanceof AjustarRecogidaRuta) {
                ((AjustarRecogidaRuta) context).MostrarDatosRecogidas();
            } else if (context instanceof AjustarRecogidas) {
                ((AjustarRecogidas) context).MostrarDatosRecogidas();
            }
        }
    }
    //endregion

    //region obtener recogidas mas utilizadas
    public static class ObtenerRecogidasMasUtilizadas extends AsyncTask<String, Void, ArrayList<Recogida>> {
        /**
         * The user's most used kg values, for the per-kg buttons of AgregarRecogida. Nothing is
         * stored on failure, so the next start of Main asks again.
         */
        Context context;
        public ObtenerRecogidasMasUtilizadas(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Recogida> doInBackground(String... params) {
            JSONArray jsonArray = Conexion.lista(params[0], "recogida");
            if (jsonArray == null) {
                return null;
            }
            ArrayList<Recogida> recogidas = new ArrayList<>();
            try {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    recogidas.add(new Recogida(jsonArray.getJSONObject(i).getInt("kg")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            return recogidas;
        }

        @Override
        protected void onPostExecute(ArrayList<Recogida> recogidas) {
            if (recogidas != null) {
                GestorDatos.setRecogidasMasUtilizadas(recogidas);
            }
        }
    }
    //endregion

    //region agregar recogida de ruta
    public static class AgregarRecogidaRutaNueva extends AsyncTask<String, Void, Boolean> {
        /**
         * From AgregarRecogida, params: idUsuario, idContenedor, fecha, hora, kg. From the sync
         * service, idLocal names the local row and params have no hora: idUsuario, idContenedor,
         * fecha, kg; once the server takes it the row is marked as sent.
         */
        Context context;
        String idLocal;
        public AgregarRecogidaRutaNueva(Context context){
            this.context = context;
        }
        public AgregarRecogidaRutaNueva(String idLocal, Context context){
            this.idLocal = idLocal;
            this.context = context;
        }
        @Override
        protected Boolean doInBackground(String... params) {
            if (idLocal == null) {
                return Conexion.enviar(new String[]{"idUsuario", "idContenedor", "fecha", "hora", "kg"}, params);
            }
            SQLiteDatabase db = new BBDDLocal(context, "administracion", null, 1).getWritableDatabase();
            // An earlier run of the sync service may have sent the row while this task waited.
            boolean correcto = DatabaseUtils.longForQuery(db, "SELECT pendienteSincronizacion FROM recogidas WHERE id = ?", new String[]{idLocal}) == 1
                    && Conexion.enviar(new String[]{"idUsuario", "idContenedor", "fecha", "kg"}, params);
            if (correcto) {
                ContentValues enviada = new ContentValues();
                enviada.put("pendienteSincronizacion", 0);
                db.update("recogidas", enviada, "id = ?", new String[]{idLocal});
            }
            db.close();
            return correcto;
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (context instanceof AgregarRecogida) {
                terminarAgregarRecogida((AgregarRecogida) context, correcto, "Recogida agregada correctamente.");
            }
        }
    }
    //endregion

    static void terminarAgregarRecogida(AgregarRecogida agregarRecogida, boolean correcto, String mensaje) {
        if (correcto) {
            Toast.makeText(agregarRecogida, mensaje, Toast.LENGTH_SHORT).show();
            GestorDatos.setHayQueActualizar(true);
            agregarRecogida.finish();
        } else {
            Toast.makeText(agregarRecogida, "Error al guardar la recogida. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            agregarRecogida.botonesBloqueados = false;
        }
    }

    //region agregar recogida de itinerario
    public static class AgregarRecogidaItinerarioNueva extends Conexion.Envio {
        /**
         * params: idUsuario, idContenedor, fecha, hora, kg, idItinerario, diaSemana. The context
         * must be AgregarRecogida.
         */
        public AgregarRecogidaItinerarioNueva(Context context){
            super(context, "idUsuario", "idContenedor", "fecha", "hora", "kg", "idItinerario", "diaSemana");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            terminarAgregarRecogida((AgregarRecogida) context, correcto, "Recogida agregada correctamente.");
        }
    }
    //endregion

    //region modificar recogida
    public static class ModificarRecogida extends Conexion.Envio {
        /**
         * params: id, kg and, from AgregarRecogida, fecha. From the adjustment screens each answer
         * counts one pickup done, and the last one re-enables the button and reloads the figures.
         */
        public ModificarRecogida(Context context){
            super(context, "id", "kg", "fecha");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (context instanceof AgregarRecogida) {
                terminarAgregarRecogida((AgregarRecogida) context, correcto, "Recogida modificada correctamente.");
                return;
            }
            if (!correcto) {
                Toast.makeText(context, "Error al ajustar una recogida.", Toast.LENGTH_SHORT).show();
            }
            if (context instanceof AjustarRecogidaRuta) {
                AjustarRecogidaRuta ajuste = (AjustarRecogidaRuta) context;
                if (++ajuste.recogidasModificadas == GestorDatos.getRecogidas().size()) {
                    Toast.makeText(context, "Recogidas ajustadas correctamente.", Toast.LENGTH_SHORT).show();
                    ajuste.ajustarRecogida.setEnabled(true);
                    ajuste.ObtenerRecogidasRutaFecha();
                }
            } else if (context instanceof AjustarRecogidas) {
                AjustarRecogidas ajuste = (AjustarRecogidas) context;
                if (++ajuste.recogidasModificadas == GestorDatos.getRecogidas().size()) {
                    Toast.makeText(context, "Recogidas ajustadas correctamente.", Toast.LENGTH_SHORT).show();
                    ajuste.ajustarRecogida.setEnabled(true);
                    ajuste.ComprobarYMostrarDatos();
                }
            }
        }
    }
    //endregion

    //region desactivar recogida
    public static class DesactivarRecogida extends Conexion.Envio {
        /**
         * params[1] is the pickup id. The context must be Recogidas.
         */
        public DesactivarRecogida(Context context){
            super(context, "id");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Recogida eliminada correctamente.", Toast.LENGTH_SHORT).show();
                ((Recogidas) context).MostrarRecogidas();
            } else {
                Toast.makeText(context, "Error al eliminar la recogida. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion
}
