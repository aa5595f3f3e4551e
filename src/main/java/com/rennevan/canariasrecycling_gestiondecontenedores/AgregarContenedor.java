package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosPoblaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Poblacion;

/**
 * Screen that creates a container, or edits the one held by GestorDatos when container editing is
 * on. It collects a description, location, town and size. "---" in a text view means that value
 * has not been chosen yet.
 */
public class AgregarContenedor extends AppCompatActivity {

    Context context; // el contexto. Es instrumental, normalmente se usa para los Toast

    Button seleccionarLocalizacion, // boton para seleccionar la ubicacion
            seleccionarPoblacion,   // boton para seleccionar la poblacion
            seleccionarTamanyo,     // boton para seleccionar el tamanyo
            agregarPoblacion;       // boton para agregar una poblacion nueva
    public Button agregarContenedor; // boton para confirmar el contenedor a agregar
    TextView latitud,       // textview que muestra la latitud. Viene de la ubicacion seleccionada
             longitud,      // textview que muestra la longitud. Viene de la ubicacion seleccionada
             tamanyo,       // textview que muestra el tamanyo seleccionado
             errores,       // textview que muestra los errores
             textViewPoblacion; // texview que muestra la poblacion seleccionada
    EditText descripcion; // aqui se escribe la descripcion
    HilosContenedores.AgregarContenedorNuevo hiloconexion2; // el hiloconexion que manda el contenedor nuevo a la BBDD
    HilosContenedores.ModificarContenedor hiloconexion3; // el hiloconexion que manda el contenedor modificado a la BBDD
    HilosPoblaciones.ObtenerPoblaciones hiloconexion1; // el hiloconexion con el que se obtiene la lista actual de poblaciones

    private static final int PLACE_PICKER_REQUEST = 1; // codigo de peticion del placepicker
    /**
     * LatLngBounds takes the south-west corner first and the north-east corner second. Swapping
     * the latitudes makes the constructor throw.
     */
    private static final LatLngBounds BOUNDS_ESPANA = new LatLngBounds( //dimensiones del placepicker
            new LatLng(25.398160, -20.180831), new LatLng(40.430610, 0.972090));

    String[] tamanyosCadena; // strings con los tamanyos, para listarlos
    String[] poblacionesCadena; // strings con las poblaciones, para listarlas





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_contenedor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        //busco los elementos
        context = this;
        // The request runs asynchronously. poblacionesCadena is filled only by
        // ListarNombresPoblaciones, so the town dialog depends on that method having run first.
        TraerPoblaciones();
        tamanyosCadena = Contenedores.ObtenerTamanyos(); //pido los tamaños

        //pido los permisos de ubicacion
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                101);



        // Must follow setSupportActionBar, otherwise getSupportActionBar returns no toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        seleccionarLocalizacion = (Button) findViewById(R.id.botonSeleccionarLocalizacion);
        seleccionarPoblacion = (Button) findViewById(R.id.botonAgregarContenedorElegirPoblacion);
        seleccionarTamanyo = (Button) findViewById(R.id.botonAgregarContenedorSeleccionarTamanyo);
        agregarPoblacion = (Button) findViewById(R.id.botonAgregarContenedoresAgregarPoblacion);
        agregarContenedor = (Button) findViewById(R.id.botonAgregarContenedor);
        tamanyo = (TextView) findViewById(R.id.textViewAgregarContenedorTamanyo);
        latitud = (TextView) findViewById(R.id.textViewAgregarContenedorLatitud);
        longitud = (TextView) findViewById(R.id.textViewAgregarContenedorLongitud);
        textViewPoblacion = (TextView) findViewById(R.id.textViewAgregarContenedorElegirPoblacion);
        descripcion = (EditText) findViewById(R.id.editTextAgregarContenedorDescripcion);
        errores = (TextView) findViewById(R.id.textViewAgregarContenedorErrores);







        //si estoy en edicion de contenedores, cargo todos los datos del que se quiere editar
        if (GestorDatos.isEdicionContenedores()) {

            // Prefilling the text views means the "---" checks below already pass in edit mode.
            // Only an empty description can still stop the save.
            agregarContenedor.setText("Editar");
            descripcion.setText(GestorDatos.getContenedorEnUso().getDescripcion());
            tamanyo.setText(Contenedores.ObtenerStringTamanyo(GestorDatos.getContenedorEnUso().getTamanyo()));
            latitud.setText(String.valueOf(GestorDatos.getContenedorEnUso().getLocalizacionLAT()));
            longitud.setText(String.valueOf(GestorDatos.getContenedorEnUso().getLocalizacionLON()));
            textViewPoblacion.setText(GestorDatos.getContenedorEnUso().getNombrePoblacion());

        }







        //boton para seleccionar localizacion con el GPS
        seleccionarLocalizacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GPSTracker gps = new GPSTracker(getApplicationContext());

                // When no location is available the fields keep their previous values, "---" or
                // the edited container's.
                if(gps.canGetLocation()){

                    double latitude = gps.getLatitude();
                    double longitude = gps.getLongitude();

                    // The coordinates are stored as text and are sent later exactly as read from
                    // these views.
                    latitud.setText(String.valueOf(latitude));
                    longitud.setText(String.valueOf(longitude));

                }else{
                    // no se puede obtener la ubicacion, pido activarla en los ajustes
                    gps.showSettingsAlert();
                }

            }
        });






        //el boton de seleccionar poblacion (le pongo un listener)
        seleccionarPoblacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarPoblaciones();
            }
        });





        //boton de seleccionar tamanyo (le pongo un listener)
        seleccionarTamanyo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarTamanyos();

            }
        });




        //boton para agregar una poblacion nueva (le pongo un listener)
        agregarPoblacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AgregarContenedor.this , AgregarPoblacion.class);
                startActivity(i);

            }
        });






        //un listener para el boton de agregar contenedor
        agregarContenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //simplemente lo desactivo para que no pulsen varias veces
                agregarContenedor.setEnabled(false);

                // Town id used when the chosen name matches no town in
                // GestorDatos.getPoblaciones().
                int poblacionID = 1;



                //si no hay descripcion, error
                if (descripcion.getText().toString().equals("")) {

                    // Each check stops at the first missing field, shows one message and
                    // re-enables the button, because no request was sent.
                    errores.setText("Tienes que escribir la descripción del contenedor.");

                    //el boton se reactiva para que rellene los huecos que quedan
                    agregarContenedor.setEnabled(true);

                    return;

                }




                //si no hay latitud, es error
                if (latitud.getText().toString().equals("---")) {

                    errores.setText("Tienes que seleccionar una ubicación.");

                    //el boton se reactiva para que rellene los huecos que quedan
                    agregarContenedor.setEnabled(true);

                    return;

                }




                //si no hay poblacion de destino, error
                if (textViewPoblacion.getText().toString().equals("---")) {

                    errores.setText("Tienes que seleccionar una población.");

                    //el boton se reactiva para que rellene los huecos que quedan
                    agregarContenedor.setEnabled(true);

                    return;

                }




                //si no hay tamaño, error
                if (tamanyo.getText().toString().equals("---")) {

                    errores.setText("Tienes que seleccionar un tamaño.");

                    //el boton se reactiva para que rellene los huecos que quedan
                    agregarContenedor.setEnabled(true);

                    return;

                }






                //busco el id de la poblacion seleccionada (1 si no se encuentra)
                for (Poblacion p : GestorDatos.getPoblaciones()) {

                    // Towns are matched by name, and the first match wins if names repeat.
                    if (textViewPoblacion.getText().toString().equals(p.getNombre())) {

                        poblacionID = p.getId();
                        break;

                    }

                }



                //si estoy modificando, uso el otro hiloconexion y le mando el id ademas de los datos
                if (GestorDatos.isEdicionContenedores()) {

                    hiloconexion3 = new HilosContenedores.ModificarContenedor(context);
                    // Values after the URL, in order: description, size code, latitude, longitude,
                    // town id, container id.
                    hiloconexion3.execute(Constantes.EDITAR_CONTENEDOR, descripcion.getText().toString(), String.valueOf(Contenedores.ObtenerIntTamanyo(tamanyo.getText().toString())), latitud.getText().toString(), longitud.getText().toString(), String.valueOf(poblacionID), String.valueOf(GestorDatos.getContenedorEnUso().getId()));

                }

                //si NO estoy modificando, sigo con el hiloconexion de agregar nuevo
                else {

                    //si estoy en el menu de contenedores de ruta, mando el orden necesario
                    if (GestorDatos.isContenedoresDeRuta()){

                        // A route's new container goes after the last one loaded. If the last has
                        // orden 4, the new one gets 5; an empty list gives 1. It takes the last
                        // element, not the highest orden, so it relies on the list's order.
                        String orden = "1";

                        if (GestorDatos.getContenedores().size()!=0){

                            orden = String.valueOf(GestorDatos.getContenedores().get(GestorDatos.getContenedores().size()-1).getOrden()+1);

                        }

                        hiloconexion2 = new HilosContenedores.AgregarContenedorNuevo(context);
                        // Values after the URL, in order: orden, description, size code, latitude,
                        // longitude, route id, town id.
                        hiloconexion2.execute(Constantes.INSERTAR_CONTENEDOR, orden, descripcion.getText().toString(), String.valueOf(Contenedores.ObtenerIntTamanyo(tamanyo.getText().toString())), latitud.getText().toString(), longitud.getText().toString(), String.valueOf(GestorDatos.getRutaEnUso().getId()), String.valueOf(poblacionID));

                    }

                    //si estoy en el menu de contenedores cualquiera, envio un null como id de ruta
                    else {

                        hiloconexion2 = new HilosContenedores.AgregarContenedorNuevo(context);
                        // Same order as the route case, with null for orden and for the route id.
                        hiloconexion2.execute(Constantes.INSERTAR_CONTENEDOR, null, descripcion.getText().toString(), String.valueOf(Contenedores.ObtenerIntTamanyo(tamanyo.getText().toString())), latitud.getText().toString(), longitud.getText().toString(), null, String.valueOf(poblacionID));

                    }

                }

            }
        });





    }




    //pide la lista actual de poblaciones
    public void TraerPoblaciones(){

        hiloconexion1 = new HilosPoblaciones.ObtenerPoblaciones(context);
        hiloconexion1.execute(Constantes.GET_POBLACIONES);

    }


    /**
     * Reloads the towns, so one added through AgregarPoblacion shows up on return. On first open
     * this runs right after onCreate, so the list is requested twice.
     */
    public void onResume() {
        super.onResume();
        TraerPoblaciones();
    }



    //metodo que muestra las poblaciones para seleccionar una (se cargan las poblaciones con un metodo antes)
    public void MostrarPoblaciones(){

        //muestro un dialogo con las poblaciones
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Elige una población");
        builder.setItems(poblacionesCadena, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //pongo la poblacion elegida en el textview de poblacion
                textViewPoblacion.setText(poblacionesCadena[which]);

            }
        });
        builder.show();

    }







    //metodo que muestra los tamanyos para seleccionar uno
    public void MostrarTamanyos(){

        //muestro un dialogo con los tamanyos
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Elige un tamaño");
        builder.setItems(tamanyosCadena, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //le pongo el valor seleccionado al textview
                tamanyo.setText(tamanyosCadena[which]);

            }
        });
        builder.show();

    }






    //metodo que escribe en un string[] los nombres de las poblaciones para cuando se quieren mostrar
    public void ListarNombresPoblaciones(){

        // Rebuilt from GestorDatos on every call. Index i here matches getPoblaciones().get(i),
        // which the dialog's "which" relies on.
        poblacionesCadena = new String[GestorDatos.getPoblaciones().size()];
        for (int i=0;i<GestorDatos.getPoblaciones().size();i++){

            poblacionesCadena[i] = GestorDatos.getPoblaciones().get(i).getNombre();

        }

    }






    //el resultado del placepicker se ignora
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result carrying this request code is consumed. Anything else goes to
        // the superclass.
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == RESULT_OK) {
            return;
        }

        super.onActivityResult(requestCode,resultCode,data);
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
