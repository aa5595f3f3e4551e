package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarRuta;
import com.rennevan.canariasrecycling_gestiondecontenedores.AjustarRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.Asignaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.UsuariosRutasAsignadasFragment;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Main;
import com.rennevan.canariasrecycling_gestiondecontenedores.Notas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.Rutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Routes come in the array "ruta".
 */
public class HilosRutas {

    //region obtener lista de rutas
    public static class ObtenerRutas extends AsyncTask<String, Void, ArrayList<Ruta>> {
        /**
         * The user's routes in their order. copiaBBDD makes the task also copy them into the local
         * database, with no screen refreshed.
         */
        Context context;
        boolean copiaBBDD;
        public ObtenerRutas(Context context, boolean copiaBBDD){
            this.context = context;
            this.copiaBBDD = copiaBBDD;
        }
        @Override
        protected ArrayList<Ruta> doInBackground(String... params) {
            if (copiaBBDD) {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            }
            ArrayList<Ruta> rutas = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "ruta");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject r = jsonArray.getJSONObject(i);
                    rutas.add(new Ruta(r.getInt("id"), r.getInt("activo"), r.getInt("orden"), r.getString("nombre"),
                            r.getInt("zona"), r.getString("nota"), r.getInt("notaPendiente") == 1,
                            r.getInt("notasContenedoresPendientes")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return rutas;
            }
            if (copiaBBDD && jsonArray != null) {
                SQLiteDatabase db = new BBDDLocal(context, "administracion", null, 1).getWritableDatabase();
                db.execSQL("delete from rutas");
                for (Ruta ruta : rutas) {
                    ContentValues rutaNueva = new ContentValues();
                    rutaNueva.put("id", ruta.getId());
                    rutaNueva.put("orden", ruta.getOrden());
                    rutaNueva.put("nombre", ruta.getNombre());
                    db.insert("rutas", null, rutaNueva);
                }
                db.close();
            }
            return rutas;
        }

        @Override
        protected void onPostExecute(ArrayList<Ruta> rutas) {
            if (copiaBBDD) {
                return;
            }
            GestorDatos.setRutas(rutas);
            if (context instanceof Main && GestorDatos.getFragment() instanceof Rutas) {
                ((Rutas) GestorDatos.getFragment()).ListarRutas();
            } else if (context instanceof AjustarRecogidas) {
                ((AjustarRecogidas) context).MeterRutasCadena();
            } else if (context instanceof Informes && rutas.size() > 0) {
                // The pick list shows in the pager's second page, which exists once the screen is
                // laid out.
                ((Informes) context).getWindow().getDecorView().post(() -> ((Informes) context).MeterRutasCadena());
            }
        }
    }
    //endregion

    //region agregar ruta nueva
    public static class AgregarRutaNueva extends Conexion.Envio {
        /**
         * params: nombre, orden, zona. On success the new route is assigned to its creator.
         */
        public AgregarRutaNueva(Context context){
            super(context, "nombre", "orden", "zona");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                ((AgregarRuta) context).AsignarRutaCreada();
            } else {
                Toast.makeText(context, "Error al agregar la ruta. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarRuta) context).findViewById(R.id.botonAgregarRuta).setEnabled(true);
            }
        }
    }
    //endregion

    //region obtener ultima ruta agregada
    public static class ObtenerUltimaRuta extends AsyncTask<String, Void, Integer> {
        /**
         * Fetches the id of the newest route and assigns it to the logged user.
         */
        Context context;
        public ObtenerUltimaRuta(Context context){
            this.context = context;
        }
        @Override
        protected Integer doInBackground(String... params) {
            return Conexion.ultimoId(params[0]);
        }

        @Override
        protected void onPostExecute(Integer idRuta) {
            new AgregarEliminarRutaAsignada(context).execute(Constantes.INSERTAR_RUTA_ASIGNADA_USUARIO,
                    String.valueOf(GestorDatos.getLogeado().getId()), String.valueOf(idRuta));
        }
    }
    //endregion

    //region editar ruta
    public static class EditarRuta extends Conexion.Envio {
        /**
         * params: id, nombre, zona. The context must be AgregarRuta.
         */
        public EditarRuta(Context context){
            super(context, "id", "nombre", "zona");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Ruta modificada correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarRuta) context).finish();
            } else {
                Toast.makeText(context, "Error al modificar la ruta. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarRuta) context).findViewById(R.id.botonAgregarRuta).setEnabled(true);
            }
        }
    }
    //endregion

    //region modificar orden de rutas
    public static class ModificarOrdenRuta extends AsyncTask<String, Void, String[]> {
        /**
         * params: idRuta1, ordenRuta1, idRuta2, ordenRuta2. On success the whole params array is
         * returned for AdaptadorRutas.OrdenarRutas; a one-element array marks failure.
         */
        Context context;
        public ModificarOrdenRuta(Context context){
            this.context = context;
        }
        @Override
        protected String[] doInBackground(String... params) {
            boolean correcto = Conexion.enviar(new String[]{"idRuta1", "ordenRuta1", "idRuta2", "ordenRuta2"}, params);
            return correcto ? params : new String[]{"Las rutas no han podido ser ordenadas"};
        }

        @Override
        protected void onPostExecute(String[] resultado) {
            if (resultado.length > 1 && GestorDatos.getFragment() instanceof Rutas) {
                ((Rutas) GestorDatos.getFragment()).adaptador.OrdenarRutas(resultado);
            }
        }
    }
    //endregion

    //region desactivar ruta
    public static class DesactivarRuta extends Conexion.Envio {
        /**
         * params[1] is the route id. The list shown by Main is reloaded.
         */
        public DesactivarRuta(Context context){
            super(context, "id");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Ruta eliminada correctamente.", Toast.LENGTH_SHORT).show();
                ((Rutas) GestorDatos.getFragment()).MostrarRutas();
            } else {
                Toast.makeText(context, "Error al eliminar la ruta. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion

    //region modificar nota de ruta
    public static class ModificarNota extends AsyncTask<String, Void, String[]> {
        /**
         * params: nota, notaPendiente ("1"/"0"); the route is the one in use. The context must be
         * Notas.
         */
        Context context;
        public ModificarNota(Context context){
            this.context = context;
        }
        @Override
        protected String[] doInBackground(String... params) {
            boolean correcto = Conexion.enviar(new String[]{"idRuta", "nota", "notaPendiente"},
                    params[0], String.valueOf(GestorDatos.getRutaEnUso().getId()), params[1], params[2]);
            return correcto ? params : new String[]{"La nota no ha podido ser modificada"};
        }

        @Override
        protected void onPostExecute(String[] resultado) {
            if (resultado.length > 1) {
                Toast.makeText(context, "Nota modificada correctamente.", Toast.LENGTH_SHORT).show();
                ((Notas) context).finalizar();
            } else {
                Toast.makeText(context, resultado[0], Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion

    //region asignar o quitar una ruta a un usuario
    public static class AgregarEliminarRutaAsignada extends Conexion.Envio {
        /**
         * params: idUsuario, idRuta; the URL says whether the assignment is added or removed. From
         * AgregarRuta it ends the creation of a route; from Asignaciones it changes one tick.
         */
        String idRuta;
        public AgregarEliminarRutaAsignada(Context context){
            super(context, "idUsuario", "idRuta");
        }
        @Override
        protected Boolean doInBackground(String... params) {
            idRuta = params[2];
            return super.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (context instanceof AgregarRuta) {
                if (correcto) {
                    Toast.makeText(context, "Ruta agregada correctamente.", Toast.LENGTH_SHORT).show();
                    ((AgregarRuta) context).finish();
                } else {
                    Toast.makeText(context, "Error al asignar la ruta nueva.", Toast.LENGTH_SHORT).show();
                    ((AgregarRuta) context).findViewById(R.id.botonAgregarRuta).setEnabled(true);
                }
            } else if (context instanceof Asignaciones) {
                if (correcto) {
                    for (Ruta r : GestorDatos.getRutasAsignadas()) {
                        if (String.valueOf(r.getId()).equals(idRuta)) r.setAsignada(r.isAsignadaLocal());
                    }
                    Toast.makeText(context, "Rutas del usuario modificadas correctamente.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Error al modificar las rutas del usuario.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    //endregion

    //region obtener rutas asignadas a un usuario
    public static class ObtenerRutasAsignadas extends AsyncTask<String, Void, ArrayList<Ruta>> {
        /**
         * Every route the administrator can assign, each flagged with whether the user in use has
         * it. The context must be Asignaciones.
         */
        Context context;
        public ObtenerRutasAsignadas(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Ruta> doInBackground(String... params) {
            ArrayList<Ruta> rutas = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "ruta");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject r = jsonArray.getJSONObject(i);
                    rutas.add(new Ruta(r.getInt("id"), r.getString("nombre"), r.getInt("asignada") == 1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return rutas;
        }

        @Override
        protected void onPostExecute(ArrayList<Ruta> rutas) {
            GestorDatos.setRutasAsignadas(rutas);
            // The list shows in the pager's first page, which exists once the screen is laid out.
            ((Asignaciones) context).getWindow().getDecorView().post(UsuariosRutasAsignadasFragment::ListarRutasAsignadas);
        }
    }
    //endregion
}
