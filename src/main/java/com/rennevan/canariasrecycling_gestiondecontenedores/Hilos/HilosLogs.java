package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;

import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;

/**
 * Records that the logged user started the app. The context has finished by the time the answer
 * comes, so nothing is shown.
 */
public class HilosLogs {
    public static class AgregarLog extends AsyncTask<String, Void, Boolean> {
        Context context;
        public AgregarLog(Context context){
            this.context = context;
        }
        @Override
        protected Boolean doInBackground(String... params) {
            return Conexion.enviar(new String[]{"idUsuario"}, params[0], String.valueOf(GestorDatos.getLogeado().getId()));
        }
    }
}
