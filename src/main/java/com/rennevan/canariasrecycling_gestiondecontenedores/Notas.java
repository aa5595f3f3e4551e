/*
 * Shows and edits the note and the pending flag of the route, itinerary or container in use,
 * chosen by GestorDatos.getTipoNota(). onCreate fills the text box and the switch from that
 * object. The edit button asks for confirmation, then sends the new text and flag to the server
 * with the matching background task. finalizar copies the edited values into the in-memory object,
 * sets the GestorDatos refresh flag and closes the screen. Each step reads the note type again
 * rather than keeping it.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;

public class Notas extends AppCompatActivity {

    /**
     * Kept so the anonymous listeners can hand this activity to the background tasks.
     */
    Context context;
    Button botonEditar;
    EditText nota;
    TextView textoInformacion;
    /**
     * The pending flag. It is sent as "1" or "0" and stored as a boolean in finalizar.
     */
    Switch switchPendiente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notas);
        context=this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Notas");

        botonEditar = (Button) findViewById(R.id.buttonNotas);
        nota = (EditText) findViewById(R.id.editTextNotas);
        textoInformacion = (TextView) findViewById(R.id.textViewNotas);
        switchPendiente= (Switch) findViewById(R.id.switchNotaPendiente);

        // Case labels need compile-time constants, so NOTA_RUTA, NOTA_ITINERARIO and
        // NOTA_CONTENEDOR are constant ints. Any other value leaves the label, the text box and
        // the switch unfilled.
        int tipoNota= GestorDatos.getTipoNota();
        switch (tipoNota){
            case Constantes.NOTA_RUTA:
                textoInformacion.setText("NOTA DE LA RUTA "+ GestorDatos.getRutaEnUso().getNombre());
                nota.setText(GestorDatos.getRutaEnUso().getNota());
                switchPendiente.setChecked(GestorDatos.getRutaEnUso().isNotaPendiente());

                break;

            case Constantes.NOTA_ITINERARIO:
                textoInformacion.setText("NOTA DEL ITINERARIO "+ GestorDatos.getItinerarioEnUso().getNombre());
                nota.setText(GestorDatos.getItinerarioEnUso().getNota());
                switchPendiente.setChecked(GestorDatos.getItinerarioEnUso().isNotaPendiente());

                break;

            case Constantes.NOTA_CONTENEDOR:
                textoInformacion.setText("NOTA DEL CONTENEDOR "+ GestorDatos.getContenedorEnUso().getDescripcion());
                nota.setText(GestorDatos.getContenedorEnUso().getNota());
                switchPendiente.setChecked(GestorDatos.getContenedorEnUso().isNotaPendiente());

                break;

        }

        // The click itself sends nothing. The confirmation dialog built below decides.
        botonEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // The flag goes to the server as a string: "1" when the switch is
                                // on, "0" otherwise.
                                String pendiente="0";
                                if (switchPendiente.isChecked()){
                                    pendiente="1";
                                }

                                // The note type is read at confirm time, not taken from the
                                // tipoNota value used in onCreate.
                                switch (GestorDatos.getTipoNota()){
                                    case Constantes.NOTA_RUTA://aqui es para cuando estes en las rutas
                                        HilosRutas.ModificarNota hilo=new HilosRutas.ModificarNota(context);
                                        // The route and itinerary tasks get the URL, the note text
                                        // and the flag. The container task also gets the container
                                        // id, placed second.
                                        String parametros[] = {Constantes.MODIFICAR_NOTA_RUTA,nota.getText().toString(),pendiente};
                                        hilo.execute(parametros);
                                        break;

                                    case Constantes.NOTA_ITINERARIO://aqui es para cuando estes en el itinerario
                                        HilosItinerarios.ModificarNota hilo2=new HilosItinerarios.ModificarNota(context);
                                        String parametros2[]={Constantes.MODIFICAR_NOTA_ITINERARIO,nota.getText().toString(),pendiente};
                                        hilo2.execute(parametros2);
                                        break;

                                    case Constantes.NOTA_CONTENEDOR://aqui es para cuando estes dentro del contenedor
                                        HilosContenedores.ModificarNota hilo3=new HilosContenedores.ModificarNota(context);
                                        String parametros3[]={Constantes.MODIFICAR_NOTA_CONTENEDOR,""+GestorDatos.getContenedorEnUso().getId(),nota.getText().toString(),pendiente};
                                        hilo3.execute(parametros3);

                                        break;
                                }
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //nada que hacer aqui
                                break;
                        }
                    }
                };

                // Notas.this is needed because inside the listener a plain this would be the click
                // listener, not the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(Notas.this);
                builder.setMessage("¿Deseas realmente modificar la nota? Esto hará que sustituya la nota que había anteriormente.").setPositiveButton("Si", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            }
        });


    }

    /**
     * Writes the text box and the switch into whichever in-memory route, itinerary or container
     * the note type points to. It then sets the GestorDatos refresh flag and closes the screen.
     * With an unknown note type, only the flag is set.
     */
    public void finalizar (){

        switch (GestorDatos.getTipoNota()){
            case Constantes.NOTA_RUTA:
                GestorDatos.getRutaEnUso().setNota(nota.getText().toString());
                GestorDatos.getRutaEnUso().setNotaPendiente(switchPendiente.isChecked());

                break;
            case Constantes.NOTA_ITINERARIO:
                GestorDatos.getItinerarioEnUso().setNota(nota.getText().toString());
                GestorDatos.getItinerarioEnUso().setNotaPendiente(switchPendiente.isChecked());

                break;
            case Constantes.NOTA_CONTENEDOR:
                GestorDatos.getContenedorEnUso().setNota(nota.getText().toString());
                GestorDatos.getContenedorEnUso().setNotaPendiente(switchPendiente.isChecked());

                break;
        }



        GestorDatos.setHayQueActualizar(true);//te aserguras bien de que queda en true
        finish();//esto hace que se cierre la activity y se vuelva a la anterior
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //respuesta al clickar en el boton de atras
        if (id == android.R.id.home) {
            // Going back this way neither saves nor sends the edited text.
            finish();//aqui solo hay que cerrar la avtivity.
            return true;

        }


        return super.onOptionsItemSelected(item);
    }


}
