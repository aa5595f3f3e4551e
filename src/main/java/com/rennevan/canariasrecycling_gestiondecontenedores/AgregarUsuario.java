/*
 * Collects a user's full name, username, password and type checkbox and sends them to the server
 * through the HilosUsuarios background tasks, either inserting a new user or editing the one held
 * in GestorDatos.getUsuarioEnUso(). The shared flag GestorDatos.isEdicionUsuarios() decides both
 * how onCreate fills the form and which request the button launches. The password is lowercased
 * and turned into an MD5 hex string before it is sent. Nothing is sent without an active network
 * connection.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AgregarUsuario extends AppCompatActivity {

    Context context;

    TextView errores;
    TextView infoCambioPassword;
    /**
     * Disabled as soon as a valid tap starts, so a second tap cannot launch another request; this
     * activity re-enables it only when validation fails.
     */
    public Button boton;
    CheckBox tipoUsuario;
    EditText editPassword;
    EditText editNombre;
    EditText editUsuario;

    /**
     * A new task object is created for each submission rather than reusing these fields.
     */
    HilosUsuarios.AgregarUsuarioNuevo hiloAgregarUsuario;
    HilosUsuarios.EditarUsuario hiloEditarUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_usuario);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        boton = (Button) findViewById(R.id.botonAgregarUsuario);
        errores = (TextView) findViewById(R.id.agregarUsuarioErrores);
        infoCambioPassword = (TextView) findViewById(R.id.textViewInfoCambioPassword);
        editNombre = (EditText) findViewById(R.id.editAgregarUsuarioNombre);
        editPassword = (EditText) findViewById(R.id.editAgregarUsuarioPassword);
        editUsuario = (EditText) findViewById(R.id.editAgregarUsuarioUsuario);
        tipoUsuario = (CheckBox) findViewById(R.id.checkBoxAgregarUsuarioTipo);
        // In edit mode the form is filled from the current user, but the password field stays
        // empty and the hint says to type one only to change it; type 1 shows as a checked box.
        if(GestorDatos.isEdicionUsuarios()){
            boton.setText("Editar");
            editNombre.setText(GestorDatos.getUsuarioEnUso().getNombre());
            infoCambioPassword.setText("Escribe un password SÓLO si vas a querer cambiarlo.");
            editUsuario.setText(GestorDatos.getUsuarioEnUso().getUsuario());
            if(GestorDatos.getUsuarioEnUso().getTipo() == 1){
                tipoUsuario.setChecked(true);
            }
        }

        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, username, password; the first empty field sets the
                // error text and re-enables the button, so only one message shows at a time.
                if(hayInternet()) {
                    boton.setEnabled(false);
                    if (editNombre.getText().toString().equals("")) {
                        errores.setText("Tienes que escribir el nombre completo (nombre y apellidos) del usuario.");
                        boton.setEnabled(true);
                    } else {
                        if (editUsuario.getText().toString().equals("")) {
                            errores.setText("Tienes que escribir el usuario.");
                            boton.setEnabled(true);
                        } else {
                            // A blank password is rejected only when creating; when editing, a
                            // blank password selects the request variant that sends no password.
                            if ((editPassword.getText().toString().equals("")) && (GestorDatos.isEdicionUsuarios() == false)) {
                                errores.setText("Tienes que escribir el password.");
                                boton.setEnabled(true);
                            } else {
                                /**
                                 * La funcionalidad de la app según lo que lleven los campos es diferente.
                                 */
                                String tipo = "2";
                                // Unchecked gives type "2", checked gives type "1", sent as a
                                // string.
                                if (tipoUsuario.isChecked()) {
                                    tipo = "1";
                                }
                                if (GestorDatos.isEdicionUsuarios() == true) {
                                    // Blank password while editing sends only id, type, username
                                    // and name, in that order.
                                    if (editPassword.getText().toString().equals("")) {
                                        hiloEditarUsuario = new HilosUsuarios.EditarUsuario(context);
                                        hiloEditarUsuario.execute(Constantes.EDITAR_USUARIO_SIN_PASSWORD,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()),
                                                tipo,
                                                editUsuario.getText().toString(),
                                                editNombre.getText().toString()

                                        );
                                    } else {
                                        hiloEditarUsuario = new HilosUsuarios.EditarUsuario(context);
                                        hiloEditarUsuario.execute(Constantes.EDITAR_USUARIO_CON_PASSWORD,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()),
                                                tipo,
                                                editUsuario.getText().toString(),
                                                editNombre.getText().toString(),
                                                ObtenerMD5(editPassword.getText().toString().toLowerCase())
                                        );
                                    }
                                } else {
                                    hiloAgregarUsuario = new HilosUsuarios.AgregarUsuarioNuevo(context);
                                    // The argument order differs from the edit requests: type,
                                    // username, password hash, then name, so the position of each
                                    // value matters to the task reading them.
                                    hiloAgregarUsuario.execute(Constantes.INSERTAR_USUARIO,
                                            tipo, editUsuario.getText().toString(), ObtenerMD5(editPassword.getText().toString().toLowerCase()), editNombre.getText().toString()
                                    );
                                }
                            }
                        }
                    }
                }else{
                    Toast.makeText(context, "Sólo se puede agregar o edutar usuarios si hay conexión a internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no active network.
     */
    public boolean hayInternet(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ((ni != null && ni.isConnected()) ? true : false);
    }

    /**
     * Hashes the bytes of texto in the platform default charset and returns 32 lowercase hex
     * digits; callers pass the lowercased password, so "Secret" and "secret" give the same hash.
     * If MD5 is unavailable it shows the exception message in the error view and returns null.
     */
    private String ObtenerMD5(String texto) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(texto.getBytes());
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < array.length; ++i) {
                // OR-ing with 0x100 forces three hex digits so a leading zero survives: byte 0x0A
                // becomes 0x10A, "10a", and substring(1, 3) keeps "0a".
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException ex) {
            errores.setText(ex.getMessage());
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow just closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
