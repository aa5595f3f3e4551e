/*
 * Lets the user change which containers belong to the itinerary in use for the weekday in use,
 * then sends one insert or delete request per changed container. On create and on every resume it
 * starts a fetch of the itinerary's containers for that weekday. It shows the shared container
 * list from GestorDatos in a vertical RecyclerView. On accept it compares each container's server
 * flag (isAsignadoItinerario) with its local flag (isAsignadoItinerarioLocal). The itinerary,
 * weekday and container list are read from static GestorDatos state, so the itinerary must be set
 * before this activity starts, or the title line throws.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorContenedoresYaAgregados;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;

public class ContenedoresAsignadosItinerarios extends AppCompatActivity {
    /**
     * Set to this activity in onCreate so the click listeners and the request objects can be given
     * a Context without naming the outer class.
     */
    Context context;
    private RecyclerView recView;
    private Button aceptar;
    private Button cancelar;


    /**
     * Replaced by a new fetch object on every call to MostrarContenedoresItinerarios; only the
     * latest one is kept.
     */
    HilosContenedores.ObtenerContenedoresItinerarios hiloContenedoresItinerarios;


    /**
     * Public flag that is false while the accept handler is launching requests and true once its
     * loop has run; it is left unchanged when there is no connection.
     */
    public boolean finalizado;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenedores_asignados_itinerarios);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title reads GestorDatos.getItinerarioEnUso(), so a null itinerary here fails with a
        // NullPointerException before any view is set up.
        setTitle(GestorDatos.getItinerarioEnUso().getNombre() + " - Agregar contenedores");


        recView = (RecyclerView) findViewById(R.id.RecViewContenedoresAsignadosItinerarios);
        recView.setHasFixedSize(true);
        recView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        // This first fetch is repeated by onResume, which Android calls right after onCreate, so
        // on first start the request is issued twice.
        MostrarContenedoresItinerarios();



        aceptar = (Button) findViewById(R.id.botonContenedoresAsignadosItinerariosAceptar);
        cancelar = (Button) findViewById(R.id.botonContenedoresAsignadosItinerariosCancelar);

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single listener serves both dialog buttons and tells them apart by the `which`
                // code; "No" only dismisses the dialog.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // Closes the screen without sending any request.
                                finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(ContenedoresAsignadosItinerarios.this);
                builder.setMessage("¿Deseas cancelar los cambios sobre los contenedores del itinerario?").setPositiveButton("Si", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hayInternet()) {
                    finalizado = false;


                    // The counter is reset before the loop and then raised once per request
                    // launched, so it ends equal to the number of containers whose two flags
                    // differ. Example: two newly ticked and one unticked container give 3.
                    GestorDatos.setItinerariosPorCambiar(0);

                    // The new order starts after the highest orden among locally assigned
                    // containers. Example: local orders 3 and 5 give maxOrden 5, then 6 after the
                    // increment. Two new insertions are then sent with orders 6 and 7.
                    int maxOrden = 0;

                    for(Contenedor c : GestorDatos.getContenedores()) {
                        if(c.isAsignadoItinerarioLocal()) {
                            if(maxOrden < c.getOrden()) {
                                maxOrden = c.getOrden();
                            }
                        }
                    }

                    maxOrden++;


                    for(Contenedor c : GestorDatos.getContenedores()) {
                        // Only containers whose server flag and local flag differ produce a
                        // request; unchanged ones are skipped.
                        if(c.isAsignadoItinerario() != c.isAsignadoItinerarioLocal()) {

                            GestorDatos.setItinerariosPorCambiar(GestorDatos.getItinerariosPorCambiar() + 1);


                            // Assigned on the server but not locally means a removal. It is sent
                            // with an empty order argument because no position is needed.
                            if(c.isAsignadoItinerario()) {
                                HilosItinerarios.AgregarEliminarItinerarioContenedor agregarEliminarItinerarioContenedor = new HilosItinerarios.AgregarEliminarItinerarioContenedor(context);
                                String urlEliminarItinerarioContenedor = Constantes.ELIMINAR_ITINERARIO_CONTENEDOR;
                                agregarEliminarItinerarioContenedor.execute(urlEliminarItinerarioContenedor, String.valueOf(GestorDatos.getItinerarioEnUso().getId()), String.valueOf(GestorDatos.getDiaSemanaEnUso()), String.valueOf(c.getId()), "");
                            }else {
                                // Assigned locally but not on the server means an insertion, sent
                                // to the INSERT URL with the next free order. maxOrden is then
                                // bumped so that no two insertions share an order.
                                HilosItinerarios.AgregarEliminarItinerarioContenedor agregarEliminarItinerarioContenedor = new HilosItinerarios.AgregarEliminarItinerarioContenedor(context);
                                String urlEliminarItinerarioContenedor = Constantes.INSERTAR_ITINERARIO_CONTENEDOR;
                                agregarEliminarItinerarioContenedor.execute(urlEliminarItinerarioContenedor, String.valueOf(GestorDatos.getItinerarioEnUso().getId()), String.valueOf(GestorDatos.getDiaSemanaEnUso()), String.valueOf(c.getId()), String.valueOf(maxOrden));
                                maxOrden++;
                            }
                        }
                    }

                    finalizado = true;
                }else {
                    // Without a connection nothing is sent and the local flags stay as the user
                    // left them.
                    Toast.makeText(context, "No puedes modificar contenedores de itinerarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Builds the query from the itinerary id and the weekday, e.g. `?idItinerario=7&dia=2`
     * appended to GET_CONTENEDORES_ITINERARIOS, and hands it to a new fetch object.
     */
    public void MostrarContenedoresItinerarios() {
        hiloContenedoresItinerarios = new HilosContenedores.ObtenerContenedoresItinerarios(context);
        String urlObtenerContenedoresItinerarios = Constantes.GET_CONTENEDORES_ITINERARIOS + "?idItinerario=" + String.valueOf((GestorDatos.getItinerarioEnUso().getId()) + "&dia=" + String.valueOf(GestorDatos.getDiaSemanaEnUso()));
        hiloContenedoresItinerarios.execute(urlObtenerContenedoresItinerarios);
    }


    /**
     * Binds a new adapter to the list object stored in GestorDatos itself, so the adapter works on
     * the same shared list the accept handler later iterates.
     */
    public void ListarContenedores() {
        AdaptadorContenedoresYaAgregados adapter = new AdaptadorContenedoresYaAgregados(GestorDatos.getContenedores());
        recView.setAdapter(adapter);
    }


    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    public boolean hayInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        //Si no hay conexión a internet activeNetworkInfo será null; si no,
        // comprobamos que esté conectado con isConnected().
        if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }else {
            return false;
        }
    }


    /**
     * Re-fetches on every return to the foreground, so the list reflects the server again after
     * another screen was shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        MostrarContenedoresItinerarios();
    }


    /**
     * The toolbar up arrow closes the screen directly, without the confirmation dialog that the
     * cancel button shows.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
