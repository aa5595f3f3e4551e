/*
 * Lets the user choose which average colours the container map, then opens that map. The choice is
 * stored in GestorDatos as "poblaciones" or "total" before MapaContenedores starts, so it is
 * already in place when the markers are built.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MapaOpciones extends AppCompatActivity {


    Button boton;
    RadioButton mediaPoblaciones, mediaTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_opciones);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        boton= (Button) findViewById(R.id.botonMapaOpciones);
        mediaPoblaciones=(RadioButton) findViewById(R.id.radioButtonMapasMediaPoblaciones);
        mediaTotal=(RadioButton) findViewById(R.id.radioButtonMapasMediaTotal);

        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the population button isn't checked, including when neither button is,
                // "total" is stored.
                if (mediaPoblaciones.isChecked()){
                    GestorDatos.setMapaOpciones("poblaciones");
                }else{
                    GestorDatos.setMapaOpciones("total");
                }
                Intent i= new Intent(MapaOpciones.this,MapaContenedores.class);
                startActivity(i);
            }
        });




    }


}
