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

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosClientes;

/**
 * Screen that sends a new client name to the external database. A network connection is checked
 * first, then a non-empty name, and only then is the request started.
 */
public class AgregarCliente extends AppCompatActivity {

    Context context; // el contexto. Sera mayormente instrumental (Toast...)
    Button boton; // el boton de agregar cliente
    EditText editAgregarCliente; // el editText donde se escribira el nombre del cliente
    TextView nombreCliente,      // el textview del nombre del cliente
             errores; // el texto de errores
    HilosClientes.AgregarClienteNuevo hiloconexion; // el hiloconexion que agregara el nuevo cliente
                                // a la base de datos externa






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_cliente);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        //buscando los elementos
        context = this;
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so this
        // call must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nombreCliente = (TextView) findViewById(R.id.textAgregarCliente);
        editAgregarCliente = (EditText) findViewById(R.id.editAgregarCliente);
        boton = (Button) findViewById(R.id.botonAgregarCliente);
        errores = (TextView) findViewById(R.id.agregarClienteErrores);





        //le pongo un listener al boton para cuando lo pulsen
        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //lo desactivo para evitar errores
                boton.setEnabled(false);

                // si no hay internet, no se puede agregar clientes
                if (!hayInternet()) {

                    CharSequence texto = "Solo se puede agregar clientes si hay conexión a internet.";
                    int duracion = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, texto, duracion);
                    toast.show();

                    //reactivo el boton
                    boton.setEnabled(true);

                }

                    //si hay internet,
                else {

                    // si no hay nombre, no se puede agregar el cliente
                    if (editAgregarCliente.getText().toString().equals("")) {

                        errores.setText("Tienes que escribir el nombre del cliente.");
                        // Re-enabled because this branch starts no request.
                        boton.setEnabled(true);

                    }

                    //si hay nombre,
                    else {

                        //se crea un nuevo hiloconexion
                        hiloconexion = new HilosClientes.AgregarClienteNuevo(context);
                        // The name sent is the one typed in the edit field. Once the request
                        // starts the button is left disabled, so every earlier exit has to
                        // re-enable it or the screen can no longer submit.
                        hiloconexion.execute(Constantes.INSERTAR_CLIENTE, editAgregarCliente.getText().toString());

                    }

                }
            }
        });






    }






    //metodo para comprobar si hay o no conexion a internet
    public boolean hayInternet() {

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so null counts as
        // offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {

            return activeNetwork.isConnected();

        }
        else {

            return false;

        }
    }






    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:


                // The up arrow enabled in onCreate just closes this screen. Any other item goes to
                // the superclass.
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
