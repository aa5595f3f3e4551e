/*
 * A form screen for recording a discharge ticket, with a client, a date, kilograms and an optional
 * photo. It creates a new ticket, or edits GestorDatos.getTicketEnUso() when
 * GestorDatos.isEdicionTickets() is true. Client names come from a HilosClientes task started on
 * create and again on every resume. ListarClientes copies those names from
 * GestorDatos.getClientes() into the array the picker dialog shows. A picked image is shown,
 * uploaded at once by an FTP task, and only its file name is later sent with the ticket.
 * Submitting checks connectivity and inputs, resolves the client id by name, and starts a
 * HilosTickets task with the date as yyyy-MM-dd; EnviarMail sends a summary message in the
 * background.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.app.ActivityCompat;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.Hilos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosClientes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosTickets;
import com.rennevan.canariasrecycling_gestiondecontenedores.Util.EnvioMails;
import com.rennevan.canariasrecycling_gestiondecontenedores.Util.PathUtil;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Cliente;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AgregarTicket extends AppCompatActivity {
    private TextView textViewCliente;
    private TextView textViewFecha;
    public Button botonAgregarTicket;
    private Button botonFecha;
    private Button botonElegirCliente;
    private Button botonAgregarCliente;
    private Button botonFoto;
    private EditText kg;
    private ImageView foto;
    private HilosClientes.ObtenerClientes hiloClientes;
    /**
     * Stays null until ListarClientes runs; MostrarClientes hands this array straight to the
     * dialog, so its order must match GestorDatos.getClientes().
     */
    private String[] clientesCadena;
    /**
     * Starts as the current moment, or the ticket's date in edit mode; it is shown as dd-MM-yyyy
     * and sent as yyyy-MM-dd.
     */
    Calendar fechaElegida;
    DatePickerDialog.OnDateSetListener date;
    private boolean correcto;
    private TextView errores;
    Context context;
    private HilosTickets.AgregarTicketNuevo hiloTicketNuevo;
    private HilosTickets.EditarTicket hiloEdicionTicket;

    static final int REQUEST_TAKE_PHOTO = 1;
    File archivoImagen;
    /**
     * An empty string means no photo; EnviarMail checks for it, and it is sent as the photo
     * parameter even when empty.
     */
    String nombreFoto ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_agregar_ticket);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TraerClientes();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        //Obtener los controles:
        textViewCliente = (TextView)findViewById(R.id.textViewAgregarTicketElegirCliente);
        textViewFecha = (TextView)findViewById(R.id.textViewAgregarTicketFecha);
        errores = (TextView) findViewById(R.id.textViewAgregarTicketErrores);
        errores.setText("");
        botonFecha=(Button)findViewById(R.id.botonAgregarTicketElegirFecha);
        botonElegirCliente=(Button)findViewById(R.id.botonAgregarTicketElegirCliente);
        botonAgregarCliente=(Button)findViewById(R.id.botonAgregarTicketAgregarCliente);

        // Only users whose type is 1 get the button that opens the client-creation screen.
        if(GestorDatos.getLogeado().getTipo()!=1){
            botonAgregarCliente.setVisibility(View.GONE);
        }
        botonFoto = (Button)findViewById(R.id.buttonAgregarTicketFoto);
        botonAgregarTicket= (Button)findViewById(R.id.botonAgregarTicket);

        kg = (EditText)findViewById(R.id.editTextAgregarTicketKg);
        foto = (ImageView)findViewById(R.id.imageViewAgregarTicket);

        fechaElegida = Calendar.getInstance();

        // Edit mode pre-fills the form and hides the keyboard; nombreFoto keeps the stored photo
        // name, so an edit without a new picture resends the same name.
        if(GestorDatos.isEdicionTickets()==true){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            fechaElegida.setTime(GestorDatos.getTicketEnUso().getFecha());
            textViewCliente.setText(GestorDatos.getTicketEnUso().getNombreCliente());
            nombreFoto=GestorDatos.getTicketEnUso().getFoto();
            kg.setText(String.valueOf(GestorDatos.getTicketEnUso().getKg()));
            botonFoto.setText("CAMBIAR FOTO");
            botonAgregarTicket.setText("MODIFICAR TICKET");
        }

        // Must run after fechaElegida is set so the label shows the ticket's date rather than
        // today's in edit mode.
        MostrarFecha();

        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                fechaElegida.set(Calendar.YEAR, year);
                fechaElegida.set(Calendar.MONTH, month);
                fechaElegida.set(Calendar.DAY_OF_MONTH, day);
                MostrarFecha();
            }
        };
        botonFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the currently chosen date rather than always on today.
                new DatePickerDialog(AgregarTicket.this, date, fechaElegida.get(Calendar.YEAR), fechaElegida.get(Calendar.MONTH), fechaElegida.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonElegirCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MostrarClientes();
            }
        });

        botonAgregarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(hayInternet()==true) {
                    Intent intent = new Intent(AgregarTicket.this, AgregarCliente.class);
                    startActivity(intent);
                }else Toast.makeText(context, "Sólo se puede agregar clientes si hay conexión a internet.", Toast.LENGTH_SHORT).show();
            }
        });
        botonFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(hayInternet()==true) {
                    abrirCamara();
                }else Toast.makeText(context, "Sólo se puede agregar fotos si hay conexión a internet.", Toast.LENGTH_SHORT).show();
            }
        });
        botonAgregarTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hayInternet()==true) {
                    botonAgregarTicket.setEnabled(false);
                    // A new ticket without a picked file asks for confirmation first; edit mode
                    // skips the question because the earlier photo name is kept.
                    if (archivoImagen != null || GestorDatos.isEdicionTickets()==true) {
                        comprobarYEnviar();
                    } else {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        comprobarYEnviar();
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        // Cancelling re-enables submit so the user can pick a
                                        // photo and try again.
                                        botonAgregarTicket.setEnabled(true);
                                        break;
                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("¿Quieres continuar sin seleccionar foto?").setPositiveButton("Continuar", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener).show();
                    }
                } else Toast.makeText(context, "Sólo se puede agregar tickets si hay conexión a internet.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void comprobarYEnviar(){
        correcto = true;
        // Because of the else-if, only the first failing check is reported.
        if(kg.getText().toString().equals("")) {
            errores.setText("Tienes que poner los kg que has descargado.");
            correcto = false;
            botonAgregarTicket.setEnabled(true);
        }else if (textViewCliente.getText().toString().equals("---")){
            errores.setText("Tienes que seleccionar un cliente.");
            correcto = false;
            botonAgregarTicket.setEnabled(true);
        }
        if (correcto==true){
            // Falls back to id 1 when no client name matches the label.
            int idCliente = 1;
            for (Cliente c : GestorDatos.getClientes()){
                // Clients are matched by display name, so with duplicate names the first one in
                // the list wins.
                if(textViewCliente.getText().toString().equals(c.getNombre())){
                    idCliente = c.getId();
                    break;
                }
            }

            if(GestorDatos.isEdicionTickets()){
                hiloEdicionTicket = new HilosTickets.EditarTicket(context);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.US);

                // Parameter order is URL, ticket id, the ticket's original user id (not the
                // logged-in user), client id, date, kg, photo name.
                hiloEdicionTicket.execute(Constantes.EDITAR_TICKET,String.valueOf(GestorDatos.getTicketEnUso().getId()),String.valueOf((GestorDatos.getTicketEnUso().getIdUsuario())),String.valueOf(idCliente), String.valueOf(format.format(fechaElegida.getTime())), kg.getText().toString(),nombreFoto);
            }

            else {
                hiloTicketNuevo = new HilosTickets.AgregarTicketNuevo(context);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // A new ticket is attributed to the logged-in user.
                hiloTicketNuevo.execute(Constantes.INSERTAR_TICKET, String.valueOf(GestorDatos.getLogeado().getId()), String.valueOf(idCliente), String.valueOf(format.format(fechaElegida.getTime())), kg.getText().toString(), nombreFoto);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("activity reult", String.valueOf(requestCode));
        Log.e("activity reult", String.valueOf(resultCode));
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker request code 102 used by abrirCamara are handled; a
        // cancelled pick leaves the earlier photo fields untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                if (data != null) {
                    Uri uri = data.getData();

                    if (uri != null) {
                        try {
                            //enviar via FTP.
                            Bitmap imagenBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            // Keeps only the last path segment as the name; for example, a path
                            // ending in "/Pictures/a.jpg" gives "a.jpg".
                            nombreFoto=PathUtil.getPath(context,uri).split("/")[PathUtil.getPath(context,uri).split("/").length-1];
                            archivoImagen=new File(PathUtil.getPath(context,uri));
                            foto.setImageBitmap(imagenBitmap);

                            // Upload starts as soon as the image is picked, before the ticket is
                            // submitted; a failure earlier in the block is only printed and skips
                            // the upload.
                            Hilos.EnviarArchivoFtp enviarFtp = new Hilos.EnviarArchivoFtp(context, archivoImagen);
                            enviarFtp.execute();
                        } catch (IOException | URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

        }
    }

    /**
     * Opens the system content picker filtered to images, not a camera; the result arrives in
     * onActivityResult with code 102.
     */
    private void abrirCamara() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, 102);
    }

    /**
     * Builds, but does not create, a file path named TICKET_ plus a yyyyMMdd_HHmmss timestamp and
     * .jpg, inside a ticketsCanarias folder under the public Pictures directory. It sets both
     * nombreFoto and archivoImagen; mkdir creates only that last folder level.
     */
    private void crearArchivoImagen() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String nombreImagen = "TICKET_" + timeStamp;
        String rutaCarpeta = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ticketsCanarias";

        File directorio = new File(rutaCarpeta);
        if (!directorio.exists()){
            directorio.mkdir();
        }
        nombreFoto = nombreImagen+ ".jpg";

        archivoImagen = new File(rutaCarpeta+"/"+nombreFoto);
    }

    /**
     * The body is built from what the form currently displays; when a photo name exists, a link is
     * formed as Constantes.URL_TICKETS plus that name.
     */
    public void EnviarMail(){
        String cuerpoMensaje = "Esto es un email enviado desde la app de Android. \n" +
                "---DATOS DE LA DESCARGA---\n" +
                "Descargado por : " + GestorDatos.getLogeado().getNombre() +"\n"+
                "Fecha: " + textViewFecha.getText().toString() +"\n"+
                "Cliente: " + textViewCliente.getText().toString() +"\n"+
                "Kg descargados: "+ kg.getText().toString();

        if(!nombreFoto.equals("")) {
            cuerpoMensaje += "\nFoto del ticket: " + Constantes.URL_TICKETS + nombreFoto;
        }else{
            cuerpoMensaje += "\nNo se ha subido foto del ticket.";
        }
        final EnvioMails sender = new EnvioMails("app@gestion-contenedores.example", "YOUR_MAIL_PASSWORD", cuerpoMensaje);

        // Sending runs off the main thread because Android rejects network calls made on it; any
        // exception is swallowed, so a failed send gives no feedback.
        AsyncTask<Void, Void, Void> mExAsyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... arg0) {
                try {
                    // The subject repeats the client and the displayed date; the view texts are
                    // read from the background thread.
                    sender.sendMail("Nuevo ticket de descarga en "+textViewCliente.getText().toString()+" - Día "+ textViewFecha.getText().toString() ,
                            "",
                            "app@gestion-contenedores.example",
                            "tickets@gestion-contenedores.example , avisos@gestion-contenedores.example");
                } catch (Exception e) {
                }
                return null;
            }
        };

        mExAsyncTask.execute();
    }

    /**
     * Formats the stored date for display only; the value sent to the server is formatted
     * separately in comprobarYEnviar.
     */
    public void MostrarFecha(){
        //mostrar en el texto la fecha elegida;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
        textViewFecha.setText( format.format(fechaElegida.getTime()));
    }
    public void MostrarClientes(){

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setTitle("Elige un cliente");
        builder.setItems(clientesCadena, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                textViewCliente.setText(clientesCadena[item]);
            }
        });
        builder.show();
    }
    @Override
    public void onResume(){
        super.onResume();
        TraerClientes();
    }
    /**
     * Starts a fresh client fetch each time, since a task instance cannot be executed twice.
     */
    public void TraerClientes(){
        hiloClientes = new HilosClientes.ObtenerClientes(context);
        hiloClientes.execute(Constantes.GET_CLIENTES);
    }
    /**
     * Rebuilds the array at the size of the current client list, so dialog index x maps to client
     * x.
     */
    public void ListarClientes(){
        clientesCadena = new String[GestorDatos.getClientes().size()];
        for (int x = 0; x < GestorDatos.getClientes().size(); x++) {
            clientesCadena[x]= GestorDatos.getClientes().get(x).getNombre();
        }
    }
    /**
     * Returns false when no network is active or when the active one is not connected.
     */
    public boolean hayInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //comprobar si tiene wifi o datos moviles conectados
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
