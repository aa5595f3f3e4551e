package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarContenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarPoblacion;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.MapaContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Poblacion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Towns come in the array "poblacion".
 */
public class HilosPoblaciones {

    //region obtener lista de poblaciones
    public static class ObtenerPoblaciones extends AsyncTask<String, Void, ArrayList<Poblacion>> {
        /**
         * All towns for AgregarContenedor, the user's towns for Informes, and the user's towns with
         * their kg and average per container for MapaContenedores. The list is set even when empty.
         */
        Context context;
        public ObtenerPoblaciones(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Poblacion> doInBackground(String... params) {
            ArrayList<Poblacion> poblaciones = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "poblacion");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject p = jsonArray.getJSONObject(i);
                    poblaciones.add(new Poblacion(p.getInt("id"), p.getString("nombre"), p.optInt("kg"), p.optDouble("media", 0)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return poblaciones;
        }

        @Override
        protected void onPostExecute(ArrayList<Poblacion> poblaciones) {
            GestorDatos.setPoblaciones(poblaciones);
            if (context instanceof AgregarContenedor) {
                ((AgregarContenedor) context).ListarNombresPoblaciones();
            } else if (context instanceof MapaContenedores) {
                ((MapaContenedores) context).CalcularKgPoblaciones();
            } else if (context instanceof Informes && poblaciones.size() > 0) {
                // The pick list shows in the pager's first page, which exists once the screen is
                // laid out.
                ((Informes) context).getWindow().getDecorView().post(() -> ((Informes) context).MeterPoblacionesCadena());
            }
        }
    }
    //endregion

    //region agregar poblacion nueva
    public static class AgregarPoblacionNueva extends Conexion.Envio {
        /**
         * params[1] is the town's name. The context must be AgregarPoblacion.
         */
        public AgregarPoblacionNueva(Context context){
            super(context, "nombre");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Población agregada correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarPoblacion) context).finish();
            } else {
                Toast.makeText(context, "Error al agregar la población. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarPoblacion) context).boton.setEnabled(true);
            }
        }
    }
    //endregion
}
