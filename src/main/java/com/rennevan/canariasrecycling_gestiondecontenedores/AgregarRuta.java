/*
 * A form screen that either creates a new route or edits the route held by
 * GestorDatos.getRutaEnUso(). Which one it does depends on GestorDatos.isEdicionRutas(). The user
 * types a name and picks a zone from a dialog built from Main.ObtenerZonas(). On submit, the
 * screen checks connectivity and both inputs, then starts a HilosRutas background task with a
 * Constantes URL and string parameters. A new route gets an order number one past that of the last
 * route in GestorDatos.getRutas().
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;

public class AgregarRuta extends AppCompatActivity {
    TextView nombreRuta;
    Context context;
    Button boton;
    /**
     * Holds the running edit task; a new instance is created on each submit because an
     * AsyncTask-style execute can run only once.
     */
    HilosRutas.EditarRuta hiloEditarRuta;
    HilosRutas.AgregarRutaNueva hiloconexion;
    EditText editAgregarRuta;
    TextView errores;
    TextView zonas;
    Button botonZona;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_ruta);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nombreRuta = (TextView) findViewById(R.id.textAgregarRuta);
        editAgregarRuta = (EditText) findViewById(R.id.editAgregarRuta);
        boton = (Button) findViewById(R.id.botonAgregarRuta);
        errores = (TextView) findViewById(R.id.agregarRutaErrores);
        zonas = (TextView) findViewById(R.id.textviewAgregarRutaZona);
        botonZona = (Button) findViewById(R.id.botonAgregarRutaElegirZona);

        //Si esta en modo edicion:
        if (GestorDatos.isEdicionRutas() == true){
            boton.setText("Editar");
            editAgregarRuta.setText(GestorDatos.getRutaEnUso().getNombre());
        }

        botonZona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MostrarZonas();
            }
        });

        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so a second tap cannot start a duplicate task; each failure path
                // below re-enables it, while a successful submit leaves it disabled.
                boton.setEnabled(false);
                if (hayInternet()) {
                    //Si no hay errores:
                    int bien = 1;

                    //comprobar nombre ruta:
                    if (editAgregarRuta.getText().toString().equals("")) {
                        errores.setText("Tienes que escribir el nombre de la ruta.");
                        bien = 0;
                        boton.setEnabled(true);
                    }
                    // The zone label still showing "---" means no zone was picked; both checks
                    // run, so when both fail the zone message overwrites the name message.
                    if (zonas.getText().equals("---")) {
                        errores.setText("Tienes que elegir la zona.");
                        bien = 0;
                        boton.setEnabled(true);
                    }
                    if (bien == 1) {
                        //sin errores, se puede hacer el insert o el update:

                        //si esta en modo edicion, editar la ruta existente:
                        if (GestorDatos.isEdicionRutas() == true) {
                            hiloEditarRuta = new HilosRutas.EditarRuta(context);
                            // Parameter order is URL, route id, new name, zone number; the number
                            // is derived from the chosen zone text by Main.ObtenerIntZona.
                            hiloEditarRuta.execute(Constantes.EDITAR_RUTA, String.valueOf(GestorDatos.getRutaEnUso().getId()), editAgregarRuta.getText().toString(), String.valueOf(Main.ObtenerIntZona(zonas.getText().toString())));
                        }

                        //si no, crear una nueva ruta:
                        else
                        {  String numeroConfig;
                            // Takes the order of the last list element, not the largest one; for
                            // example, a last route with order 4 gives "5", and an empty list
                            // gives "1".
                            if(GestorDatos.getRutas().size()!= 0) {
                                int num = GestorDatos.getRutas().get(GestorDatos.getRutas().size() -1).getOrden();
                                numeroConfig = String.valueOf(num + 1);
                            }else numeroConfig= "1";

                            //mandar los datos (direccion web, nombre, orden, zona)
                            hiloconexion = new HilosRutas.AgregarRutaNueva(context);
                            hiloconexion.execute(Constantes.INSERTAR_RUTA, editAgregarRuta.getText().toString(), numeroConfig, String.valueOf(Main.ObtenerIntZona(zonas.getText().toString())));
                        }
                    }
                }else { Toast.makeText(context, "Solo se puede agregar rutas si hay conexión a internet.", Toast.LENGTH_SHORT).show();
                    boton.setEnabled(true);}
            }
        });
    }

    public void MostrarZonas() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Elige una zona");
        // The tapped index is mapped back through a fresh Main.ObtenerZonas() call, so that method
        // must return the zones in the same order each time.
        builder.setItems(Main.ObtenerZonas(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                zonas.setText(Main.ObtenerZonas()[item]);
            }
        });
        builder.show();
    }

    /**
     * Returns false when there is no active network (null info) or when it exists but is not
     * connected.
     */
    public boolean hayInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //comprobar si tiene wifi o datos moviles conectados
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Starts a task that requests the most recent route from the GET_RUTAS_ULTIMA endpoint.
     */
    public void AsignarRutaCreada(){
        HilosRutas.ObtenerUltimaRuta obtenerUltimaRuta = new HilosRutas.ObtenerUltimaRuta(context);
        obtenerUltimaRuta.execute(Constantes.GET_RUTAS_ULTIMA);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow just closes this screen without saving.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
