/*
 * Login screen that either skips straight to Main when a remembered login is still valid, or sends
 * the typed credentials to the server. onCreate first checks the shared preferences through
 * ComprobarLogin, which also restores the user into GestorDatos. Otherwise the login button builds
 * a URL from the lowercased username and the MD5 hex of the lowercased password and runs
 * HilosUsuarios.ObtenerLogin on it. Logear and MostrarErrorLogin are public, are not called in
 * this file, and handle a successful or failed login.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosLogs;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Login extends AppCompatActivity {
    TextView textError;
    EditText textUsuario;
    EditText textPass;
    Button botonLogin;
    Button buttonPolicy;
    CheckBox checkBoxRecordar;
    HilosUsuarios.ObtenerLogin hiloconexion;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        context = this;
        // finish() does not stop onCreate, so the view lookups below still run after Main has been
        // started.
        if (Login.ComprobarLogin(this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE))) {
            startActivity(new Intent(Login.this, Main.class));
            new HilosLogs.AgregarLog(context).execute(Constantes.INSERTAR_LOG);
            finish();
        }
        textError = (TextView) findViewById(R.id.textError);
        textUsuario = (EditText) findViewById(R.id.textUsuario);
        textPass = (EditText) findViewById(R.id.textPass);
        botonLogin = (Button) findViewById(R.id.botonLogin);
        buttonPolicy = (Button) findViewById(R.id.buttonPolicy);
        checkBoxRecordar = (CheckBox) findViewById(R.id.checkBoxRecordarLogin);
        // Clears any error text before the user's first attempt.
        textError.setText("");
        botonLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (hayInternet()) {
                    hiloconexion = new HilosUsuarios.ObtenerLogin(context);
                    // Both fields are lowercased, so this side treats login as case-insensitive.
                    // The username is URL-encoded, while the password is sent as hex characters
                    // that need no encoding.
                    String url = Constantes.LOGIN + "?usuario=" + Uri.encode(textUsuario.getText().toString().toLowerCase()) + "&password=" + ObtenerMD5(textPass.getText().toString().toLowerCase());
                    hiloconexion.execute(url);
                } else {
                    Toast.makeText(context, "No puedes logearte sin conexión a internet.", Toast.LENGTH_SHORT).show();
                }

            }

        });

        buttonPolicy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://gestion-residuos.example/politica-de-privacidad/"));
                startActivity(browserIntent);
            }

        });
    }

    //Comprobamos si el usuario ya habia guardado su login y salimos del login
    public static boolean ComprobarLogin(SharedPreferences prefs) {
        // With no saved date, a fixed old date is used, so the check below fails unless the
        // validity window reaches today from that date.
        String fechaString = prefs.getString("fechaUltimoLogin", "01-01-2000");
        SimpleDateFormat formatDateUs = new SimpleDateFormat("dd-MM-yyyy");

        try {

            Date date = formatDateUs.parse(fechaString);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The parsed date is midnight of the saved day. With a 7-day window, a login saved on
            // day 1 is accepted until midnight at the start of day 8.
            c.add(Calendar.DAY_OF_MONTH, Constantes.DIAS_LOGIN_VALIDO);
            Date currentDate = Calendar.getInstance().getTime();
            if (currentDate.before(c.getTime())) {
                // The keys and types here must match what Logear writes. A missing key falls back
                // to the default shown beside it.
                GestorDatos.setLogeado(new Usuario(
                        prefs.getInt("idUsuarioLogeado", 0),
                        Boolean.TRUE,
                        prefs.getInt("tipoUsuarioLogeado", 2),
                        prefs.getString("nombreUsuarioLogeado", "nombre"),
                        prefs.getString("usuarioUsuarioLogeado", "usuario"),
                        prefs.getString("passwordUsuarioLogeado", "password"),
                        prefs.getBoolean("permisoTickets", false),
                        prefs.getInt("rutasAsignadas", 0),
                        prefs.getInt("itinerariosAsignados", 0)
                ));
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // An unreadable saved date counts as not logged in.
            e.printStackTrace();
            return false;
        }
    }

    public boolean hayInternet() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null result means there is no active network, which also returns false.
        return netInfo != null && netInfo.isConnected();
    }

    private String ObtenerMD5(String cadena) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");

            //Incluimos los bytes de la cadena
            digest.update(cadena.getBytes());

            //Calculamos el hash resultante de la cadena
            byte[] cadenaBytesMD5 = digest.digest();

            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < cadenaBytesMD5.length; i++) {
                // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps two digits
                // with their leading zero. For example, byte 0x0A becomes 0x10A, then "10a", then
                // "0a". The 16 MD5 bytes give 32 characters.
                sb.append(Integer.toHexString((0x00FF & cadenaBytesMD5[i]) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // On failure the error is shown and null is returned to the caller.
            textError.setText(e.getMessage());
            return null;

        }

    }

    public void Logear() {
        // GestorDatos must already hold the logged-in user, or the getters below fail on null.
        Usuario logeado = GestorDatos.getLogeado();
        // Credentials are stored only when "remember" is checked. Without it, the next launch
        // shows this screen again.
        if (checkBoxRecordar.isChecked()) {
            SharedPreferences prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("idUsuarioLogeado", logeado.getId());
            editor.putInt("tipoUsuarioLogeado", logeado.getTipo());
            editor.putString("usuarioUsuarioLogeado", logeado.getUsuario());
            editor.putString("passwordUsuarioLogeado", logeado.getPassword());
            editor.putString("nombreUsuarioLogeado", logeado.getNombre());
            editor.putBoolean("permisoTickets", logeado.getPermisoTickets());
            editor.putInt("rutasAsignadas", logeado.getRutasAsignadas());
            editor.putInt("itinerariosAsignados", logeado.getItinerariosAsignados());

            // Uses the same "dd-MM-yyyy" pattern that ComprobarLogin parses, so the stored date
            // can be read back.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar cal = Calendar.getInstance();
            // Storing today's date restarts the validity window on every remembered login.
            editor.putString("fechaUltimoLogin", dateFormat.format(cal.getTime()));
            // commit writes synchronously, so the preferences are saved before Main starts.
            editor.commit();

        }
        startActivity(new Intent(Login.this, Main.class));
        finish();
    }

    public void MostrarErrorLogin() {
        // One fixed message is shown for any rejected login.
        textError.setText("ERROR - LOGIN INCORRECTO. INTÉNTALO DE NUEVO");
    }

}
