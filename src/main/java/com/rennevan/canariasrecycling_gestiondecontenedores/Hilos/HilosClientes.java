package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarCliente;
import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarTicket;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Cliente;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * screen that started it. Clients come in the array "cliente".
 */
public class HilosClientes {

    //region obtener lista de clientes
    public static class ObtenerClientes extends AsyncTask<String, Void, ArrayList<Cliente>> {
        /**
         * All clients, for AgregarTicket's pick list or Informes' client report.
         */
        Context context;
        public ObtenerClientes(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Cliente> doInBackground(String... params) {
            ArrayList<Cliente> clientes = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "cliente");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    clientes.add(new Cliente(c.getInt("id"), c.getString("nombre")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return clientes;
        }

        @Override
        protected void onPostExecute(ArrayList<Cliente> clientes) {
            GestorDatos.setClientes(clientes);
            if (context instanceof AgregarTicket) {
                ((AgregarTicket) context).ListarClientes();
            } else if (context instanceof Informes) {
                ((Informes) context).MeterClientesCadena();
            }
        }
    }
    //endregion

    //region agregar cliente nuevo
    public static class AgregarClienteNuevo extends Conexion.Envio {
        /**
         * params[1] is the client's name. The context must be AgregarCliente.
         */
        public AgregarClienteNuevo(Context context){
            super(context, "nombre");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Cliente agregado correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarCliente) context).finish();
            } else {
                Toast.makeText(context, "Error al agregar el cliente. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarCliente) context).findViewById(R.id.botonAgregarCliente).setEnabled(true);
            }
        }
    }
    //endregion
}
