/*
 * Lets the logged-in user rescale the kilos stored on a set of collections so that they add up to
 * a real weighed total. MostrarTiposAjuste chooses a grouping (worker, zone or route) and stores
 * it in GestorDatos as 1, 2 or 3, and that code drives every later switch. The date, hour and
 * element choices each call ComprobarYMostrarDatos, which starts an ObtenerRecogidas task with a
 * query URL for that grouping. MostrarDatosRecogidas, once run, sums the positive kilos of
 * GestorDatos.getRecogidas() into kgViejos and shows that total. The adjust button then sends one
 * ModificarRecogida per collection, scaled by the ratio of entered to summed kilos.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AjustarRecogidas extends AppCompatActivity {
    Context context;
    /**
     * Route names shown by the route picker; being static, the array is shared by every instance
     * of this activity and outlives it until MeterRutasCadena refills it.
     */
    HilosRutas.ObtenerRutas hiloRutas; static String[] rutasCadena;
    /**
     * Worker names shown by the worker picker; static like rutasCadena, and refilled only by
     * MeterTrabajadoresCadena.
     */
    HilosUsuarios.ObtenerUsuarios hiloTrabajadores; static String[] trabajadoresCadena;
    /**
     * kgViejos holds the sum of positive kilos from the last non-empty query result and is the
     * divisor in CalcularDiferenciaYModificar; recogidasModificadas is set back to 0 there before
     * the update requests go out.
     */
    HilosRecogidas.ObtenerRecogidas hiloRecogidas; HilosRecogidas.ModificarRecogida hiloModificarRecogida; public int recogidasModificadas, kgViejos;
    TextView fechaDesde, fechaHasta, horaDesde, horaHasta, informacion, errores, elemento, tipoAjuste; EditText kgNuevosIntroducidos;
    Button elegirFechaDesde, elegirFechaHasta, elegirHoraDesde, elegirHoraHasta, elegirElemento, elegirTipoAjuste; public Button ajustarRecogida;
    /**
     * Both start at the current moment; the date pickers change only year, month and day, and the
     * queries format only the date part, so the time of day is ignored.
     */
    Calendar fechaElegidaDesde, fechaElegidaHasta;
    DatePickerDialog.OnDateSetListener fechaDateDesde, fechaDateHasta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustar_recogidas);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ///obtener rutas y trabajadores
        hiloRutas = new HilosRutas.ObtenerRutas(context,false);
        // The route request is filtered by the logged-in user's id, and the worker request sends
        // the same id as administrator; both run as background tasks while the views below are
        // bound.
        String url2 = Constantes.GET_RUTAS_USUARIO + "?idUsuario=" + GestorDatos.getLogeado().getId();
        hiloRutas.execute(url2);

        hiloTrabajadores = new HilosUsuarios.ObtenerUsuarios(context);
        String url1 = Constantes.GET_TRABAJADORES + "?idAdministrador=" + GestorDatos.getLogeado().getId();
        hiloTrabajadores.execute(url1);

        fechaDesde = (TextView) findViewById(R.id.textViewAjustarRecogidasFechaDesde);
        fechaHasta = (TextView) findViewById(R.id.textViewAjustarRecogidasFechaHasta);
        horaDesde = (TextView) findViewById(R.id.textViewAjustarRecogidasHoraDesde);
        horaHasta = (TextView) findViewById(R.id.textViewAjustarRecogidasHoraHasta);
        informacion = (TextView) findViewById(R.id.textViewAjustarRecogidasInformacion);
        errores = (TextView) findViewById(R.id.textViewAjustarRecogidasErrores);
        elemento = (TextView) findViewById(R.id.textViewAjustarRecogidasElementoElegido);
        tipoAjuste = (TextView) findViewById(R.id.textViewAjustarRecogidasTipoAjuste);

        kgNuevosIntroducidos = (EditText) findViewById(R.id.editTextAjustarRecogidasKgNuevos);

        elegirFechaDesde = (Button) findViewById(R.id.botonAjustarRecogidasElegirFechaDesde);
        elegirFechaHasta = (Button) findViewById(R.id.botonAjustarRecogidasElegirFechaHasta);
        elegirHoraDesde = (Button) findViewById(R.id.botonAjustarRecogidasElegirHoraDesde);
        elegirHoraHasta = (Button) findViewById(R.id.botonAjustarRecogidasElegirHoraHasta);
        elegirTipoAjuste = (Button) findViewById(R.id.buttonAjustarRecogidasElegirAjuste);
        elegirElemento = (Button) findViewById(R.id.botonAjustarRecogidasElegirElemento);
        ajustarRecogida = (Button) findViewById(R.id.botonAjustarRecogidasAjustarRecogidas);


        // Worker mode (1) is the default, so the element button, the visible hour fields and the
        // first queries follow the worker branch until another type is picked; the value lives in
        // GestorDatos and must be set before any method here reads it.
        GestorDatos.setTipoAjusteRecogidas(1);

        elegirTipoAjuste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarTiposAjuste();
            }
        });


        // The calendars must exist before MostrarFechaHasta and MostrarFechaDesde run, because
        // those format them and, through ComprobarYMostrarDatos, put them in a query URL.
        fechaElegidaHasta = Calendar.getInstance();
        fechaElegidaDesde = Calendar.getInstance();

        MostrarFechaHasta();
        MostrarFechaDesde();

        // DatePicker months count from 0 just like Calendar.MONTH, so the picked values go into
        // the calendar unchanged before the label and the query are refreshed.
        fechaDateHasta = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                fechaElegidaHasta.set(Calendar.YEAR, year);
                fechaElegidaHasta.set(Calendar.MONTH, month);
                fechaElegidaHasta.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                MostrarFechaHasta();
            }
        };

        fechaDateDesde = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                fechaElegidaDesde.set(Calendar.YEAR, year);
                fechaElegidaDesde.set(Calendar.MONTH, month);
                fechaElegidaDesde.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                MostrarFechaDesde();
            }
        };

        elegirTipoAjuste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarTiposAjuste();
            }
        });

        // The element picker follows the stored type: 1 lists workers, 2 lists zones, and any
        // other value lists routes.
        elegirElemento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GestorDatos.getTipoAjusteRecogidas() == 1) {
                    MostrarTrabajadores();
                } else if (GestorDatos.getTipoAjusteRecogidas() == 2){
                    MostrarZonas();
                }else{
                    MostrarRutas();
                }
            }
        });


        elegirFechaDesde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the currently chosen day, so repeated edits start from the
                // last choice.
                new DatePickerDialog(AjustarRecogidas.this, fechaDateDesde,
                        fechaElegidaDesde.get(Calendar.YEAR),
                        fechaElegidaDesde.get(Calendar.MONTH),
                        fechaElegidaDesde.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        elegirFechaHasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AjustarRecogidas.this, fechaDateHasta,
                        fechaElegidaHasta.get(Calendar.YEAR),
                        fechaElegidaHasta.get(Calendar.MONTH),
                        fechaElegidaHasta.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        elegirHoraDesde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string tells MostrarHoras which label to fill; any value other than "desde"
                // fills the end hour.
                MostrarHoras("desde");
            }
        });

        elegirHoraHasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarHoras("hasta");
            }
        });

        ajustarRecogida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled first so a second tap can't queue another batch of
                // updates. In this class it is enabled again only on the empty-input path or on
                // the zero-kilos path in CalcularDiferenciaYModificar, and it stays disabled once
                // updates are sent.
                if (hayInternet()) {
                    ajustarRecogida.setEnabled(false);
                    if (!kgNuevosIntroducidos.getText().toString().equals("")) {
                        CalcularDiferenciaYModificar();
                    }else{
                        errores.setText("Debes introducir alguna cantidad");
                        ajustarRecogida.setEnabled(true);
                    }
                }else{
                    // An offline tap only shows a message and leaves the button enabled.
                    Toast.makeText(context, "Sólo se puede ajustar una zona si hay conexión a internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo gives null when there is no default network, and that counts as
     * offline.
     */
    public boolean hayInternet(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow arrives as android.R.id.home because onCreate enabled it;
        // finishing returns to the previous screen rather than starting a new one.
        if (id == android.R.id.home) {
            // cierro activity
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void MostrarHoras(final String hora){
        // Twenty-five entries from 00 to 24. As a start hour the value becomes HH:00:00. As an end
        // hour, ComprobarYMostrarDatos subtracts one and appends :59:59, so picking 24 ends the
        // range at 23:59:59 and picking 18 ends it at 17:59:59.
        final String[] horas = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle("Elige la hora");
        b.setItems(horas, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (hora.equals("desde")){
                    horaDesde.setText(horas[which]);
                }else{
                    horaHasta.setText(horas[which]);
                }
                // Every hour pick runs the query again so the shown total matches the current
                // range.
                ComprobarYMostrarDatos();
            }
        });
        b.show();
    }

    /**
     * The label uses day-month-year while the queries format the same calendar as year-month-day;
     * Locale.US keeps the digits ASCII whatever the device language, and the query is run again
     * afterwards.
     */
    public void MostrarFechaHasta() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        fechaHasta.setText(sdf.format(fechaElegidaHasta.getTime()));
        ComprobarYMostrarDatos();
    }

    /**
     * Same as MostrarFechaHasta but for the start calendar; onCreate calls it second, so its query
     * uses both calendars already set.
     */
    public void MostrarFechaDesde() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        fechaDesde.setText(sdf.format(fechaElegidaDesde.getTime()));
        ComprobarYMostrarDatos();
    }

    public void MostrarZonas() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AjustarRecogidas.this);
        builder.setTitle("Elige una zona");
        // The dialog lists Main.ObtenerZonas(), and the click reads the same index from a fresh
        // call, so both calls must return the zones in the same order.
        builder.setItems(Main.ObtenerZonas(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                elemento.setText(Main.ObtenerZonas()[which]);
                ComprobarYMostrarDatos();
            }
        });
        builder.show();
    }

    public void MostrarRutas() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AjustarRecogidas.this);
        builder.setTitle("Elige una ruta");
        // rutasCadena must be filled by MeterRutasCadena before this dialog opens;
        // ComprobarYMostrarDatos later matches the chosen name back to a route id.
        builder.setItems(rutasCadena, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                elemento.setText(rutasCadena[which]);
                ComprobarYMostrarDatos();
            }
        });
        builder.show();
    }

    public void MostrarTrabajadores() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AjustarRecogidas.this);
        builder.setTitle("Elige un trabajador");
        // trabajadoresCadena must be filled by MeterTrabajadoresCadena before this opens; the
        // chosen name is matched back to a user id by name, so two workers with the same name
        // resolve to the first in the list.
        builder.setItems(trabajadoresCadena, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                elemento.setText(trabajadoresCadena[which]);
                ComprobarYMostrarDatos();
            }
        });
        builder.show();
    }

    /**
     * Copies the names from GestorDatos.getUsuarios() in list order, so array index i is the user
     * at index i; an empty list gives an empty array and an empty dialog.
     */
    public void MeterTrabajadoresCadena(){
        trabajadoresCadena =  new String[GestorDatos.getUsuarios().size()];
        for (int i = 0; i < GestorDatos.getUsuarios().size(); i++){
            trabajadoresCadena[i] = GestorDatos.getUsuarios().get(i).getNombre();
        }
    }

    public void MostrarTiposAjuste(){
        // Each label's index plus one is the type code stored in GestorDatos, so this order must
        // match the 1/2/3 branches in the element button, ComprobarYMostrarDatos and
        // MostrarDatosRecogidas.
        final String[] s = {"Ajustar recogidas de trabajador",  "Ajustar recogidas de zona", "Ajustar recogidas de ruta"};
        AlertDialog.Builder b = new AlertDialog.Builder(AjustarRecogidas.this);
        b.setTitle("Elige un tipo de ajuste de recogidas");
        b.setItems(s, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tipoAjuste.setText(s[which]);
                GestorDatos.setTipoAjusteRecogidas(which + 1);
                switch (which){
                    case 0:
                        elegirElemento.setText("ELEGIR TRABAJADOR");
                        // Only worker queries send hours, so the hour controls are shown only in
                        // this case.
                        MostrarHora(true);
                        break;
                    case 1:
                        elegirElemento.setText("ELEGIR ZONA");
                        MostrarHora(false);
                        break;
                    case 2:
                        elegirElemento.setText("ELEGIR RUTA");
                        MostrarHora(false);
                        break;
                }
                // Set back to "---" so a name chosen under the previous type isn't matched against
                // the new type's list.
                elemento.setText("---");
            }
        });
        b.show();
    }

    /**
     * INVISIBLE rather than GONE keeps the space, so the layout does not shift when the type
     * changes.
     */
    private void MostrarHora(boolean visible) {
        if (visible){
            horaDesde.setVisibility(View.VISIBLE);
            horaHasta.setVisibility(View.VISIBLE);
            elegirHoraDesde.setVisibility(View.VISIBLE);
            elegirHoraHasta.setVisibility(View.VISIBLE);
        }else{
            horaDesde.setVisibility(View.INVISIBLE);
            horaHasta.setVisibility(View.INVISIBLE);
            elegirHoraDesde.setVisibility(View.INVISIBLE);
            elegirHoraHasta.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies route names from GestorDatos.getRutas() in list order, so array index i is route i;
     * this must run before MostrarRutas opens its dialog.
     */
    public void MeterRutasCadena(){
        rutasCadena =  new String[GestorDatos.getRutas().size()];
        for (int i = 0; i < GestorDatos.getRutas().size(); i++){
            rutasCadena[i] = GestorDatos.getRutas().get(i).getNombre();
        }
    }

    public void ComprobarYMostrarDatos(){
        // id stays 0 when no worker or route name matches the shown text, and that 0 is still sent
        // in the URL.
        int id = 0;
        SimpleDateFormat f;
        switch (GestorDatos.getTipoAjusteRecogidas()){
            case 1:
                try{
                    if (elemento.getText().toString() != "---"){
                        for (Usuario u: GestorDatos.getUsuarios()) {
                            if (elemento.getText().toString().equals(u.getNombre())){
                                id = u.getId();
                                break;
                            }
                        }
                        f = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
                        hiloRecogidas = new HilosRecogidas.ObtenerRecogidas(context, false);
                        // An end hour of 00 would become -1 after the subtraction below, so it is
                        // raised to 01, which ends the range at 00:59:59 on the end day.
                        if (horaHasta.getText().toString().equals("00")){
                            horaHasta.setText("01");
                        }
                        // The start is the chosen hour at :00:00 and the end is one hour below
                        // horaHasta at :59:59, each bound on its own date; a choice of 08 to 12
                        // covers 08:00:00 through 11:59:59.
                        String url = Constantes.GET_RECOGIDAS_TRABAJADOR_FECHAS + "?idTrabajador=" + id + "&fechaDesde=" + f.format(fechaElegidaDesde.getTime()) + "&horaDesde=" + horaDesde.getText().toString() + ":00:00&fechaHasta=" + f.format(fechaElegidaHasta.getTime()) +  "&horaHasta=" + String.valueOf(Integer.valueOf(horaHasta.getText().toString()) - 1) + ":59:59";
                        hiloRecogidas.execute(url);
                    }
                }catch (Exception e){ }
                break;
            case 2:
                f = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
                hiloRecogidas = new HilosRecogidas.ObtenerRecogidas(context, false);
                // The zone query sends the zone number from Main.ObtenerIntZona plus dates only;
                // this branch has no "---" check, so it also runs before a zone is picked.
                String url = Constantes.GET_RECOGIDAS_ZONA_FECHAS + "?zona=" + String.valueOf(Main.ObtenerIntZona(elemento.getText().toString()) + "&fechaDesde=" + f.format(fechaElegidaDesde.getTime()) + "&fechaHasta=" + f.format(fechaElegidaHasta.getTime()));
                hiloRecogidas.execute(url);
                break;
            case 3:
                if (elemento.getText().toString() != "---"){
                    for (Ruta r: GestorDatos.getRutas()) {
                        if (elemento.getText().toString().equals(r.getNombre())){
                            id = r.getId();
                            break;
                        }
                    }

                    f = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
                    hiloRecogidas = new HilosRecogidas.ObtenerRecogidas(context, false);
                    // The route query sends only the id and dates; String.valueOf wraps a
                    // concatenation that is already a string.
                    String url1 = Constantes.GET_RECOGIDAS_RUTA_FECHAS + "?idRuta=" + String.valueOf(id + "&fechaDesde=" + f.format(fechaElegidaDesde.getTime()) + "&fechaHasta=" + f.format(fechaElegidaHasta.getTime()));
                    hiloRecogidas.execute(url1);
                }
                break;
        }
    }

    /**
     * Multiplies each collection in GestorDatos.getRecogidas() by the entered kilos over kgViejos
     * and starts one ModificarRecogida task per collection with the rounded result.
     */
    public void CalcularDiferenciaYModificar(){
        // With no kilos shown there is no ratio to scale by, so nothing is sent.
        if (kgViejos == 0) {
            errores.setText("No hay kilos recogidos que ajustar.");
            ajustarRecogida.setEnabled(true);
            return;
        }
        // Set to 0 before the batch starts; nothing in this class increases it.
        recogidasModificadas = 0;
        // Double.valueOf accepts text such as "250" or "250.5"; with kgViejos 200 and 250 entered,
        // d is 1.25.
        Double d = Double.valueOf(kgNuevosIntroducidos.getText().toString()) / (double) kgViejos; //como los kg viejos están en enteros las proporciones se pierden a la hora de dividir
        for (Recogida r: GestorDatos.getRecogidas()) {
            hiloModificarRecogida = new HilosRecogidas.ModificarRecogida(context);
            String urlModificarRecogida = Constantes.EDITAR_RECOGIDA;
            // Each record is rounded on its own, so with d 1.25 a 30 kg collection becomes
            // round(37.5) = 38. The new values need not add up to the entered total: three 1 kg
            // collections rescaled to 4 give round(1.33) = 1 each, 3 in all. Records of 0 kg stay
            // 0, and records with negative kilos, though left out of kgViejos, are still
            // multiplied.
            long kg = Math.round(r.getKg() * d);
            // The task receives the URL, the collection id and the new kilos, in that order, all
            // as strings.
            hiloModificarRecogida.execute(urlModificarRecogida, String.valueOf(r.getId()), String.valueOf(kg));
        }
    }

    /**
     * Sums the kilos and writes a summary for the current type; the three branches differ only in
     * the message wording. kgViejos is recomputed only when the list has entries, so an empty
     * result leaves the previous total in place for the next adjustment.
     */
    public void MostrarDatosRecogidas(){
        switch (GestorDatos.getTipoAjusteRecogidas()){
            case 1:
                if (GestorDatos.getRecogidas().size() > 0){
                    kgViejos = 0;
                    for (Recogida r: GestorDatos.getRecogidas()) {
                        // Records with zero or negative kilos add nothing to the divisor, so a
                        // collection that brought in nothing cannot shrink the ratio.
                        if (r.getKg() > 0){ //para después se hará la proporción
                            kgViejos += r.getKg();
                        }
                    }
                    // The message states the summed kilos, the element, and the number of records,
                    // which counts every fetched collection including those with no positive
                    // kilos.
                    informacion.setText("Entre los días  " + fechaDesde.getText().toString() + "  y " + fechaHasta.getText().toString() + " hubo " + String.valueOf(kgViejos) + " kilos recogidos por " + elemento.getText().toString() + " en las " + GestorDatos.getRecogidas().size() + " recogidas en las que salió ropa. \nEscribe los kg que salieron en realidad y se ajustará todas ellas proporcionalmente lo recogido.");
                }else{
                    informacion.setText("No hay recogidas de " + elemento.getText().toString() + " en ese rango de días");
                }
                break;
            case 2:
                if (GestorDatos.getRecogidas().size() > 0){
                    kgViejos = 0;
                    for (Recogida r: GestorDatos.getRecogidas()) {
                        if (r.getKg() > 0){ //para después se hará la proporción
                            kgViejos += r.getKg();
                        }
                    }
                    informacion.setText("Entre los días  " + fechaDesde.getText().toString() + "  y " + fechaHasta.getText().toString() + " hubo " + String.valueOf(kgViejos) + " kilos recogidos en la zona " + elemento.getText().toString() + " en las " + GestorDatos.getRecogidas().size() + " recogidas en las que salió ropa. \nEscribe los kg que salieron en realidad y se ajustará todas ellas proporcionalmente lo recogido.");
                }else{
                    informacion.setText("No hay recogidas en " + elemento.getText().toString() + " en ese rango de días");
                }
                break;
            case 3:
                if (GestorDatos.getRecogidas().size() > 0){
                    kgViejos = 0;
                    for (Recogida r: GestorDatos.getRecogidas()) {
                        if (r.getKg() > 0){ //para después se hará la proporción
                            kgViejos += r.getKg();
                        }
                    }
                    informacion.setText("Entre los días  " + fechaDesde.getText().toString() + "  y " + fechaHasta.getText().toString() + " hubo " + String.valueOf(kgViejos) + " kilos recogidos en la ruta " + elemento.getText().toString() + " en las " + GestorDatos.getRecogidas().size() + " recogidas en los que salió ropa. \nEscribe los kg que salieron en realidad y se ajustará todas ellas proporcionalmente lo recogido.");
                }else{
                    informacion.setText("No hay recogidas en " + elemento.getText().toString() + " en ese rango de días");
                }
                break;
            // A type code outside 1 to 3 leaves both the text and kgViejos unchanged.
            default:
                break;
        }


    }

}
