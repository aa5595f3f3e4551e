/*
 * Runs each network call for containers on a background thread with AsyncTask and reads a JSON
 * reply whose "estado" field equals "1" on success. onPostExecute then updates the shared state in
 * GestorDatos on the UI thread and calls back into the Activity passed as context. Fetch tasks
 * send GETs and build Contenedor lists whose fields depend on the context's class and on a copy
 * flag. Write tasks POST a JSON body built from positional String params. Some tasks chain: the
 * copy flag writes the list to local SQLite and starts a pickups fetch, and adding an itinerary
 * container runs ObtenerUltimoContenedor, which then links it to the itinerary. Callers pass the
 * endpoint as params[0] and every other value in the fixed order each task reads.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarContenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.Contenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.ContenedoresAsignadosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Main;
import com.rennevan.canariasrecycling_gestiondecontenedores.MapaContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Notas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; every task is a static nested class, so each one depends only on the
 * Context it is given and on GestorDatos.
 */
public class HilosContenedores {
    //region obtener lista de contenedores
    public static class ObtenerContenedores extends AsyncTask<String, Void, ArrayList<Contenedor>> {
        /**
         * Chooses which JSON fields are read for each item and which Activity method runs after
         * the download; onPostExecute casts it to the matching Activity class.
         */
        Context context;
        /**
         * When true, parsing uses the full-field branch whatever the context is, and the parsed
         * list replaces the local "contenedores" table before a pickups fetch is started.
         */
        boolean copiaBBDD;
        public ObtenerContenedores(Context context, boolean copiaBBDD){
            this.context = context;
            this.copiaBBDD = copiaBBDD;
        }
        /**
         * GETs params[0] and returns the list parsed so far. The list is empty on a non-200 status
         * or an estado other than "1". A MalformedURL, IO or JSON exception is printed, and the
         * items added before it are kept.
         */
        @Override
        protected ArrayList<Contenedor> doInBackground(String... params) {
            ArrayList<Contenedor> contenedores = new ArrayList<>();
            if (copiaBBDD) {
                // The local copy is background work, so the worker thread drops to the lowest
                // priority to compete less with other threads.
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            }
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 1.5; es-ES) Login Custodia HTTP");
                // getResponseCode is what sends the request; any status other than 200 skips
                // parsing entirely.
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks and the lines are joined with nothing between
                    // them; valid JSON still parses because a raw newline can only be whitespace
                    // between tokens.
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    // getString throws JSONException when "estado" is absent, which sends control
                    // to the outer catch with an empty list.
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) { // Obtener datos
                        JSONArray jsonArray = jsonObject.getJSONArray("contenedor");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            // Branch order decides the item shape: Main without the copy flag
                            // takes this branch, the copy flag takes the next branch for any
                            // context (Main included), and a context matching no branch adds
                            // nothing for that item.
                            if(context instanceof Main && !copiaBBDD) {
                                Contenedor contenedor;
                                // The route form is tried first. The catch takes any Exception, so
                                // a missing key or a value of the wrong type switches to the
                                // second form. If the second form also throws, its JSONException
                                // leaves the loop and only the earlier items are returned.
                                try {
                                    int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                                    // activo is true only for the integer 1; a value such as 0 or
                                    // 2 gives false.
                                    boolean activo = jsonArray.getJSONObject(i).getInt("activo") == 1 ? true : false;
                                    int orden = jsonArray.getJSONObject(i).getInt("orden");
                                    String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                                    int tamanyo = jsonArray.getJSONObject(i).getInt("tamanyo");
                                    double localizacionLAT = jsonArray.getJSONObject(i).getDouble("localizacionLAT");
                                    double localizacionLON = jsonArray.getJSONObject(i).getDouble("localizacionLON");
                                    int idRuta = jsonArray.getJSONObject(i).getInt("idRuta");
                                    int idPoblacion = jsonArray.getJSONObject(i).getInt("idPoblacion");
                                    String nombrePoblacion = jsonArray.getJSONObject(i).getString("nombrePoblacion");
                                    String nota = jsonArray.getJSONObject(i).getString("nota");
                                    boolean actualizarNota = jsonArray.getJSONObject(i).getInt("notaPendiente") == 1 ? true : false;
                                    contenedor = new Contenedor(idContenedor, activo, orden, descripcion, tamanyo,
                                            localizacionLAT, localizacionLON, idRuta, idPoblacion,
                                            nombrePoblacion, nota, actualizarNota);
                                } catch (Exception e) { // Sin datos de ruta: se lee como contenedor de itinerario
                                    // This form reads "ordenItinerario" into orden, reads no
                                    // idRuta, and uses the shorter constructor.
                                    int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                                    boolean activo = jsonArray.getJSONObject(i).getInt("activo") == 1 ? true : false;
                                    int orden = jsonArray.getJSONObject(i).getInt("ordenItinerario");
                                    String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                                    int tamanyo = jsonArray.getJSONObject(i).getInt("tamanyo");
                                    double localizacionLAT = jsonArray.getJSONObject(i).getDouble("localizacionLAT");
                                    double localizacionLON = jsonArray.getJSONObject(i).getDouble("localizacionLON");
                                    int idPoblacion = jsonArray.getJSONObject(i).getInt("idPoblacion");
                                    String nombrePoblacion = jsonArray.getJSONObject(i).getString("nombrePoblacion");
                                    String nota = jsonArray.getJSONObject(i).getString("nota");
                                    boolean actualizarNota = jsonArray.getJSONObject(i).getInt("notaPendiente") == 1 ? true : false;
                                    contenedor = new Contenedor(idContenedor, activo, orden, descripcion, tamanyo,
                                            localizacionLAT, localizacionLON, idPoblacion,
                                            nombrePoblacion, nota, actualizarNota);
                                }
                                contenedores.add(contenedor);
                            } else if(context instanceof Contenedores || copiaBBDD) {
                                // Both arms assign it, so the null start value never reaches the
                                // list.
                                Contenedor contenedor = null;
                                if (GestorDatos.isContenedoresDeRuta()) {
                                    int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                                    boolean activo = jsonArray.getJSONObject(i).getInt("activo") == 1 ? true : false;
                                    int orden = jsonArray.getJSONObject(i).getInt("orden");
                                    String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                                    int tamanyo = jsonArray.getJSONObject(i).getInt("tamanyo");
                                    double localizacionLAT = jsonArray.getJSONObject(i).getDouble("localizacionLAT");
                                    double localizacionLON = jsonArray.getJSONObject(i).getDouble("localizacionLON");
                                    int idRuta = jsonArray.getJSONObject(i).getInt("idRuta");
                                    int idPoblacion = jsonArray.getJSONObject(i).getInt("idPoblacion");
                                    String nombrePoblacion = jsonArray.getJSONObject(i).getString("nombrePoblacion");
                                    int recogidasHoy = jsonArray.getJSONObject(i).getInt("recogidasHoy");
                                    String nota = jsonArray.getJSONObject(i).getString("nota");
                                    boolean actualizarNota = jsonArray.getJSONObject(i).getInt("notaPendiente") == 1 ? true : false;
                                    contenedor = new Contenedor(idContenedor, activo, orden, descripcion, tamanyo,
                                            localizacionLAT, localizacionLON, idRuta, idPoblacion,
                                            nombrePoblacion, recogidasHoy, nota, actualizarNota);
                                } else {
                                    int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                                    boolean activo = jsonArray.getJSONObject(i).getInt("activo") == 1 ? true : false;
                                    int orden = jsonArray.getJSONObject(i).getInt("ordenItinerario");
                                    String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                                    int tamanyo = jsonArray.getJSONObject(i).getInt("tamanyo");
                                    double localizacionLAT = jsonArray.getJSONObject(i).getDouble("localizacionLAT");
                                    double localizacionLON = jsonArray.getJSONObject(i).getDouble("localizacionLON");
                                    int idPoblacion = jsonArray.getJSONObject(i).getInt("idPoblacion");
                                    String nombrePoblacion = jsonArray.getJSONObject(i).getString("nombrePoblacion");
                                    int recogidasHoy = jsonArray.getJSONObject(i).getInt("recogidasHoy");
                                    String nota = jsonArray.getJSONObject(i).getString("nota");
                                    boolean actualizarNota = jsonArray.getJSONObject(i).getInt("notaPendiente") == 1 ? true : false;
                                    contenedor = new Contenedor(idContenedor, activo, orden, descripcion, tamanyo,
                                            localizacionLAT, localizacionLON, idPoblacion,
                                            nombrePoblacion, recogidasHoy, nota, actualizarNota);
                                }
                                contenedores.add(contenedor);
                            } else if (context instanceof MapaContenedores) {
                                Contenedor contenedor = null;
                                int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                                String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                                int tamanyo = jsonArray.getJSONObject(i).getInt("tamanyo");
                                double localizacionLAT = jsonArray.getJSONObject(i).getDouble("localizacionLAT");
                                double localizacionLON = jsonArray.getJSONObject(i).getDouble("localizacionLON");
                                int idPoblacion = jsonArray.getJSONObject(i).getInt("idPoblacion");
                                int kg = jsonArray.getJSONObject(i).getInt("kg");
                                contenedor = new Contenedor(idContenedor, descripcion, tamanyo, localizacionLAT, localizacionLON, idPoblacion, kg);
                                contenedores.add(contenedor);
                            }
                        }
                        // Runs after the loop, still on the background thread, so the table
                        // receives the complete parsed list in one pass.
                        if(copiaBBDD) {
                            // Opens a writable handle through the BBDDLocal helper; it is closed
                            // below before the next task starts.
                            SQLiteDatabase db = new BBDDLocal(context, "administracion", null, 1).getWritableDatabase();
                            // One ContentValues is reused for every row. All ten keys are put
                            // again on each pass, so no value carries over from the previous
                            // container.
                            ContentValues contenedorNuevo = new ContentValues();
                            // Empties the table first so that it holds only the latest download
                            // and no duplicate ids from an earlier copy.
                            db.execSQL("delete from contenedores");
                            // Only these ten columns are stored; activo, the note and the
                            // pending-note flag are not written to the local table.
                            for (Contenedor contenedor: contenedores) {
                                contenedorNuevo.put("id",contenedor.getId());
                                contenedorNuevo.put("orden",contenedor.getOrden());
                                contenedorNuevo.put("descripcion", contenedor.getDescripcion());
                                contenedorNuevo.put("tamanyo",contenedor.getTamanyo());
                                contenedorNuevo.put("localizacionLAT",contenedor.getLocalizacionLAT());
                                contenedorNuevo.put("localizacionLON",contenedor.getLocalizacionLON());
                                contenedorNuevo.put("idRuta",contenedor.getIdRuta());
                                contenedorNuevo.put("idPoblacion",contenedor.getIdPoblacion());
                                contenedorNuevo.put("nombrePoblacion",contenedor.getNombrePoblacion());
                                contenedorNuevo.put("recogidasHoy",contenedor.getRecogidasHoy());
                                db.insert("contenedores",null,contenedorNuevo);
                            }
                            db.close();
                            HilosRecogidas.ObtenerRecogidas recogidas;
                            // Chains the pickups download with its own copy flag set to true, so
                            // the local copy goes on after the containers are stored.
                            recogidas = new HilosRecogidas.ObtenerRecogidas(context, true);
                            // This task is still inside doInBackground. On the default serial
                            // executor a plain execute() would wait for it to finish, while the
                            // thread pool starts the pickups fetch now. The query uses the
                            // logged-in user's id, so GestorDatos.getLogeado() must be set.
                            recogidas.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                    Constantes.GET_RECOGIDAS_IDUSUARIO + "?idUsuario=" + GestorDatos.getLogeado().getId());
                        }
                    } else if (estado.equals("2")){

                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return contenedores;
        }

        /**
         * Only delegates to the superclass; nothing is prepared before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Replaces the shared list in GestorDatos with the result, even an empty one, and then
         * refreshes the Activity. With the copy flag, Main gets no callback, but Contenedores
         * still relists.
         */
        @Override
        protected void onPostExecute(ArrayList<Contenedor> contenedores) {
            GestorDatos.setContenedores(contenedores);
            if(context instanceof Main && !copiaBBDD){
                ((Main) context).CalcularContenedorCercano();
            } else
            if(context instanceof Contenedores){
                ((Contenedores) context).ListarContenedores();
            } else if (context instanceof MapaContenedores) {
                ((MapaContenedores) context).ConstruirMapa();
            }
        }

        /**
         * Never triggered, since doInBackground does not publish progress.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * On cancellation onPostExecute is skipped, so GestorDatos keeps its previous list.
         */
        @Override
        protected void onCancelled(ArrayList<Contenedor> contenedores) {
            super.onCancelled(contenedores);
        }
    }
    //endregion

    //region obtener lista de contenedores del itinerario
    public static class ObtenerContenedoresItinerarios extends AsyncTask<String, Void, ArrayList<Contenedor>> {
        /**
         * Must be a ContenedoresAsignadosItinerarios, since onPostExecute casts to it when the
         * list has items.
         */
        Context context;
        public ObtenerContenedoresItinerarios(Context context){
            this.context = context;
        }
        /**
         * GETs params[0] and builds one reduced Contenedor per item with id, description, town,
         * two assignment flags and itinerary order. On any failure it returns what was built so
         * far.
         */
        @Override
        protected ArrayList<Contenedor> doInBackground(String... params) {
            ArrayList<Contenedor> contenedores = new ArrayList<>();
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 1.5; es-ES) Login Custodia HTTP");
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) { // Obtener datos
                        JSONArray jsonArray = jsonObject.getJSONArray("contenedor");
                        for (int i = 0; i < jsonArray.length();i++) {
                            Contenedor contenedor;
                            int idContenedor = jsonArray.getJSONObject(i).getInt("id");
                            String descripcion = jsonArray.getJSONObject(i).getString("descripcion");
                            String nombrePoblacion = jsonArray.getJSONObject(i).getString("nombrePoblacion");
                            // asignado and contenedorAnadido are read from the same
                            // "asignadoItinerario" value, so each container starts with both flags
                            // equal.
                            boolean asignado = jsonArray.getJSONObject(i).getInt("asignadoItinerario") == 1 ? true : false;
                            boolean contenedorAnadido = jsonArray.getJSONObject(i).getInt("asignadoItinerario") == 1 ? true : false;
                            int orden = -1;
                            // The catch takes any Exception, so an order value of the wrong type
                            // also leaves the -1 in place.
                            try {
                                orden = jsonArray.getJSONObject(i).getInt("ordenItinerario");
                            } catch (Exception e) { // Se mantiene -1 si no tiene orden
                            }
                            contenedor = new Contenedor(idContenedor, descripcion, nombrePoblacion, asignado, contenedorAnadido, orden);
                            contenedores.add(contenedor);
                        }
                    } else if (estado.equals("2")){

                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return contenedores;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The shared list is replaced even when empty. The Activity only relists when there is at
         * least one item, so an empty or failed download leaves the screen unchanged.
         */
        @Override
        protected void onPostExecute(ArrayList<Contenedor> contenedores) {
            GestorDatos.setContenedores(contenedores);
            if (contenedores.size() > 0) {
                ((ContenedoresAsignadosItinerarios) context).ListarContenedores();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(ArrayList<Contenedor> contenedores) {
            super.onCancelled(contenedores);
        }
    }
    //endregion

    //region Desactivar contenedor
    public static class DesactivarContenedor extends AsyncTask<String, Void, String> {
        /**
         * Must be a Contenedores Activity, since a successful result is followed by a cast to it.
         */
        Context context;
        public DesactivarContenedor(Context context){
            this.context = context;
        }
        /**
         * POSTs {"id": params[1]}. It returns "1" on success, a message when estado is "2", and ""
         * for a non-200 status, another estado or any caught exception.
         */
        @Override
        protected String doInBackground(String... params) {
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // setDoOutput must be set before connect for the connection to send a request
                // body.
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                // The body is written after connect, through the connection's output stream.
                connection.connect();
                JSONObject credentials = new JSONObject();
                // The id goes out as a JSON string, because every param reaches the task as a
                // String.
                credentials.put("id", params[1]);
                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(credentials.toString());
                // flush and close push the whole body out before getResponseCode reads the reply.
                writer.flush();
                writer.close();
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) {
                        return estado;
                    } else if (estado.equals("2")){
                        // The caller only tests for "1", so this message leads to the same generic
                        // error toast as every other failure.
                        inline = "El contenedor no ha podido ser desactivado";
                        return inline;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onCancelled(String resultado) {
            super.onCancelled(resultado);
        }

        /**
         * On "1" it shows a success toast and has the Contenedores Activity reload its list; any
         * other result, "" included, shows the connection error toast.
         */
        @Override
        protected void onPostExecute(String resultado) {

            if(resultado.equals("1")) {
                Toast.makeText(context, "Contenedor eliminado correctamente.", Toast.LENGTH_SHORT).show();
                ((Contenedores) context).MostrarContenedores();
            } else {
                Toast.makeText(context, "Error al eliminar el contenedor. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
    //endregion

    //region Agregar contenedor nuevo
    public static class AgregarContenedorNuevo extends AsyncTask<String, Void, String> {
        /**
         * Must be an AgregarContenedor Activity, because both the success and failure paths cast
         * to it.
         */
        Context context;
        public AgregarContenedorNuevo(Context context){
            this.context = context;
        }
        /**
         * POSTs a new container. params after the endpoint are, in order: orden, descripcion,
         * tamanyo, latitud, longitud, idRuta and idPoblacion, all sent as JSON strings. The result
         * codes match DesactivarContenedor.
         */
        @Override
        protected String doInBackground(String... params) {
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                JSONObject credentials = new JSONObject();
                credentials.put("orden", params[1]);
                credentials.put("descripcion", params[2]);
                credentials.put("tamanyo", params[3]);
                credentials.put("latitud", params[4]);
                credentials.put("longitud", params[5]);
                credentials.put("idRuta", params[6]);
                credentials.put("idPoblacion", params[7]);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(credentials.toString());
                writer.flush();
                writer.close();
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) {
                        return estado;
                    } else if (estado.equals("2")){
                        inline = "El contenedor no ha podido ser registrado";
                        return inline;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onCancelled(String resultado) {
            super.onCancelled(resultado);
        }

        /**
         * In route mode it confirms and closes the form. In itinerary mode it asks for the id of
         * the container just created so that it can be linked to the itinerary in use. Both
         * success paths set hayQueActualizar.
         */
        @Override
        protected void onPostExecute(String resultado) {

            if(resultado.equals("1")) {
                if(GestorDatos.isContenedoresDeRuta()) {
                    Toast.makeText(context, "Contenedor agregado correctamente.", Toast.LENGTH_SHORT).show();
                    ((AgregarContenedor) context).finish();
                } else {
                    HilosContenedores.ObtenerUltimoContenedor obtenerUltimoContenedor =
                            new HilosContenedores.ObtenerUltimoContenedor(context);
                    // Uses the default executor. This task has already left doInBackground, so
                    // nothing in this class is still running ahead of it.
                    obtenerUltimoContenedor.execute(Constantes.OBTENER_CONTENEDOR_ULTIMO);
                }
                GestorDatos.setHayQueActualizar(true);
            } else {
                // The add button is enabled again so the user can retry after a failure.
                Toast.makeText(context, "Error al agregar el contenedor.", Toast.LENGTH_SHORT).show();
                ((AgregarContenedor) context).agregarContenedor.setEnabled(true);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
    //endregion

    //region obtener ultimo contenedor agregado
    public static class ObtenerUltimoContenedor extends AsyncTask<String, Void, Integer> {
        /**
         * Passed on to the itinerary-link task started in onPostExecute.
         */
        Context context;
        public ObtenerUltimoContenedor(Context context){
            this.context = context;
        }
        /**
         * GETs params[0] and returns the new container's id, or null on a non-200 status, another
         * estado or any caught exception.
         */
        @Override
        protected Integer doInBackground(String... params) {
            Integer idContenedor = null;
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 1.5; es-ES) Login Custodia HTTP");
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) { // Obtener datos
                        // The id sits inside an object under the key "id"; for example
                        // {"estado":"1","id":{"id":42}} gives 42.
                        idContenedor = jsonObject.getJSONObject("id").getInt("id");
                    } else if (estado.equals("2")){
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return idContenedor;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The new itinerary order is the order of the last element in the shared list plus one.
         * For example, a last element with order 5 gives "6", and an empty list gives "1".
         */
        @Override
        protected void onPostExecute(Integer idContenedor) {
            String orden;
            if(GestorDatos.getContenedores().size() != 0)
                orden = String.valueOf(GestorDatos.getContenedores().get(GestorDatos.getContenedores().size() - 1).getOrden() + 1);
            else
                orden = "1";
            HilosItinerarios.AgregarEliminarItinerarioContenedor agregarEliminarItinerarioContenedor =
                    new HilosItinerarios.AgregarEliminarItinerarioContenedor(context);
            // Sends the in-use itinerary id, the day of week in use, the container id and the
            // computed order. A null id becomes the text "null" through String.valueOf.
            agregarEliminarItinerarioContenedor.execute(Constantes.INSERTAR_ITINERARIO_CONTENEDOR,
                    String.valueOf(GestorDatos.getItinerarioEnUso().getId()), String.valueOf(GestorDatos.getDiaSemanaEnUso()),
                    String.valueOf(idContenedor), orden);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(Integer resultado) {
            super.onCancelled(resultado);
        }
    }
    //endregion

    //region modificar contenedor
    public static class ModificarContenedor extends AsyncTask<String, Void, String> {
        /**
         * Must be an AgregarContenedor Activity, since the success path closes it through a cast.
         */
        Context context;
        public ModificarContenedor(Context context){
            this.context = context;
        }
        /**
         * POSTs changes to an existing container. params after the endpoint are, in order:
         * descripcion, tamanyo, latitud, longitud, idPoblacion and then the id of the container
         * being changed.
         */
        @Override
        protected String doInBackground(String... params) {
            String endPoint = params[0];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                JSONObject credentials = new JSONObject();
                credentials.put("descripcion", params[1]);
                credentials.put("tamanyo", params[2]);
                credentials.put("latitud", params[3]);
                credentials.put("longitud", params[4]);
                credentials.put("idPoblacion", params[5]);
                credentials.put("id", params[6]);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(credentials.toString());
                writer.flush();
                writer.close();
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) {
                        return estado;
                    } else if (estado.equals("2")){
                        // Only "1" counts as success in onPostExecute, so this text leads to the
                        // same generic error toast.
                        inline = "El contenedor no ha podido ser registrado";
                        return inline;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onCancelled(String resultado) {
            super.onCancelled(resultado);
        }

        /**
         * On success the refresh flag is set before the Activity closes, so it is already true for
         * whichever screen reads it next.
         */
        @Override
        protected void onPostExecute(String resultado) {

            if(resultado.equals("1")) {
                Toast.makeText(context, "Contenedor modificado correctamente.", Toast.LENGTH_SHORT).show();
                GestorDatos.setHayQueActualizar(true);
                ((AgregarContenedor) context).finish();
            } else {
                Toast.makeText(context, "Error al modificar el contenedor. ¿Tienes conexión a internet?. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
    //endregion

    //region Modificar orden de contenedores
    public static class ModificarOrdenContenedor extends AsyncTask<String, Void, String[]> {
        /**
         * Must be a Contenedores Activity, whose adapter receives the swapped orders.
         */
        Context context;
        public ModificarOrdenContenedor(Context context){
            this.context = context;
        }
        /**
         * POSTs two container ids with their new orders (params 1 to 4). It returns the full
         * params array on success and a one-element array on any failure.
         */
        @Override
        protected String[] doInBackground(String... params) {
            String endPoint = params[0];
            // The array length tells the outcome: the params array passed on success has five
            // entries, and this one has a single entry.
            String[] resultado = new String[1];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                JSONObject credentials = new JSONObject();
                credentials.put("idContenedor1", params[1]);
                credentials.put("ordenContenedor1", params[2]);
                credentials.put("idContenedor2", params[3]);
                credentials.put("ordenContenedor2", params[4]);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(credentials.toString());
                writer.flush();
                writer.close();
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) {
                        // Passing params back gives onPostExecute both ids and both orders, with
                        // the endpoint still at index 0.
                        return params;
                    } else if (estado.equals("2")) {
                        inline = "Los contenedores_ruta no han podido ser ordenados";
                        resultado[0] = inline;
                        return resultado;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on a non-200 status, another estado or an exception; in those cases the
            // single entry is null, not a message.
            return resultado;
        }

        @Override
        protected void onCancelled(String[] resultado) {
            super.onCancelled(resultado);
        }

        /**
         * Only a result longer than one entry reaches the adapter; any failure leaves the list as
         * it is and shows nothing.
         */
        @Override
        protected void onPostExecute(String[] resultado) {

            if(resultado.length > 1) {
                ((Contenedores) context).adaptador.OrdenarContenedores(resultado);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
    //endregion

    //region Modificar nota
    public static class ModificarNota extends AsyncTask<String, Void, String[]> {
        /**
         * Must be a Notas Activity, since a successful save calls finalizar on it.
         */
        Context context;
        public ModificarNota(Context context){
            this.context = context;
        }
        /**
         * POSTs idContenedor, nota and notaPendiente (params 1 to 3). Like the order swap, it
         * returns params on success and a one-element array otherwise.
         */
        @Override
        protected String[] doInBackground(String... params) {
            String endPoint = params[0];
            String[] resultado = new String[1];
            try {
                URL url = new URL(endPoint);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                JSONObject credentials = new JSONObject();
                credentials.put("idContenedor", params[1]);
                credentials.put("nota", params[2]);
                credentials.put("notaPendiente", params[3]);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(credentials.toString());
                writer.flush();
                writer.close();
                int status = connection.getResponseCode();
                String inline = "";
                if (status == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    inline = response.toString();
                    JSONObject jsonObject = new JSONObject(inline);
                    String estado = jsonObject.getString("estado");
                    if(estado.equals("1")) {
                        // Returning params makes the array length greater than one, which
                        // onPostExecute reads as success.
                        return params;
                    } else if (estado.equals("2")) {
                        inline = "Las nota no ha podido ser modificada";
                        resultado[0] = inline;
                        return resultado;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On a non-200 status or an exception the single entry is still null; only estado "2"
            // fills it with a message.
            return resultado;
        }

        @Override
        protected void onCancelled(String[] resultado) {
            super.onCancelled(resultado);
        }

        /**
         * Success shows a confirmation and calls finalizar on the Notas Activity. On failure the
         * toast shows resultado[0], which holds text only when the server answered estado "2".
         */
        @Override
        protected void onPostExecute(String[] resultado) {

            if(resultado.length > 1) {
                Toast.makeText(context, "Nota modificada correctamente.", Toast.LENGTH_SHORT).show();
                ((Notas) context).finalizar();
            } else {
                Toast.makeText(context, resultado[0], Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * No setup before the request; it only delegates to the superclass.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Never triggered, since doInBackground does not publish progress.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
    //endregion
}
