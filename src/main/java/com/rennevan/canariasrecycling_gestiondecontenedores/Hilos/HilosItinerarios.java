package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarContenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarItinerario;
import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.Asignaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.UsuariosItinerariosAsignadosFragment;
import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Contenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.ContenedoresAsignadosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Itinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.Notas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Itineraries come in the array "itinerario".
 */
public class HilosItinerarios {

    //region obtener lista de itinerarios
    public static class ObtenerItinerarios extends AsyncTask<String, Void, ArrayList<Itinerario>> {
        /**
         * The user's itineraries in their order, for the Itinerarios fragment that Main shows.
         */
        Context context;
        public ObtenerItinerarios(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Itinerario> doInBackground(String... params) {
            ArrayList<Itinerario> itinerarios = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "itinerario");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject it = jsonArray.getJSONObject(i);
                    itinerarios.add(new Itinerario(it.getInt("id"), it.getInt("activo"), it.getInt("orden"), it.getString("nombre"),
                            it.getInt("zona"), it.getString("nota"), it.getInt("notaPendiente") == 1,
                            it.getInt("notasContenedoresPendientes")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return itinerarios;
        }

        @Override
        protected void onPostExecute(ArrayList<Itinerario> itinerarios) {
            GestorDatos.setItinerarios(itinerarios);
            if (GestorDatos.getFragment() instanceof Itinerarios) {
                ((Itinerarios) GestorDatos.getFragment()).ListarItinerarios();
            }
        }
    }
    //endregion

    //region agregar itinerario nuevo
    public static class AgregarItinerarioNuevo extends Conexion.Envio {
        /**
         * params: nombre, orden, zona. On success the new itinerary is assigned to its creator.
         */
        public AgregarItinerarioNuevo(Context context){
            super(context, "nombre", "orden", "zona");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                ((AgregarItinerario) context).AsignarItinerarioCreado();
            } else {
                Toast.makeText(context, "Error al agregar el itinerario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarItinerario) context).findViewById(R.id.botonAgregarItinerario).setEnabled(true);
            }
        }
    }
    //endregion

    //region obtener ultimo itinerario agregado
    public static class ObtenerUltimoItinerario extends AsyncTask<String, Void, Integer> {
        /**
         * Fetches the id of the newest itinerary and assigns it to the logged user.
         */
        Context context;
        public ObtenerUltimoItinerario(Context context){
            this.context = context;
        }
        @Override
        protected Integer doInBackground(String... params) {
            return Conexion.ultimoId(params[0]);
        }

        @Override
        protected void onPostExecute(Integer idItinerario) {
            new AgregarEliminarItinerarioAsignadoUsuario(context).execute(Constantes.INSERTAR_ITINERARIO_ASIGNADO_USUARIO,
                    String.valueOf(GestorDatos.getLogeado().getId()), String.valueOf(idItinerario));
        }
    }
    //endregion

    //region editar itinerario
    public static class EditarItinerario extends Conexion.Envio {
        /**
         * params: id, nombre, zona. The context must be AgregarItinerario.
         */
        public EditarItinerario(Context context){
            super(context, "id", "nombre", "zona");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Itinerario modificado correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarItinerario) context).finish();
            } else {
                Toast.makeText(context, "Error al modificar el itinerario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarItinerario) context).findViewById(R.id.botonAgregarItinerario).setEnabled(true);
            }
        }
    }
    //endregion

    //region modificar orden de itinerarios
    public static class ModificarOrdenItinerario extends AsyncTask<String, Void, String[]> {
        /**
         * params: idItinerario1, ordenItinerario1, idItinerario2, ordenItinerario2. On success the
         * whole params array is returned for AdaptadorItinerarios.OrdenarItinerarios.
         */
        Context context;
        public ModificarOrdenItinerario(Context context){
            this.context = context;
        }
        @Override
        protected String[] doInBackground(String... params) {
            boolean correcto = Conexion.enviar(new String[]{"idItinerario1", "ordenItinerario1", "idItinerario2", "ordenItinerario2"}, params);
            return correcto ? params : new String[]{"Los itinerarios no han podido ser ordenados"};
        }

        @Override
        protected void onPostExecute(String[] resultado) {
            if (resultado.length > 1 && GestorDatos.getFragment() instanceof Itinerarios) {
                ((Itinerarios) GestorDatos.getFragment()).adaptador.OrdenarItinerarios(resultado);
            }
        }
    }
    //endregion

    //region desactivar itinerario
    public static class DesactivarItinerario extends Conexion.Envio {
        /**
         * params[1] is the itinerary id. The list shown by Main is reloaded.
         */
        public DesactivarItinerario(Context context){
            super(context, "id");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Itinerario eliminado correctamente.", Toast.LENGTH_SHORT).show();
                ((Itinerarios) GestorDatos.getFragment()).MostrarItinerarios();
            } else {
                Toast.makeText(context, "Error al eliminar el itinerario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion

    //region modificar nota de itinerario
    public static class ModificarNota extends AsyncTask<String, Void, String[]> {
        /**
         * params: nota, notaPendiente ("1"/"0"); the itinerary is the one in use. The context must
         * be Notas.
         */
        Context context;
        public ModificarNota(Context context){
            this.context = context;
        }
        @Override
        protected String[] doInBackground(String... params) {
            boolean correcto = Conexion.enviar(new String[]{"idItinerario", "nota", "notaPendiente"},
                    params[0], String.valueOf(GestorDatos.getItinerarioEnUso().getId()), params[1], params[2]);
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

    //region asignar o quitar un itinerario a un usuario
    public static class AgregarEliminarItinerarioAsignadoUsuario extends Conexion.Envio {
        /**
         * params: idUsuario, idItinerario; the URL says whether the assignment is added or removed.
         * From AgregarItinerario it ends the creation of an itinerary; from Asignaciones it
         * changes one tick.
         */
        String idItinerario;
        public AgregarEliminarItinerarioAsignadoUsuario(Context context){
            super(context, "idUsuario", "idItinerario");
        }
        @Override
        protected Boolean doInBackground(String... params) {
            idItinerario = params[2];
            return super.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (context instanceof AgregarItinerario) {
                if (correcto) {
                    Toast.makeText(context, "Itinerario agregado correctamente.", Toast.LENGTH_SHORT).show();
                    ((AgregarItinerario) context).finish();
                } else {
                    Toast.makeText(context, "Error al asignar el itinerario nuevo.", Toast.LENGTH_SHORT).show();
                    ((AgregarItinerario) context).findViewById(R.id.botonAgregarItinerario).setEnabled(true);
                }
            } else if (context instanceof Asignaciones) {
                if (correcto) {
                    for (Itinerario it : GestorDatos.getItinerariosAsignados()) {
                        if (String.valueOf(it.getId()).equals(idItinerario)) it.setAsignado(it.isAsignadoLocal());
                    }
                    Toast.makeText(context, "Itinerarios del usuario modificados correctamente.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Error al modificar los itinerarios del usuario.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    //endregion

    //region obtener itinerarios asignados a un usuario
    public static class ObtenerItinerariosAsignados extends AsyncTask<String, Void, ArrayList<Itinerario>> {
        /**
         * Every itinerary the administrator can assign, each flagged with whether the user in use
         * has it. The context must be Asignaciones.
         */
        Context context;
        public ObtenerItinerariosAsignados(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Itinerario> doInBackground(String... params) {
            ArrayList<Itinerario> itinerarios = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "itinerario");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject it = jsonArray.getJSONObject(i);
                    itinerarios.add(new Itinerario(it.getInt("id"), it.getString("nombre"), it.getInt("asignado") == 1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return itinerarios;
        }

        @Override
        protected void onPostExecute(ArrayList<Itinerario> itinerarios) {
            GestorDatos.setItinerariosAsignados(itinerarios);
            // The list shows in the pager's second page, which exists once the screen is laid out.
            ((Asignaciones) context).getWindow().getDecorView().post(UsuariosItinerariosAsignadosFragment::ListarItinerariosAsignados);
        }
    }
    //endregion

    //region agregar o quitar un contenedor de un itinerario y dia
    public static class AgregarEliminarItinerarioContenedor extends Conexion.Envio {
        /**
         * params: idItinerario, dia, idContenedor, orden ("" when it is removed). From
         * AgregarContenedor it ends the creation of a container on an itinerary day; from
         * ContenedoresAsignadosItinerarios it is one of the changes counted in GestorDatos, and the
         * screen closes after the last one.
         */
        public AgregarEliminarItinerarioContenedor(Context context){
            super(context, "idItinerario", "dia", "idContenedor", "orden");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (context instanceof AgregarContenedor) {
                Toast.makeText(context, correcto ? "Contenedor agregado correctamente."
                        : "Error al agregar el contenedor al itinerario.", Toast.LENGTH_SHORT).show();
                ((AgregarContenedor) context).finish();
            } else if (context instanceof ContenedoresAsignadosItinerarios) {
                if (!correcto) {
                    Toast.makeText(context, "Error al modificar los contenedores del itinerario.", Toast.LENGTH_SHORT).show();
                }
                GestorDatos.setItinerariosPorCambiar(GestorDatos.getItinerariosPorCambiar() - 1);
                if (GestorDatos.getItinerariosPorCambiar() == 0 && ((ContenedoresAsignadosItinerarios) context).finalizado) {
                    Toast.makeText(context, "Contenedores del itinerario modificados correctamente.", Toast.LENGTH_SHORT).show();
                    GestorDatos.setHayQueActualizar(true);
                    ((ContenedoresAsignadosItinerarios) context).finish();
                }
            }
        }
    }
    //endregion

    //region modificar orden de contenedores de un itinerario y dia
    public static class ModificarOrdenContenedorItinerario extends AsyncTask<String, Void, String[]> {
        /**
         * params: idContenedor1, ordenContenedor1, idContenedor2, ordenContenedor2, within the
         * itinerary and day in use. On success the whole params array is returned for
         * AdaptadorContenedores.OrdenarContenedores.
         */
        Context context;
        public ModificarOrdenContenedorItinerario(Context context){
            this.context = context;
        }
        @Override
        protected String[] doInBackground(String... params) {
            boolean correcto = Conexion.enviar(new String[]{"idContenedor1", "ordenContenedor1", "idContenedor2", "ordenContenedor2", "idItinerario", "dia"},
                    params[0], params[1], params[2], params[3], params[4],
                    String.valueOf(GestorDatos.getItinerarioEnUso().getId()), String.valueOf(GestorDatos.getDiaSemanaEnUso()));
            return correcto ? params : new String[]{"Los contenedores no han podido ser ordenados"};
        }

        @Override
        protected void onPostExecute(String[] resultado) {
            if (resultado.length > 1) {
                ((Contenedores) context).adaptador.OrdenarContenedores(resultado);
            }
        }
    }
    //endregion
}
