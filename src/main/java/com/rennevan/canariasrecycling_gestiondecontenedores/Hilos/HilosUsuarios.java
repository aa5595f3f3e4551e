package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarUsuario;
import com.rennevan.canariasrecycling_gestiondecontenedores.AjustarRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Login;
import com.rennevan.canariasrecycling_gestiondecontenedores.Usuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task here sends one request to the URL passed as params[0] and hands the result to the
 * activity held in context. Users come in the array "usuario".
 */
public class HilosUsuarios {

    static Usuario leerUsuario(JSONObject u) throws JSONException {
        return new Usuario(u.getInt("id"), u.optInt("activo", 1) == 1, u.getInt("tipo"), u.getString("nombre"),
                u.getString("usuario"), u.optString("password"), u.optInt("permisoTickets") == 1,
                u.optInt("rutasAsignadas"), u.optInt("itinerariosAsignados"));
    }

    //region login
    public static class ObtenerLogin extends AsyncTask<String, Void, Usuario> {
        /**
         * The URL carries usuario and the MD5 of the password. The context must be Login.
         */
        Context context;
        public ObtenerLogin(Context context){
            this.context = context;
        }
        @Override
        protected Usuario doInBackground(String... params) {
            JSONArray usuarios = Conexion.lista(params[0], "usuario");
            try {
                if (usuarios != null && usuarios.length() > 0) {
                    return leerUsuario(usuarios.getJSONObject(0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Usuario usuario) {
            if (usuario != null) {
                GestorDatos.setLogeado(usuario);
                ((Login) context).Logear();
            } else {
                ((Login) context).MostrarErrorLogin();
            }
        }
    }
    //endregion

    //region obtener lista de usuarios
    public static class ObtenerUsuarios extends AsyncTask<String, Void, ArrayList<Usuario>> {
        /**
         * All users for Usuarios, or the workers of an administrator for Informes and
         * AjustarRecogidas. The list is set even when empty.
         */
        Context context;
        public ObtenerUsuarios(Context context){
            this.context = context;
        }
        @Override
        protected ArrayList<Usuario> doInBackground(String... params) {
            ArrayList<Usuario> usuarios = new ArrayList<>();
            JSONArray jsonArray = Conexion.lista(params[0], "usuario");
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
                    usuarios.add(leerUsuario(jsonArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return usuarios;
        }

        @Override
        protected void onPostExecute(ArrayList<Usuario> usuarios) {
            GestorDatos.setUsuarios(usuarios);
            if (context instanceof Usuarios) {
                ((Usuarios) context).ListarUsuarios();
            } else if (context instanceof Informes) {
                ((Informes) context).MeterTrabajadoresCadena();
            } else if (context instanceof AjustarRecogidas) {
                ((AjustarRecogidas) context).MeterTrabajadoresCadena();
            }
        }
    }
    //endregion

    //region agregar usuario nuevo
    public static class AgregarUsuarioNuevo extends Conexion.Envio {
        /**
         * params: tipo, usuario, password (MD5), nombre. The context must be AgregarUsuario.
         */
        public AgregarUsuarioNuevo(Context context){
            super(context, "tipo", "usuario", "password", "nombre");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Usuario agregado correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarUsuario) context).finish();
            } else {
                Toast.makeText(context, "Error al agregar el usuario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarUsuario) context).boton.setEnabled(true);
            }
        }
    }
    //endregion

    //region editar usuario
    public static class EditarUsuario extends Conexion.Envio {
        /**
         * params: id, tipo, usuario, nombre and, only when it changes, password (MD5). The context
         * must be AgregarUsuario.
         */
        public EditarUsuario(Context context){
            super(context, "id", "tipo", "usuario", "nombre", "password");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Usuario modificado correctamente.", Toast.LENGTH_SHORT).show();
                ((AgregarUsuario) context).finish();
            } else {
                Toast.makeText(context, "Error al modificar el usuario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
                ((AgregarUsuario) context).boton.setEnabled(true);
            }
        }
    }
    //endregion

    //region desactivar usuario
    public static class DesactivarUsuario extends Conexion.Envio {
        /**
         * params[1] is the user id. The context must be Usuarios.
         */
        public DesactivarUsuario(Context context){
            super(context, "id");
        }

        @Override
        protected void onPostExecute(Boolean correcto) {
            if (correcto) {
                Toast.makeText(context, "Usuario eliminado correctamente.", Toast.LENGTH_SHORT).show();
                ((Usuarios) context).MostrarUsuarios();
            } else {
                Toast.makeText(context, "Error al eliminar el usuario. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion
}
