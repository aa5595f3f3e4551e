/*
 * Lists in a vertical list the containers of either the current route or the current itinerary on
 * a chosen weekday, depending on a flag in GestorDatos. onCreate sets the title and list, then
 * MostrarContenedores starts a request to the matching endpoint when a network is up.
 * ListarContenedores fills the list from the containers stored in GestorDatos. onResume reloads
 * once when GestorDatos marks the data as changed, and the menu opens add, note and adjust
 * screens, refusing each with a toast when offline; static helpers convert model numbers to and
 * from texts.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;

public class Contenedores extends AppCompatActivity {

    /**
     * Every MostrarContenedores call replaces this reference with a new request object; earlier
     * requests are not cancelled.
     */
    private HilosContenedores.ObtenerContenedores hiloconexion1;
    private RecyclerView recView;
    /**
     * Rebuilt on each ListarContenedores call from the list in GestorDatos; it is public, so code
     * outside this class can read or replace it.
     */
    public AdaptadorContenedores adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenedores);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was installed on the line
        // before; the Up arrow is handled under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the getter for the active mode is called, so the route in use must be set in route
        // mode and the itinerary in use otherwise, or getNombre fails on null.
        if(GestorDatos.isContenedoresDeRuta()){
            setTitle(GestorDatos.getRutaEnUso().getNombre());
        }else{
            setTitle(GestorDatos.getItinerarioEnUso().getNombre());
        }

        recView=(RecyclerView) findViewById(R.id.RecViewContenedores);
        recView.setHasFixedSize(true); //Opcimización para cuando realmente el tamaño del RecyclerView vaya a ser fijo y conocido

       recView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)); //Manejador que provee la visualización de la colección de elementos dentro del RecyclerView
        //(este en concreto es un LinearLayoutManager que mostrará los elementos en un lista ordenada de forma vertical)

        MostrarContenedores();
    }

    public boolean hayInternet(){
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // turns that into false instead of an exception.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnected());
    }

    //Función para obtener los contenedores con el idRuta/iditinerario y dia.
    public void MostrarContenedores() {
        // With no network, nothing is requested and no message is shown, so the list keeps
        // whatever it showed before.
        if (hayInternet()) {
            if (GestorDatos.isContenedoresDeRuta()) {
                hiloconexion1 = new HilosContenedores.ObtenerContenedores(this, false);
                // For route id 12, the request goes to GET_CONTENEDORES_IDRUTA + "?idRuta=12".
                String url = Constantes.GET_CONTENEDORES_IDRUTA + "?idRuta=" + GestorDatos.getRutaEnUso().getId();
                hiloconexion1.execute(url);
            } else {
                hiloconexion1 = new HilosContenedores.ObtenerContenedores(this, false);
                // The itinerary branch also sends the weekday, so itinerary 7 on day 3 gives
                // "?idItinerario=7&dia=3".
                String url = Constantes.GET_CONTENEDORES_IDITINERARIO_DIA + "?idItinerario=" + GestorDatos.getItinerarioEnUso().getId() + "&dia=" + String.valueOf(GestorDatos.getDiaSemanaEnUso());
                hiloconexion1.execute(url);
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // The flag is cleared right after the reload starts, so another screen that set it gets
        // exactly one refresh here.
        if(GestorDatos.isHayQueActualizar()){
            MostrarContenedores();
            GestorDatos.setHayQueActualizar(false);
        }
    }

    public void ListarContenedores() {
        // A null list means nothing has been loaded yet, so it is fetched again.
        if(GestorDatos.getContenedores() != null){
            // A fresh adapter over the stored list replaces any earlier one, so the rows reflect
            // that list at the moment of the call.
            adaptador = new AdaptadorContenedores(GestorDatos.getContenedores());
            recView.setAdapter(adaptador);
        }else{
            MostrarContenedores();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (GestorDatos.isContenedoresDeRuta()) {//En caso de que se pueda agregar y quitar contenedores de la ruta
            getMenuInflater().inflate(R.menu.contenedores_ruta, menu);
        } else {
            getMenuInflater().inflate(R.menu.contenedores_itinerario, menu);
            // The itinerary menu resource must contain ajustar_ruta, because findItem returns null
            // for an absent id and setVisible would then throw; hiding it leaves route adjustment
            // reachable only in route mode.
            menu.findItem(R.id.ajustar_ruta).setVisible(false);
        }

        // Only users whose type is 1 keep the administration group, and getLogeado() must be
        // non-null when the menu is built.
        if(GestorDatos.getLogeado().getTipo() != 1){
            menu.setGroupVisible(R.id.menuContenedoresAdministracion,false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem opcion) {

        int id = opcion.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.agregar_nuevo_contenedor) {
            if(hayInternet()) {
                // Edit mode is set to false before either add screen opens, here and in the next
                // branch.
                GestorDatos.setEdicionContenedores(false);
                Intent i = new Intent(getApplicationContext(), AgregarContenedor.class);
                startActivity(i);
            }else{
                Toast.makeText(this,"No puedes agregar contenedores sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.agregar_contenedor_ya_agregado) {
            if(hayInternet()) {
                GestorDatos.setEdicionContenedores(false);
                Intent i = new Intent(getApplicationContext(), ContenedoresAsignadosItinerarios.class);
                startActivity(i);
            }else{
                Toast.makeText(this,"No puedes agregar contenedores sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.botonModoEdicionContenedores) {
            if(hayInternet()) {
                // The check mark and the GestorDatos flag are each flipped on their own rather
                // than copied from one another, so they stay in step only if they start equal.
                opcion.setChecked(!opcion.isChecked());
                GestorDatos.setEdicionContenedores(!GestorDatos.isEdicionContenedores());
                MostrarContenedores();
            }else{
                Toast.makeText(this,"No puedes modificar contenedores_ruta sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.boton_nota_ruta) {
            if(hayInternet()) {
                GestorDatos.setTipoNota(Constantes.NOTA_RUTA);
                Intent i = new Intent(this, Notas.class);
                startActivity(i);
            }else{
                Toast.makeText(this,"No puedes ver las notas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.ajustar_ruta) {
            if(hayInternet()) {
                Intent i = new Intent(getApplicationContext(), AjustarRecogidaRuta.class);
                startActivity(i);
            }else{
                Toast.makeText(this,"No puedes ajustar una ruta sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

        } else {
            return super.onOptionsItemSelected(opcion);
        }
        return true;
    }


    /**
     * Any number other than 1 to 5, negatives included, falls back to CONTENEDOR_MODELO_0: 3 gives
     * CONTENEDOR_MODELO_3, while 9 gives CONTENEDOR_MODELO_0.
     */
    public static String ObtenerStringTamanyo(int tamanyo){

        String retorno = Constantes.CONTENEDOR_MODELO_0;

        switch (tamanyo){
            case 1:
                retorno = Constantes.CONTENEDOR_MODELO_1;
                break;
            case 2:
                retorno = Constantes.CONTENEDOR_MODELO_2;
                break;

            case 3:
                retorno = Constantes.CONTENEDOR_MODELO_3;
                break;

            case 4:
                retorno = Constantes.CONTENEDOR_MODELO_4;
                break;

            case 5:
                retorno = Constantes.CONTENEDOR_MODELO_5;
                break;
        }

        return retorno;
    }

    /**
     * Inverse of ObtenerStringTamanyo for 0 to 5. Any unknown text gives 0, and a null argument
     * throws NullPointerException because switch on a String dereferences it.
     */
    public static int ObtenerIntTamanyo(String tamanyo){
        // The 0 covers both the CONTENEDOR_MODELO_0 text and any text no case matches; matching is
        // exact and case-sensitive, so "Modelo 1" with a capital M gives 0.
        int retorno = 0;

        switch (tamanyo){
            case Constantes.CONTENEDOR_MODELO_1:
                retorno = 1;
                break;
            case Constantes.CONTENEDOR_MODELO_2:
                retorno = 2;
                break;

            case Constantes.CONTENEDOR_MODELO_3:
                retorno = 3;
                break;

            case Constantes.CONTENEDOR_MODELO_4:
                retorno = 4;
                break;

            case Constantes.CONTENEDOR_MODELO_5:
                retorno = 5;
                break;
        }

        return retorno;
    }

    /**
     * The index equals the model number, so ObtenerTamanyos()[n] equals ObtenerStringTamanyo(n) for
     * n from 0 to 5. A new array is returned on each call.
     */
    public static String [] ObtenerTamanyos(){
        // Six slots for models 0 to 5; a new model needs a larger array here, a case in both
        // conversion methods and a new constant in Constantes.
        String [] tamanyos= new String[6];

        tamanyos[0] = Constantes.CONTENEDOR_MODELO_0;
        tamanyos[1] = Constantes.CONTENEDOR_MODELO_1;
        tamanyos[2]= Constantes.CONTENEDOR_MODELO_2;
        tamanyos[3] = Constantes.CONTENEDOR_MODELO_3;
        tamanyos[4] = Constantes.CONTENEDOR_MODELO_4;
        tamanyos[5]= Constantes.CONTENEDOR_MODELO_5;
        return tamanyos;
    }

}
