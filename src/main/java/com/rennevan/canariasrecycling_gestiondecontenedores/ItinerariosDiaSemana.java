/*
 * Lets the user pick Monday to Friday for the itinerary in use. The choice is stored in
 * GestorDatos, the container screen is opened in itinerary mode, and this screen closes. The
 * options menu also opens the notes screen for the itinerary, but only when a connection is
 * present. The title reads the itinerary in use, so it must be set in GestorDatos before this
 * activity starts.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ItinerariosDiaSemana extends AppCompatActivity {
    /**
     * One clickable row per working day. Each row passes its Constantes weekday to
     * MostrarActivityContenedores, so only these five values are ever stored from this screen.
     */
    LinearLayout lunes;
    LinearLayout martes;
    LinearLayout miercoles;
    LinearLayout jueves;
    LinearLayout viernes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerarios_dia_semana);

        setTitle(GestorDatos.getItinerarioEnUso().getNombre());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        lunes = (LinearLayout) findViewById(R.id.layoutItinerariosDiaSemanaLunes);
        martes = (LinearLayout) findViewById(R.id.layoutItinerariosDiaSemanaMartes);
        miercoles = (LinearLayout) findViewById(R.id.layoutItinerariosDiaSemanaMiercoles);
        jueves = (LinearLayout) findViewById(R.id.layoutItinerariosDiaSemanaJueves);
        viernes = (LinearLayout) findViewById(R.id.layoutItinerariosDiaSemanaViernes);


        lunes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarActivityContenedores(Constantes.LUNES);
            }
        });

        martes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarActivityContenedores(Constantes.MARTES);
            }
        });

        miercoles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarActivityContenedores(Constantes.MIERCOLES);
            }
        });

        jueves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarActivityContenedores(Constantes.JUEVES);
            }
        });

        viernes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarActivityContenedores(Constantes.VIERNES);
            }
        });
    }


    /**
     * The day and the mode flags are written to GestorDatos before startActivity, so they are
     * already in place when the container screen is created. contenedoresDeRuta is switched from
     * its default true to false here.
     */
    private void MostrarActivityContenedores(int diaSemana) {
        GestorDatos.setDiaSemanaEnUso(diaSemana);
        GestorDatos.setEdicionItinerarios(false);

        Intent mostrarPosicion = new Intent(this, Contenedores.class);
        GestorDatos.setContenedoresDeRuta(false);
        startActivity(mostrarPosicion);
        // Removing this screen means that going back from the container screen skips over the day
        // picker.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dias_semana, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }


        // The notes type is set before Notas starts. Without a connection only a toast is shown,
        // and the event is still reported as handled.
        if (id == R.id.boton_nota_itinerario) {
            if(hayInternet()) {
                GestorDatos.setTipoNota(Constantes.NOTA_ITINERARIO);

                Intent mostrarNotas = new Intent(this, Notas.class);
                startActivity(mostrarNotas);
            }else {
                Toast.makeText(this, "No puedes ver las notas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Same check as in the container screen: true only when an active network exists and is
     * connected.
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
}
