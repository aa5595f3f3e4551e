package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarTicket;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Tickets;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ticket;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Tickets come in the array "ticket".
 */
public class HilosTickets {

    //region obtener lista de tickets
    public static class ObtenerTickets extends AsyncTask<String, Void, ArrayList<Ticket>> {
        /**
         * All active tickets with their client's name; foto is "" when there is no photo. The
         * context must be Tickets.
         */
        Context context;
        public ObtenerTickets(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Ticket> doInBackground(String... params) {
            ArrayList<Ticket> tickets = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "ticket");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject t = jsonArray.getJSONObject(i);
                    String foto = t.isNull("foto") ? "" : t.getString("foto");
                    tickets.add(new Ticket(t.getInt("id"), t.getInt("idUsuario"), t.getInt("idCliente"), t.getString("nombreCliente"),
                            Conexion.fecha(t.getString("fecha")), t.getInt("kg"), foto));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return tickets;
        }

        @Override
        protected void onPostExecute(ArrayList<Ticket> tickets) {
            GestorDatos.setTickets(tickets);
            ((Tickets) context).ListarTickets();
        }
    }
    //endregion

    static void terminarAgregarTicket(AgregarTicket agregarTicket, boolean correcto, String mensaje) {
        if (correcto) {
            Toast.makeText(agregarTicket, mensaje, Toast.LENGTH_SHORT).show();
            agregarTicket.EnviarMail();
            agregarTicket.finish();
        } else {
            Toast.makeText(agregarTicket, "Error al guardar el ticket. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            agregarTicket.botonAgregarTicket.setEnabled(true);
        }
    }

    //region agregar ticket nuevo
    public static class AgregarTicketNuevo extends Conexion.Envio {
        /**
         * params: idUsuario, idCliente, fecha, kg, foto. On success the notice mail goes out.
         */
        public AgregarTicketNuevo(Context context){
            super(context, "idUsuario", "idCliente", "fecha", "kg", "foto");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            terminarAgregarTicket((AgregarTicket) context, correcto, "Ticket agregado correctamente.");
        }
    }
    //endregion

    //region editar ticket
    public static class EditarTicket extends Conexion.Envio {
        /**
         * params: id, idUsuario, idCliente, fecha, kg, foto. On success the notice mail goes out.
         */
        public EditarTicket(Context context){
            super(context, "id", "idUsuario", "idCliente", "fecha", "kg", "foto");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            terminarAgregarTicket((AgregarTicket) context, correcto, "Ticket modificado correctamente.");
        }
    }
    //endregion

    //region desactivar ticket
    public static class DesactivarTicket extends Conexion.Envio {
        /**
         * params[1] is the ticket id. The context must be Tickets.
         */
        public DesactivarTicket(Context context){
            super(context, "id");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Ticket eliminado correctamente.", Toast.LENGTH_SHORT).show();
                ((Tickets) context).MostrarTickets();
            } else {
                Toast.makeText(context, "Error al eliminar el ticket. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion
}
