/*
 * Lists the tickets from the server and lets the user add one or toggle edit mode. MostrarTickets
 * starts the fetch from onCreate, from onResume and after each edit-mode toggle. ListarTickets
 * puts GestorDatos.getTickets() into the RecyclerView, so it only shows data once that list has
 * been filled.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorTickets;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosTickets;

public class Tickets extends AppCompatActivity {

    private HilosTickets.ObtenerTickets hiloTickets;
    private RecyclerView recView;

    public AdaptadorTickets adaptador;

    Button botonAgregarTicket;

    /**
     * Kept for the background task, which receives this activity as its context.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        context=this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        botonAgregarTicket = (Button) findViewById(R.id.botonAgregarTicket);
        botonAgregarTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode is cleared before opening AgregarTicket. This screen stays open, so
                // onResume fetches the list again when that screen closes.
                GestorDatos.setEdicionTickets(false);
                Intent i = new Intent(Tickets.this, AgregarTicket.class);
                startActivity(i);
            }
        });

        recView=(RecyclerView) findViewById(R.id.RecViewTickets);
        recView.setHasFixedSize(true);
        //con esta linea le doy un estilo lineal (en vertical estilo lista)
        recView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        MostrarTickets();
    }

    public void MostrarTickets(){

        hiloTickets = new HilosTickets.ObtenerTickets(context);
        // Every ticket is requested; no user or container id is added to the URL.
        String url=Constantes.GET_TICKETS;
        hiloTickets.execute(url);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first opening fetches twice.
        MostrarTickets();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tickets, menu);
        return true;
    }

    public void ListarTickets(){

        // A new adapter replaces the previous one on each call.
        adaptador = new AdaptadorTickets(GestorDatos.getTickets());
        recView.setAdapter(adaptador);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        //respuesta al clickar en el boton de atras
        if (id == android.R.id.home) {
            finish();//aqui solo hay que cerrar la avtivity.
            return true;

        }

        if (id == R.id.botonModoEdicionTickets){

            // The check mark and the GestorDatos flag are flipped separately, then the tickets are
            // fetched again.
            item.setChecked(!item.isChecked());
            GestorDatos.setEdicionTickets(!GestorDatos.isEdicionTickets());

            MostrarTickets();

            return true;
        }



        return super.onOptionsItemSelected(item);
    }



}
