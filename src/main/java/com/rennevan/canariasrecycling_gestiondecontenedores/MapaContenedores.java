/*
 * Shows the logged-in user's containers as markers on a Google map. Once the map is ready,
 * onMapReady starts a background fetch of the user's populations. CalcularKgPoblaciones then sums
 * their kilos and starts the container fetch, and ConstruirMapa places the markers. These two must
 * run in that order, each after GestorDatos holds the populations or the containers it reads.
 * kgTotal, mediaTotal and poblacionesRecibidas carry the state between the steps. Users of tipo 1
 * get markers coloured by how each container's kilos compare with an average, and everyone else
 * gets plain markers.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosPoblaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Poblacion;

import java.util.ArrayList;

public class MapaContenedores extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    Context context;

    /**
     * Running sum of the populations' kilos. CalcularKgPoblaciones adds to it, and ConstruirMapa
     * divides it by the number of containers.
     */
    private int kgTotal=0;
    /**
     * Average kilos per container over all containers, and the base of each marker's total
     * percentage.
     */
    private Double mediaTotal=0.0;

    /**
     * Populations read in CalcularKgPoblaciones. ConstruirMapa looks up each container's
     * population here, so it stays null until that method has run.
     */
    ArrayList<Poblacion> poblacionesRecibidas;

    HilosPoblaciones.ObtenerPoblaciones hiloPoblaciones;
    HilosContenedores.ObtenerContenedores hiloContenedores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_contenedores);
        context=this;

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously and is handed to onMapReady later, and everything else on
        // this screen starts from there.
        mapFragment.getMapAsync(this);
    }


    /**
     * Se llama cuando el mapa esta listo: guarda el mapa y pide las poblaciones del usuario logeado.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap; //en esta variable queda almacenado el mapa. Te la llevas a cada función que necesites que y no pierde el valor.

        hiloPoblaciones= new HilosPoblaciones.ObtenerPoblaciones(context);
        // The request is limited to the logged-in user by appending its id as the idUsuario query
        // parameter.
        String url=Constantes.GET_POBLACIONES_KG_IDUSUARIO + "?idUsuario="+ GestorDatos.getLogeado().getId();
        hiloPoblaciones.execute(url);
    }


    /**
     * Reads the populations GestorDatos already holds, so it only gives a real total after the
     * population fetch has stored them.
     */
    public void CalcularKgPoblaciones(){

        poblacionesRecibidas = GestorDatos.getPoblaciones();
        for (Poblacion p : poblacionesRecibidas) {
            kgTotal+=p.getKg();
        }

        hiloContenedores=new HilosContenedores.ObtenerContenedores(context,false);
        String url=Constantes.GET_CONTENEDORES_KG_IDUSUARIO + "?idUsuario="+GestorDatos.getLogeado().getId();
        hiloContenedores.execute(url);

    }


    public void ConstruirMapa(){

        boolean dependiendoPoblaciones=false;
        if (GestorDatos.getLogeado().getTipo()==1){
            dependiendoPoblaciones=true;
        }
        // The integer kilos are cast to double so the division keeps decimals: 600 kg over 4
        // containers gives 150.0. With no containers the result is NaN or Infinity, but the loop
        // below then adds no marker.
        mediaTotal=(double)kgTotal/GestorDatos.getContenedores().size();

        for (Contenedor c : GestorDatos.getContenedores()) {
            LatLng coordenadas=new LatLng(c.getLocalizacionLAT(),c.getLocalizacionLON());

            // A container is drawn only when a population with its idPoblacion is found. The break
            // stops at the first match, and a container with no match gets no marker.
            for (Poblacion p : poblacionesRecibidas) {
                if (p.getId()==c.getIdPoblacion()){

                    if (!dependiendoPoblaciones) {
                        String descripcion = p.getNombre()+" - "+c.getDescripcion();
                        float colorMarcador=BitmapDescriptorFactory.HUE_CYAN;
                        // A description containing 999 turns the marker yellow instead of cyan.
                        if (c.getDescripcion().contains("999")){
                            colorMarcador= BitmapDescriptorFactory.HUE_YELLOW;
                        }
                        mMap.addMarker(new MarkerOptions().position(coordenadas).title(descripcion)
                                .icon(BitmapDescriptorFactory.defaultMarker(colorMarcador)));
                    }else {
                        // This local mediaTotal shadows the field, so the average over all
                        // containers is read as this.mediaTotal. For example, 75 kg against an
                        // average of 150 gives a ratio of 0.5.
                        Double mediaTotal = c.getKg() / this.mediaTotal;
                        Double mediaPoblacion = c.getKg() / p.getMedia();

                        float colorMarcador;
                        Double medidorMostrado;
                        // Any option other than exactly "total" picks the ratio against the
                        // population's average.
                        if (GestorDatos.getMapaOpciones().equals("total")){
                            medidorMostrado=mediaTotal;
                        }else{
                            medidorMostrado=mediaPoblacion;
                        }


                        if (c.getDescripcion().contains("999")){
                            colorMarcador= BitmapDescriptorFactory.HUE_YELLOW;
                        }else{
                            // Below MEDIA_BAJA is red and above MEDIA_ALTA is green. Anything in
                            // between, both limits included, is cyan.
                            if (medidorMostrado < Constantes.MEDIA_BAJA) colorMarcador = BitmapDescriptorFactory.HUE_RED;
                            else if (medidorMostrado > Constantes.MEDIA_ALTA) colorMarcador = BitmapDescriptorFactory.HUE_GREEN;
                            else colorMarcador = BitmapDescriptorFactory.HUE_CYAN;
                        }

                        String descripcion = c.getDescripcion() + " - (" + c.getKg() + "KG)";
                        // Both ratios are shown as whole percentages through %.0f on the ratio
                        // times 100, so 0.5 becomes 50%.
                        String snippet= "MEDIA POBLACION: "+String.format("%.0f",mediaPoblacion*100) +"% - MEDIA TOTAL: "+ String.format("%.0f",mediaTotal*100) +"%";
                        mMap.addMarker(new MarkerOptions().position(coordenadas).title(descripcion).snippet(snippet)
                                .icon(BitmapDescriptorFactory.defaultMarker(colorMarcador)));
                    }

                    break;
                }

            }

        }
        // moveCamera jumps to the centre at once, and the zoom is then animated from there.
        CameraUpdate mostrarEspaña = CameraUpdateFactory.newLatLng(new LatLng(34.33,-7.56));
        CameraUpdate zoomEspaña = CameraUpdateFactory.zoomTo(4);
        mMap.moveCamera(mostrarEspaña);
        mMap.animateCamera(zoomEspaña);

    }

}
