/*
 * Fetches report data over HTTP in the background and turns the JSON reply into a list of dated
 * kilogram entries for a PDF. The worker scales each kg value by a one-shot percentage from
 * GestorDatos and adds the result to the calling Informes screen's totalKg. It adds town
 * descriptions only when breakdown by town is on. On the UI thread the result decides the next
 * step: null shows an error, an empty list shows a no-data message, and otherwise the list goes to
 * GestorDatos and the screen generates the PDF.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.DatoInforme;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HilosInformes {
    /**
     * The task takes the request URL as its first argument and produces the parsed entries, or
     * null on failure.
     */
    public static class GenerarInformeKg extends AsyncTask<String, Void, ArrayList<DatoInforme>> {

        /**
         * The context must be an Informes activity, because it is cast to that type to update
         * totalKg and trigger the PDF.
         */
        Context context;

        public GenerarInformeKg(Context context) {
            this.context = context;
        }

        @Override
        protected ArrayList<DatoInforme> doInBackground(String... strings) {
            ArrayList<DatoInforme> datos = new ArrayList<>();
            // strings[0] must be the complete URL, including any query parameters.
            String ruta = strings[0];
            try {
                URL url = new URL(ruta);
                HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
                conexion.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 1.5; es-ES) Login Custodia HTTP");
                int respuesta = conexion.getResponseCode();
                StringBuilder result = new StringBuilder();
                // getResponseCode has already sent the request. Only a 200 reply resets totalKg
                // and is parsed; any other code leaves totalKg untouched and returns null.
                if (respuesta == HttpURLConnection.HTTP_OK) {
                    ((Informes) context).totalKg = 0;
                    BufferedInputStream is = new BufferedInputStream(conexion.getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    // The lines are joined without separators, which is enough for JSON.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }


                    JSONObject respuestaJSON = new JSONObject(result.toString());
                    // Only estado "1" fills the list; "2" or any other value leaves it empty, so
                    // the screen shows the no-data message.
                    String resultJSON = respuestaJSON.getString("estado");

                    // The percentage is read first and then reset to 100 before estado is checked,
                    // so it applies to this one request even when no data comes back.
                    int porcentaje = (GestorDatos.getVariacionPorcentaje());
                    if (GestorDatos.getVariacionPorcentaje() != 100) {
                        GestorDatos.setVariacionPorcentaje(100);
                    }
                    boolean varPorce = false;
                    if (porcentaje != 100) {
                        varPorce = true;
                    }

                    if (resultJSON.equals("1")) {// hay datos en la consulta
                        JSONArray datosJSON = respuestaJSON.getJSONArray("dato");
                        if (GestorDatos.isDesglosePoblacion()) { // hay que desglosar las poblaciones en el PDF
                            for (int i = 0; i < datosJSON.length(); i++) {
                                // Integer math truncates: at 80%, kg "250" gives 250*80/100 = 200,
                                // and at 50%, kg "7" gives 350/100 = 3.
                                String kg = varPorce ? String.valueOf(Integer.valueOf(datosJSON.getJSONObject(i).getString("kg")) * porcentaje / 100) : datosJSON.getJSONObject(i).getString("kg");
                                String fecha = datosJSON.getJSONObject(i).getString("fecha");
                                // A date not in yyyy-MM-dd form throws ParseException, which makes
                                // the whole result null.
                                Date fechaAux = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
                                // With breakdown on, each entry also carries the row's
                                // descripcion.
                                DatoInforme datoInforme = new DatoInforme(fechaAux, kg, datosJSON.getJSONObject(i).getString("descripcion"));
                                datos.add(datoInforme);
                                ((Informes) context).totalKg += Integer.valueOf(datoInforme.getKg());
                            }
                        } else { // no hay que desglosar las poblaciones en el PDF
                            for (int i = 0; i < datosJSON.length(); i++) {
                                String kg = varPorce ? String.valueOf(Integer.valueOf(datosJSON.getJSONObject(i).getString("kg")) * porcentaje / 100) : datosJSON.getJSONObject(i).getString("kg");
                                String fecha = datosJSON.getJSONObject(i).getString("fecha");
                                Date fechaAux = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
                                // Without breakdown, entries carry only the date and kg.
                                DatoInforme datoInforme = new DatoInforme(fechaAux, kg);
                                datos.add(datoInforme);
                                ((Informes) context).totalKg += Integer.valueOf(datoInforme.getKg());
                            }
                        }
                    } else if (resultJSON.equals("2")) { // no hay datos en la consulta

                    }
                } else {
                    datos = null;
                }
            } catch (
                    MalformedURLException e) {
                e.printStackTrace();
                datos = null;
            } catch (
                    IOException e) {
                e.printStackTrace();
                datos = null;
            } catch (
                    JSONException e) {
                e.printStackTrace();
                datos = null;
            } catch (
                    ParseException e) {
                e.printStackTrace();
                datos = null;
            }
            // A failed request gives null, so it is not taken for a report without data.
            return datos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(ArrayList<DatoInforme> datos) {
            if (datos == null) {
                Toast.makeText(context, "Error al obtener los datos del informe. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show();
            } else if (datos.size() > 0) {
                // The list is stored in GestorDatos first, and then the Informes screen is asked
                // to generate and show the PDF.
                GestorDatos.setDatosInforme(datos);
                ((Informes) context).GenerarYMostrarPdf();
            } else {
                Toast.makeText(context, "No se han encontrado datos en estas fechas.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(ArrayList<DatoInforme> datoInformes) {
            super.onCancelled(datoInformes);
        }
    }
}
