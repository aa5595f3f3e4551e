/*
 * Screen for adding a new population by name. A click checks connectivity first and then that the
 * name is not empty, and only then passes the name to a background task along with the insert
 * constant. The button is switched off on each click. The rejected paths switch it back on, while
 * the accepted path leaves it off.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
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

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosPoblaciones;

//clase que se encarga de agregar poblaciones
public class AgregarPoblacion extends AppCompatActivity {

    Context context;
    /**
     * Public, so code outside this class can reach the button.
     */
    public Button boton;
    EditText editAgregarPoblacion;
    TextView nombrePoblacion, errores;
    HilosPoblaciones.AgregarPoblacionNueva hiloconexion;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_poblacion);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        // Kept as a field so the anonymous click listener can hand the activity itself to the
        // Toast and the task.
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nombrePoblacion = (TextView) findViewById(R.id.textAgregarPoblacion);
        editAgregarPoblacion = (EditText) findViewById(R.id.editAgregarPoblacion);
        boton = (Button) findViewById(R.id.botonAgregarPoblacion);
        errores = (TextView) findViewById(R.id.agregarPoblacionErrores);




        // Disabling the button first stops double taps from starting two inserts while this click
        // is handled.
        this.boton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //lo pongo a false por si resulta que no hay que agregarlo
                boton.setEnabled(false);

                // si no hay internet, no se puede agregar poblaciones
                if (!hayInternet()) {

                    CharSequence texto = "Solo se puede agregar poblaciones si hay conexión a internet.";
                    int duracion = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, texto, duracion);
                    toast.show();

                    //reactivo el boton
                    boton.setEnabled(true);

                }

                //si hay internet,
                else {

                    // si no hay nombre, no se puede agregar la poblacion
                    if (editAgregarPoblacion.getText().toString().equals("")) {

                        // Only a strictly empty string is rejected, so a name made only of spaces
                        // still goes on to the insert.
                        errores.setText("Tienes que escribir el nombre de la población.");
                        boton.setEnabled(true);

                    }

                    //si hay nombre,
                    else {

                            //se crea un nuevo hiloconexion
                            hiloconexion = new HilosPoblaciones.AgregarPoblacionNueva(context);
                            // The task receives the operation constant first and the typed name
                            // second, and a new task object is built on each accepted click.
                            hiloconexion.execute(Constantes.INSERTAR_POBLACION, editAgregarPoblacion.getText().toString());

                    }

                }

            }
        });


    }



    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network gives false.
     */
    public boolean hayInternet() {

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {

            return activeNetwork.isConnected();

        } else {

            return false;

        }
    }




    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes this
     * screen. Any other item goes to the default handling.
     */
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
