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

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;

//Esta clase se encarga de agregar los itinerarios
public class AgregarItinerario extends AppCompatActivity {


    Context context;
    Button boton, botonZona;
    EditText editAgregarItinerario;
    TextView nombreItinerario, errores, zonas;
    HilosItinerarios.AgregarItinerarioNuevo hiloconexion;
    HilosItinerarios.EditarItinerario hiloEditarItinerario;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_itinerario);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        context = this;
        // Must follow setSupportActionBar, otherwise getSupportActionBar returns no toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nombreItinerario = (TextView) findViewById(R.id.textAgregarItinerario);
        editAgregarItinerario = (EditText) findViewById(R.id.editAgregarItinerario);
        boton = (Button) findViewById(R.id.botonAgregarItinerario);
        errores = (TextView) findViewById(R.id.agregarItinerarioErrores);
        zonas = (TextView) findViewById(R.id.textviewAgregarItinerarioZona);
        botonZona = (Button) findViewById(R.id.botonAgregarItinerarioElegirZona);

        // Only the name is prefilled in edit mode. The zone view is not set here.
        if (GestorDatos.isEdicionItinerarios()) {

            boton.setText("Editar");
            editAgregarItinerario.setText(GestorDatos.getItinerarioEnUso().getNombre());

        }

        this.botonZona.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                MostrarZonas();

            }
        });


        //el boton que agrega o edita el itinerario
        this.boton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //lo pongo a false por si resulta que no hay que agregarlo
                boton.setEnabled(false);

                //si hay internet,
                if (hayInternet()) {

                    //pongo el descriptor booleano a true, y si hay un error lo pongo a false
                    // y al final solo si descriptor es true se agrega el itinerario
                    boolean descriptor = true;



                    //si no hay nombre, no se puede agregar el itinerario
                    if (AgregarItinerario.this.editAgregarItinerario.getText().toString().equals("")) {

                        // Both checks always run, so when both fail the zone message overwrites
                        // the name message.
                        AgregarItinerario.this.errores.setText("Tienes que escribir el nombre del itinerario.");
                        AgregarItinerario.this.boton.setEnabled(true);

                        //muestro el error y te digo cual es
                        descriptor = false;

                    }





                    //si no hay zona, no se puede agregar el itinerario
                    if (AgregarItinerario.this.zonas.getText().equals("---")) {

                        AgregarItinerario.this.errores.setText("Tienes que elegir la zona.");
                        AgregarItinerario.this.boton.setEnabled(true);

                        //muestro el error y te digo cual es
                        descriptor = false;

                    }



                    //si no ha dado ningun error, se agrega el itinerario
                    if (descriptor) {

                        //si estoy modificando, uso el otro hiloconexion y le mando el id ademas de los datos
                        if (GestorDatos.isEdicionItinerarios()) {

                            hiloEditarItinerario = new HilosItinerarios.EditarItinerario(context);
                            // Values after the URL, in order: itinerary id, name, zone code. This
                            // differs from the insert order below.
                            hiloEditarItinerario.execute(Constantes.EDITAR_ITINERARIO, String.valueOf(GestorDatos.getItinerarioEnUso().getId()), editAgregarItinerario.getText().toString(), String.valueOf(Main.ObtenerIntZona(zonas.getText().toString())));

                        }

                        //si NO estoy modificando, sigo con el hiloconexion de agregar nuevo
                        else {

                            // A new itinerary goes after the last one loaded: last orden 3 gives
                            // 4, and an empty list gives 1. It uses the last element, not the
                            // highest orden.
                            String orden = "1";

                            if (GestorDatos.getItinerarios().size() != 0) {

                                orden = String.valueOf(GestorDatos.getItinerarios().get(GestorDatos.getItinerarios().size() - 1).getOrden() + 1);

                            }

                            hiloconexion = new HilosItinerarios.AgregarItinerarioNuevo(context);
                            // Values after the URL, in order: name, orden, zone code.
                            hiloconexion.execute(Constantes.INSERTAR_ITINERARIO, editAgregarItinerario.getText().toString(), orden, String.valueOf(Main.ObtenerIntZona(zonas.getText().toString())));

                        }

                    }

                }

                //y si no, mando un mensaje
                else {

                    CharSequence text = "Solo se puede agregar itinerarios si hay conexión a internet.";
                    int duration = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();

                    // Re-enabled because nothing was sent without a connection.
                    boton.setEnabled(true);

                }

            }
        });




    }


    //metodo que muestra las zonas
    public void MostrarZonas(){

        //muestro un dialogo con las zonas
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Elige una zona");
        // ObtenerZonas is called again inside the click and indexed by "which", so both calls must
        // return the zones in the same order.
        builder.setItems(Main.ObtenerZonas(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //pongo la zona elegida en el textview de zonas
                zonas.setText(Main.ObtenerZonas()[which]);

            }
        });
        builder.show();

    }


    public boolean hayInternet() {

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network means no active connection, so it counts as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {

            return activeNetwork.isConnected();

        } else {

            return false;

        }
    }


    //pide el ultimo itinerario creado
    public void AsignarItinerarioCreado() {

        HilosItinerarios.ObtenerUltimoItinerario obtenerUltimoItinerario = new HilosItinerarios.ObtenerUltimoItinerario(context);
        obtenerUltimoItinerario.execute(Constantes.GET_ITINERARIO_ULTIMO);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
