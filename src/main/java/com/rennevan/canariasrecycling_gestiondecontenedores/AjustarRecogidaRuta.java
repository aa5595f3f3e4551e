/*
 * Lets the user correct the total kilos collected on the current route,
 * GestorDatos.getRutaEnUso(), for one chosen day. Picking a date shows it and launches a
 * HilosRecogidas fetch for that route and day; MostrarDatosRecogidas reads the list kept in
 * GestorDatos, sums its kilos into kgViejos and explains the result. Submitting a new total scales
 * every collection in that list by the ratio new/old and sends one edit request per collection.
 * The list in GestorDatos is the state shared by the fetch, the summary and the adjustment.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.app.DatePickerDialog;
import android.content.Context;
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
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AjustarRecogidaRuta extends AppCompatActivity {

    TextView fecha;
    TextView informacion;
    TextView errores;
    EditText kgNuevosIntroducidos;
    /**
     * Disabled while a submission is being processed; re-enabled here only on an empty entry or
     * when there are no kilos to adjust.
     */
    public Button ajustarRecogida;
    Button elegirFecha;

    /**
     * Starts at the current day; the date picker overwrites only year, month and day.
     */
    Calendar fechaElegida;
    DatePickerDialog.OnDateSetListener fechaDate;

    Context context;

    HilosRecogidas.ObtenerRecogidas hiloRecogidas;
    HilosRecogidas.ModificarRecogida hiloModificarRecogida;

    /**
     * Sum of the positive kilos of the loaded collections, set by MostrarDatosRecogidas;
     * CalcularDiferenciaYModificar divides by it.
     */
    public int kgViejos;
    /**
     * Reset to zero before each round of edits is launched.
     */
    public int recogidasModificadas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustar_recogida_ruta);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fecha = (TextView) findViewById(R.id.textViewAjustarRecogidaFecha);
        informacion = (TextView) findViewById(R.id.textViewAjustarRecogidaInformacion);
        errores = (TextView) findViewById(R.id.textViewAjustarRecogidaErrores);
        kgNuevosIntroducidos = (EditText) findViewById(R.id.editTextAjustarRecogidaKgNuevos);
        elegirFecha = (Button) findViewById(R.id.botonAjustarRecogidaElegirFecha);
        ajustarRecogida = (Button) findViewById(R.id.botonAjustarRecogidaAjustarRecogida);

        fechaElegida = Calendar.getInstance();
        // MostrarFecha also starts a fetch, so the initial day is loaded without the user picking
        // a date.
        MostrarFecha();
        fechaDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                fechaElegida.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored as
                // given.
                fechaElegida.set(Calendar.MONTH, month);
                fechaElegida.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                MostrarFecha();
            }
        };
        ObtenerRecogidasRutaFecha();
        elegirFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AjustarRecogidaRuta.this,
                        fechaDate,
                        fechaElegida.get(Calendar.YEAR),
                        fechaElegida.get(Calendar.MONTH),
                        fechaElegida.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        ajustarRecogida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hayInternet()) {
                    ajustarRecogida.setEnabled(false);
                    // An empty field re-enables the button here; otherwise
                    // CalcularDiferenciaYModificar decides whether it is re-enabled.
                    if (kgNuevosIntroducidos.getText().toString().equals("")) {
                        errores.setText("Debes introducir alguna cantidad");
                        ajustarRecogida.setEnabled(true);
                    } else {
                        CalcularDiferenciaYModificar();
                    }
                }else{
                    Toast.makeText(context, "Sólo se puede ajustar una ruta si hay conexión a internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public boolean hayInternet(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ((ni != null && ni.isConnected()) ? true : false);
    }

    public void MostrarFecha(){
        // Shown as day-month-year while the query uses year-month-day; each date change reloads
        // the collections.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        fecha.setText(sdf.format(fechaElegida.getTime()));
        ObtenerRecogidasRutaFecha();
    }

    public void ObtenerRecogidasRutaFecha(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        hiloRecogidas = new HilosRecogidas.ObtenerRecogidas(context, false);
        // The route id and the chosen date are appended as the query parameters idRuta and fecha.
        hiloRecogidas.execute(Constantes.GET_RECOGIDAS_RUTA_DIA + "?idRuta=" + GestorDatos.getRutaEnUso().getId() + "&fecha=" + sdf.format(fechaElegida.getTime()));
    }

    // Reparte los kg nuevos entre las recogidas de forma proporcional a lo que tenía cada una.
    public void CalcularDiferenciaYModificar(){
        // With no kilos shown there is no ratio to scale by, so nothing is sent.
        if (kgViejos == 0) {
            errores.setText("No hay kilos recogidos que ajustar.");
            ajustarRecogida.setEnabled(true);
            return;
        }
        recogidasModificadas = 0;
        // Example: with kgViejos 40 and 50 typed, the ratio is 1.25, so a 10 kg collection is sent
        // as 12.5. The entry is parsed with Double.valueOf, so it has to be plain numeric text.
        Double nuevosKgPorcentaje = Double.valueOf(kgNuevosIntroducidos.getText().toString());
        nuevosKgPorcentaje = nuevosKgPorcentaje/Double.valueOf(kgViejos);
        // Every collection in the list is scaled and sent, including any with zero or negative
        // kilos that were left out of kgViejos; each gets its own task.
        for(Recogida r : GestorDatos.getRecogidas()){
            Double nuevosKgRecogida = r.getKg() * nuevosKgPorcentaje;
            hiloModificarRecogida = new HilosRecogidas.ModificarRecogida(context);
            // Locale.US keeps the decimal separator as a point, and %f gives six decimals, so 12.5
            // is sent as "12.500000".
            hiloModificarRecogida.execute(Constantes.EDITAR_RECOGIDA,
                    String.valueOf(r.getId()),
                    String.format(Locale.US, "%f", nuevosKgRecogida)
            );
        }
    }

    public void MostrarDatosRecogidas(){
        // Only positive kilos count toward the total: collections of 10, 0 and 30 kg give kgViejos
        // 40.
        if(GestorDatos.getRecogidas().size() > 0){
            kgViejos = 0;
            for(Recogida r : GestorDatos.getRecogidas()){
                if(r.getKg() > 0) {
                    kgViejos += r.getKg();
                }
            }
            // The count shown is the full list size, which includes collections whose kilos were
            // not positive.
            informacion.setText("El día " + fecha.getText().toString() + " hubo " + String.valueOf(kgViejos) + " kilos recogidos en la ruta " + GestorDatos.getRutaEnUso().getNombre() + " en los " + GestorDatos.getRecogidas().size() + " contenedores_ruta en los que salió ropa. \nEscribe los kg que salieron en realidad y se ajustará en todos ellos proporcionalmente lo recogido.");
        }else{
            informacion.setText("No hay recogidas en la ruta " + GestorDatos.getRutaEnUso().getNombre() + " el día " + fecha.getText().toString());
        }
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
