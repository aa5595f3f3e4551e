/*
 * Records a collection (kg emptied from a container) for the container held in GestorDatos, either
 * as a new entry or as an edit of the collection in use. onCreate builds the screen: a date chosen
 * through a DatePickerDialog, nine quick-value buttons whose meaning depends on the container's
 * tamanyo, and a free kg field. Every choice ends in CrearHilo, which picks one of three paths:
 * send an edit, send a new route or itinerary collection through a HilosRecogidas task, or, when
 * offline, write the row to local SQLite and start SincronizarRecogidas. fechaElegida,
 * contenedorPorKg and botonesBloqueados are shared between these steps, and ConfigurarBotones must
 * run before any click so that contenedorPorKg is set.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.SincronizarRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AgregarRecogida extends AppCompatActivity implements View.OnClickListener {
    /**
     * The nine quick buttons keep the ids of their default kg labels, but ConfigurarBotones may
     * relabel them with most-used kg values or fraction labels, so an id does not say what a
     * button sends.
     */
    Button botonFecha, botonVacio, boton10, boton25, boton50, boton75, boton100, boton150, boton200, boton250, botonKgPersonalizados;
    TextView fecha, errores;
    EditText editTextKg;
    /**
     * Shared by the date dialog, MostrarFecha and CrearHilo, so the date shown is always the date
     * that gets sent.
     */
    Calendar fechaElegida;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Each task is created with this activity, so it can reach the activity's public state such as
     * botonesBloqueados.
     */
    HilosRecogidas.AgregarRecogidaRutaNueva hiloAgregarRecogidaRuta;
    HilosRecogidas.AgregarRecogidaItinerarioNueva hiloAgregarRecogidaItinerario;
    HilosRecogidas.ModificarRecogida hiloModificarRecogida;
    Context context;
    /**
     * True only after ConfigurarBotones finds tamanyo 0. In the donation layout ConfigurarBotones
     * is skipped and this stays false, but only the free kg button is left there, and its path
     * does not read this flag.
     */
    boolean contenedorPorKg;
    /**
     * Guards against double submits. Each quick button and the free kg button sets it before
     * calling CrearHilo, so a second tap is ignored. In this class it is cleared again only on the
     * offline edit path. It is public, so code outside this class can reset it.
     */
    public boolean botonesBloqueados = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_recogida);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Kept for the Toast calls in onCreate and CrearHilo.
        context = AgregarRecogida.this;

        //Ponemos el botón de atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Anulamos el título por defecto y le ponemos la descripción del contenedor
        setTitle(GestorDatos.getContenedorEnUso().getDescripcion());

        botonFecha=findViewById(R.id.botonAgregarRecogidaElegirFecha);
        botonVacio=findViewById(R.id.botonAgregarRecogidaVacio);
        boton10=findViewById(R.id.botonAgregarRecogida10);
        boton25=findViewById(R.id.botonAgregarRecogida25);
        boton50=findViewById(R.id.botonAgregarRecogida50);
        boton75=findViewById(R.id.botonAgregarRecogida75);
        boton100=findViewById(R.id.botonAgregarRecogida100);
        boton150=findViewById(R.id.botonAgregarRecogida150);
        boton200=findViewById(R.id.botonAgregarRecogida200);
        boton250=findViewById(R.id.botonAgregarRecogida250);
        botonKgPersonalizados =findViewById(R.id.botonAgregarRecogidaKgPersonalizados);

        botonFecha.setOnClickListener(this);
        botonVacio.setOnClickListener(this);
        boton10.setOnClickListener(this);
        boton25.setOnClickListener(this);
        boton50.setOnClickListener(this);
        boton75.setOnClickListener(this);
        boton100.setOnClickListener(this);
        boton150.setOnClickListener(this);
        boton200.setOnClickListener(this);
        boton250.setOnClickListener(this);
        botonKgPersonalizados.setOnClickListener(this);

        fecha=findViewById(R.id.textViewAgregarRecogidaFecha);
        errores=findViewById(R.id.textViewAgregarRecogidaErrores);
        editTextKg=findViewById(R.id.editTextAgregarRecogidaKgPersonalizados);
        // Keeps the keyboard closed on entry, even though editTextKg is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Any container whose description contains this substring gets signed numeric input for
        // negative kg, and all nine quick buttons are hidden. That leaves only the date button and
        // the free kg button.
        if (GestorDatos.getContenedorEnUso().getDescripcion().contains("Donaci")){
            editTextKg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            editTextKg.setHint("Pon EN NEGATIVO los KG");
            botonVacio.setVisibility(View.GONE);
            boton10.setVisibility(View.GONE);
            boton25.setVisibility(View.GONE);
            boton50.setVisibility(View.GONE);
            boton75.setVisibility(View.GONE);
            boton100.setVisibility(View.GONE);
            boton150.setVisibility(View.GONE);
            boton200.setVisibility(View.GONE);
            boton250.setVisibility(View.GONE);
        }else{
            ConfigurarBotones();
        }
        //obtener la fecha de hoy por defecto
        fechaElegida = Calendar.getInstance();

        if (GestorDatos.isEdicionRecogidas()){
            fechaElegida.setTime(GestorDatos.getRecogidaEnUso().getFecha());
        }
        // Runs before the listener exists, so the label is correct as soon as the screen opens.
        MostrarFecha();

        //Creamos el listener del DatePickerDialog
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker gives a 0-based month, the same as Calendar.MONTH, so i1 is stored as
                // it is. For 5 March, i1 is 2 and Calendar month 2 is March. Only the date fields
                // change, and the time of day is kept.
                fechaElegida.set(Calendar.YEAR,i);
                fechaElegida.set(Calendar.MONTH,i1);
                fechaElegida.set(Calendar.DAY_OF_MONTH,i2);
                MostrarFecha();
            }
        };

        // Only a warning. Input is not blocked, because CrearHilo checks connectivity again on
        // each submit and picks the local path.
        if (!hayInternet()){
            Toast.makeText(context, "No hay conexión a internet, si agregas recogidas se sincronizarán cuando vuelvas a conectarte.", Toast.LENGTH_LONG).show();
        }
    }

    public void ConfigurarBotones(){
        // Tamanyo 0 marks a per-kg container. CalcularFraccionKg handles tamanyo values 1 to 5.
        if (GestorDatos.getContenedorEnUso().getTamanyo() == 0){
            //el contenedor es por kg, ponemos los botones con kg
            // Each button sends its kg label. Without the nine most-used values the labels are the
            // layout's 10 to 250, and Vacío shows 0.
            contenedorPorKg = true;
            botonVacio.setText("0");
            // The list is used only when it has exactly nine entries. Entries 0 to 8 map in order
            // to Vacío, 10, 25 and so on up to 250. A null list, or one with 8 or 10 entries,
            // leaves the defaults.
            if (GestorDatos.getRecogidasMasUtilizadas() != null && GestorDatos.getRecogidasMasUtilizadas().size() == 9){
                //si nos ha llegado la lista y está completa (9 recogidas más utilizadas), las mostramos en los botones
                botonVacio.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(0).getKg()));
                boton10.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(1).getKg()));
                boton25.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(2).getKg()));
                boton50.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(3).getKg()));
                boton75.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(4).getKg()));
                boton100.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(5).getKg()));
                boton150.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(6).getKg()));
                boton200.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(7).getKg()));
                boton250.setText(String.valueOf(GestorDatos.getRecogidasMasUtilizadas().get(8).getKg()));
            }
        }else{
            //el contenedor es de fracciones, ponemos los botones correspondientes
            contenedorPorKg = false;
            // These labels are for display only. onClick passes the same FRACCIONES values to
            // CalcularFraccionKg, which turns them into kg.
            botonVacio.setText(Constantes.FRACCIONES_1);
            boton10.setText(Constantes.FRACCIONES_2);
            boton25.setText(Constantes.FRACCIONES_3);
            boton50.setText(Constantes.FRACCIONES_4);
            boton75.setText(Constantes.FRACCIONES_5);
            boton100.setText(Constantes.FRACCIONES_6);
            boton150.setText(Constantes.FRACCIONES_7);
            boton200.setText(Constantes.FRACCIONES_8);
            boton250.setText(Constantes.FRACCIONES_9);
        }
    }

    @Override
    public void onClick(View view) {
        // Every quick-button case follows the same pattern: check the lock, set it, then either
        // send the button's visible label as kg (per-kg mode) or send the matching FRACCIONES
        // constant to CalcularFraccionKg for conversion.
        switch (view.getId()){
            case R.id.botonAgregarRecogidaElegirFecha:
                //abrimos el DatePickerDialog para elegir fecha
                new DatePickerDialog(this,date,fechaElegida.get(Calendar.YEAR),fechaElegida.get(Calendar.MONTH), fechaElegida.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.botonAgregarRecogidaVacio:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        // In per-kg mode the label is the kg value: "0", the layout default, or a
                        // most-used value set by ConfigurarBotones.
                        CrearHilo(botonVacio.getText().toString());
                    }else{
                        // The empty fraction needs no conversion. It sends "0" directly and never
                        // goes through CalcularFraccionKg, which has no case for FRACCIONES_1.
                        CrearHilo("0");
                    }
                }
                break;
            case R.id.botonAgregarRecogida10:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton10.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_2);
                    }
                }
                break;
            case R.id.botonAgregarRecogida25:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton25.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_3);
                    }
                }
                break;
            case R.id.botonAgregarRecogida50:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton50.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_4);
                    }
                }
                break;
            case R.id.botonAgregarRecogida75:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton75.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_5);
                    }
                }
                break;
            case R.id.botonAgregarRecogida100:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton100.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_6);
                    }
                }
                break;
            case R.id.botonAgregarRecogida150:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton150.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_7);
                    }
                }
                break;
            case R.id.botonAgregarRecogida200:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton200.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_8);
                    }
                }
                break;
            case R.id.botonAgregarRecogida250:
                if (!botonesBloqueados){
                    botonesBloqueados = true;
                    if (contenedorPorKg){
                        CrearHilo(boton250.getText().toString());
                    }else{
                        CalcularFraccionKg(Constantes.FRACCIONES_9);
                    }
                }
                break;
            case R.id.botonAgregarRecogidaKgPersonalizados:
                // An empty field is checked before the lock is taken, so the user can type a value
                // and press again. Only the empty string is rejected here.
                if (editTextKg.getText().toString().equals("")){
                    errores.setText("Introduce algún número de kg");
                }else{
                    if (!botonesBloqueados){
                        botonesBloqueados = true;
                        // Free kg text goes to CrearHilo without fraction conversion, whatever
                        // contenedorPorKg holds.
                        CrearHilo(editTextKg.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * kg arrives as text from a label, a constant or the free field, and is passed on unchanged on
     * every path.
     */
    public void CrearHilo(String kg){
        // Locale.US keeps the digits ASCII whatever the device locale is. This yyyy-MM-dd form is
        // what gets sent and stored, while MostrarFecha shows dd-MM-yyyy.
        SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // The hour is the time of sending, not part of fechaElegida. A collection dated in the
        // past still gets the current clock time.
        String horaActual = formatoHora.format(Calendar.getInstance().getTime());

        //Comprobamos si estamos modificando recogidas o creando nuevas
        if (GestorDatos.isEdicionRecogidas()){
            //hay que modificar recogida
            if (hayInternet()){
                hiloModificarRecogida = new HilosRecogidas.ModificarRecogida(AgregarRecogida.this);
                // An edit sends only the collection id, kg and date, with no hour. Edits have no
                // offline path.
                hiloModificarRecogida.execute(Constantes.EDITAR_RECOGIDA_FECHA, String.valueOf(GestorDatos.getRecogidaEnUso().getId()), kg, String.valueOf(formatoFecha.format(fechaElegida.getTime())));
            }else{
                Toast.makeText(context, "No hay conexión a internet, solo puedes editar recogidas cuando la haya.", Toast.LENGTH_LONG).show();
                //desbloqueamos los botones para poder reintentarlo
                botonesBloqueados = false;
            }
        }else{
            //hay que agregar una recogida nueva
            if (hayInternet()){
                //Comprobamos si estamos agregando recogida a ruta o a una recogida de itinerario, para saber a que base de datos enviarlo
                if (GestorDatos.isContenedoresDeRuta()){
                    //la recogida es de ruta, enviamos a su BD
                    hiloAgregarRecogidaRuta = new HilosRecogidas.AgregarRecogidaRutaNueva(AgregarRecogida.this);
                    // The values go to the task as a positional array in this order: action, user
                    // id, container id, date, hour, kg.
                    hiloAgregarRecogidaRuta.execute(Constantes.INSERTAR_RECOGIDA_RUTA,
                            String.valueOf(GestorDatos.getLogeado().getId()), String.valueOf(GestorDatos.getContenedorEnUso().getId()),
                            String.valueOf(formatoFecha.format(fechaElegida.getTime())), horaActual, kg);
                }else{
                    //la recogida es de itinerario, enviamos a su BD
                    hiloAgregarRecogidaItinerario = new HilosRecogidas.AgregarRecogidaItinerarioNueva(AgregarRecogida.this);
                    // Same order as the route call, with the itinerary id and the weekday in use
                    // appended.
                    hiloAgregarRecogidaItinerario.execute(Constantes.INSERTAR_RECOGIDA_ITINERARIO,
                            String.valueOf(GestorDatos.getLogeado().getId()), String.valueOf(GestorDatos.getContenedorEnUso().getId()),
                            String.valueOf(formatoFecha.format(fechaElegida.getTime())), horaActual, kg, String.valueOf(GestorDatos.getItinerarioEnUso().getId()), String.valueOf(GestorDatos.getDiaSemanaEnUso()));
                }
            }else{
                //no hay acceso a internet, enviamos a sincronizar en local
                //inicializamos la base de datos y la abrimos en modo escritura
                BBDDLocal admin = new BBDDLocal(this, "administracion", null, 1);
                SQLiteDatabase bd = admin.getWritableDatabase();

                String fechaConvertida = String.valueOf(formatoFecha.format(fechaElegida.getTime()));
                ContentValues datosRecogida = new ContentValues();
                datosRecogida.put("idUsuario", GestorDatos.getLogeado().getId());
                datosRecogida.put("idContenedor", GestorDatos.getContenedorEnUso().getId());
                datosRecogida.put("fecha", fechaConvertida);
                datosRecogida.put("kg", kg);
                // The flag value 1 marks the row as still to be sent, so it can be told apart from
                // rows that are already synchronized.
                datosRecogida.put("pendienteSincronizacion", 1);
                //insertamos la recogida en la tabla de local
                bd.insert("recogidas", null, datosRecogida);
                //ahora actualizamos el contenedor para ponerlo como recogido hoy
                ContentValues datosContenedor = new ContentValues();
                // Marks the container in the local Contenedores table as collected today. The
                // where clause is built by joining the numeric container id into the text.
                datosContenedor.put("recogidasHoy", "1");
                bd.update("Contenedores", datosContenedor,"id="+GestorDatos.getContenedorEnUso().getId(),null);
                //cerrar la base de datos y enviar al servicio para sincronizar
                bd.close();
                startService(new Intent(AgregarRecogida.this, SincronizarRecogidas.class));
                // The screen closes right after the local save. The lock is not cleared, because
                // the activity is finishing.
                finish();
            }
        }


    }

    /**
     * Turns a fraction label into kg for containers of tamanyo 1 to 5, using the CONTENEDOR_n_*
     * values of Constantes. The label must be one of FRACCIONES_2 to FRACCIONES_9, as passed from
     * onClick. For any other label or tamanyo no case matches and CrearHilo is not called.
     */
    public void CalcularFraccionKg(String fraccion){
        //convertimos la fracción en kg según el tamaño del contenedor
        switch (fraccion) {
            // Outer switch picks the fraction, inner switch picks the size, and the matching
            // CONTENEDOR constant is sent as the kg text. For example, FRACCIONES_8 with tamanyo 3
            // calls CrearHilo(CONTENEDOR_3_LLENO). String case labels must be compile-time
            // constants, so every FRACCIONES value used here must be one.
            case Constantes.FRACCIONES_8:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_LLENO);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_LLENO);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_LLENO);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_LLENO);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_LLENO);
                        break;
                }
                break;
            // Each remaining fraction case follows the same layout, with one CONTENEDOR_n constant
            // for each size from 1 to 5.
            case Constantes.FRACCIONES_7:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_34);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_34);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_34);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_34);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_34);
                        break;
                }
                break;
            case Constantes.FRACCIONES_6:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_12MAS);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_12MAS);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_12MAS);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_12MAS);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_12MAS);
                        break;
                }
                break;
            case Constantes.FRACCIONES_5:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_12);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_12);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_12);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_12);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_12);
                        break;
                }
                break;
            case Constantes.FRACCIONES_4:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_14MAS);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_14MAS);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_14MAS);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_14MAS);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_14MAS);
                        break;
                }
                break;
            case Constantes.FRACCIONES_3:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_14);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_14);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_14);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_14);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_14);
                        break;
                }
                break;
            case Constantes.FRACCIONES_2:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_14MENOS);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_14MENOS);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_14MENOS);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_14MENOS);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_14MENOS);
                        break;
                }
                break;
            // FRACCIONES_9, the last button, uses the CONTENEDOR_n_AT constants. It sits at the
            // end of the switch, but case order does not affect matching.
            case Constantes.FRACCIONES_9:
                switch (GestorDatos.getContenedorEnUso().getTamanyo()) {
                    case 1:
                        CrearHilo(Constantes.CONTENEDOR_1_AT);
                        break;
                    case 2:
                        CrearHilo(Constantes.CONTENEDOR_2_AT);
                        break;
                    case 3:
                        CrearHilo(Constantes.CONTENEDOR_3_AT);
                        break;
                    case 4:
                        CrearHilo(Constantes.CONTENEDOR_4_AT);
                        break;
                    case 5:
                        CrearHilo(Constantes.CONTENEDOR_5_AT);
                        break;
                }
                break;
        }
    }

    /**
     * Called from onCreate and from the date listener, so the label follows every change to
     * fechaElegida. Locale.US keeps the digits ASCII.
     */
    public void MostrarFecha(){
        //creamos un sdf con el formato que queremos
        SimpleDateFormat formatoFecha = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        //asignamos el texto del textview con la fecha convertida de Date a String
        fecha.setText(formatoFecha.format(fechaElegida.getTime()));
    }

    /**
     * Called on entry for the warning and again on every CrearHilo call, so the choice between
     * online and local always uses the state at send time.
     */
    public boolean hayInternet(){
        //Comprobamos si tenemos conexión a internet
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come first. The result is true only when that network also reports being connected.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        return isConnected;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate arrives here. It closes the screen without saving
        // anything. Other items go to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
