package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The requests of the Hilos tasks, as HilosContenedores makes them: GET with the app's User-Agent,
 * POST with a JSON body whose values are strings, put under the given keys in params order
 * (params[0] is the URL). Each answer is a JSON object whose estado is "1" or "2".
 */
class Conexion {

    /**
     * A task that POSTs params[1..] under claves and answers whether the server took them; each
     * subclass says in onPostExecute what its screen does with that.
     */
    abstract static class Envio extends AsyncTask<String, Void, Boolean> {
        Context context;
        private final String[] claves;

        Envio(Context context, String... claves) {
            this.context = context;
            this.claves = claves;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            return enviar(claves, params);
        }
    }

    /** The answer to a GET, or null when the status is not 200. */
    static JSONObject get(String endPoint) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endPoint).openConnection();
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 1.5; es-ES) Login Custodia HTTP");
        return leer(connection);
    }

    /** The answer to a POST of params[1..] under claves, or null when the status is not 200. */
    static JSONObject post(String[] claves, String... params) throws IOException, JSONException {
        JSONObject cuerpo = new JSONObject();
        for (int i = 0; i < claves.length && i + 1 < params.length; i++) {
            cuerpo.put(claves[i], params[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        connection.setRequestProperty("Accept", "application/json");
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
        writer.write(cuerpo.toString());
        writer.close();
        return leer(connection);
    }

    /** True when the POST was answered with estado "1"; network and JSON errors give false. */
    static boolean enviar(String[] claves, String... params) {
        try {
            JSONObject respuesta = post(claves, params);
            return respuesta != null && respuesta.getString("estado").equals("1");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The array named nombre of a GET answered with estado "1", else null. */
    static JSONArray lista(String endPoint, String nombre) {
        try {
            JSONObject respuesta = get(endPoint);
            if (respuesta != null && respuesta.getString("estado").equals("1")) {
                return respuesta.getJSONArray(nombre);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The id of {"estado":"1","id":{"id":N}}, as obtener_contenedor_ultimo answers, else null. */
    static Integer ultimoId(String endPoint) {
        try {
            JSONObject respuesta = get(endPoint);
            if (respuesta != null && respuesta.getString("estado").equals("1")) {
                return respuesta.getJSONObject("id").getInt("id");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A date sent as yyyy-MM-dd; a trailing time is ignored. */
    static Date fecha(String texto) throws JSONException {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(texto);
        } catch (ParseException e) {
            throw new JSONException("fecha: " + texto);
        }
    }

    private static JSONObject leer(HttpURLConnection connection) throws IOException, JSONException {
        if (connection.getResponseCode() != 200) {
            return null;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            response.append(line);
        }
        in.close();
        return new JSONObject(response.toString());
    }
}
