/*
 * Builds the screen for a per-population kilogram report: the user picks a population and a date
 * range, plus options for monthly grouping, a chart, a per-container breakdown, a variation
 * percentage and which company block to print. On generate, it turns the population name into its
 * id and chooses one of three request endpoints from the checkboxes. It records the options in
 * static fields of Informes and in GestorDatos setters, then runs a HilosInformes.GenerarInformeKg
 * task with the query string. Two Calendar fields hold the date state; the picker listeners update
 * them and MostrarFecha shows them. The chosen population exists only as the text of the static
 * textViewPoblacion.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Informes;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosInformes;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Poblacion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InformesPoblacion extends Fragment {

    public static final String TITULO = "Kg por Población";
    private Calendar fechaDesde;
    private Calendar fechaHasta;
    private Button botonDesde, botonHasta, botonSeleccionarPoblacion, botonGenerarInforme;
    private TextView textViewFechaDesde, textViewFechaHasta;
    /**
     * Static, so the selected population text can be reached without a fragment reference; each
     * onCreateView points it at the newly inflated view.
     */
    public static TextView textViewPoblacion;
    private RadioButton radioButtonIslas,radioButtonPeninsula;
    private HilosInformes.GenerarInformeKg hiloInforme;
    /**
     * Starts at 0 and keeps its last matched id, so a name with no match sends the previous id, or
     * 0.
     */
    private int idPoblacion = 0;
    /**
     * Typed as Checkable, so any view implementing that interface fits; the code only calls
     * isChecked on these.
     */
    private Checkable checkBoxInformeMensual,checkBoxGrafico,checkBoxDesgloseContenedor;
    private EditText variacionPorcentaje;
    public static int variacionPorcentajeEntero;
    Context context;

    DatePickerDialog.OnDateSetListener dateDesde, dateHasta;


    public static InformesPoblacion newInstance() {
        InformesPoblacion fragment = new InformesPoblacion();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_informes_poblacion, container, false);
        // Kept for the generate handler, which casts it to Informes; a host of any other type
        // makes the cast throw ClassCastException.
        context=getContext();
        textViewPoblacion = v.findViewById(R.id.textViewInformesFechaPoblacion);
        textViewFechaDesde = v.findViewById(R.id.textViewInformeFechaDesde);
        textViewFechaHasta = v.findViewById(R.id.textViewInformeFechaHasta);
        botonSeleccionarPoblacion= v.findViewById(R.id.botonInformesFechaSeleccionarPoblacion);
        botonGenerarInforme= v.findViewById(R.id.botonInformesFechaGenerarInforme);
        botonDesde = v.findViewById(R.id.botonInformeFechaDesde);
        botonHasta = v.findViewById(R.id.botonInformeFechaHasta);
        radioButtonIslas = v.findViewById(R.id.radioButtonInformeFechaDatosIslas);
        radioButtonPeninsula = v.findViewById(R.id.radioButtonInformeFechaDatosPeninsula);
        checkBoxInformeMensual= v.findViewById(R.id.checkBoxInformePoblacionMensual);
        checkBoxGrafico= v.findViewById(R.id.checkBoxInformePoblacionGrafico);
        checkBoxDesgloseContenedor= v.findViewById(R.id.checkBoxInformePoblacionDesgloseContenedores);
        variacionPorcentaje=v.findViewById(R.id.editTextInformePoblacionesPorcentajeVariacion);
        //Obtener la fecha actual del sistema
        fechaDesde= Calendar.getInstance();
        // Both ends start at the current moment, so an untouched range is today to today once the
        // request format drops the time.
        fechaHasta= Calendar.getInstance();

        //Mostrar las fechas
        MostrarFecha("desde");
        MostrarFecha("hasta");

        // Only year, month and day are set; the time fields keep their creation values, which the
        // yyyy-MM-dd request format ignores.
        dateDesde =new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                fechaDesde.set(Calendar.YEAR,year);
                fechaDesde.set(Calendar.MONTH,month);
                fechaDesde.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                MostrarFecha("desde");
            }
        };

        dateHasta =new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                fechaHasta.set(Calendar.YEAR,year);
                fechaHasta.set(Calendar.MONTH,month);
                fechaHasta.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                MostrarFecha("hasta");
            }
        };

        botonDesde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the stored date; the picker and Calendar.MONTH both count months from
                // 0, so no conversion is needed.
                new DatePickerDialog(getContext(),dateDesde,fechaDesde.get(Calendar.YEAR),fechaDesde.get(Calendar.MONTH), fechaDesde.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonHasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(),dateHasta,fechaHasta.get(Calendar.YEAR),fechaHasta.get(Calendar.MONTH), fechaHasta.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonSeleccionarPoblacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarPoblaciones();
            }
        });

        botonGenerarInforme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the selection, and "---" in the text view means
                // nothing was chosen; each failure shows a short toast and sends nothing.
                if(((Informes)context).hayInternet()){
                    if(!textViewPoblacion.getText().toString().equals("---")){
                        // Linear search by display name; with duplicate names, the first
                        // population in the list wins.
                        for(Poblacion poblacion: GestorDatos.getPoblaciones()){
                            if(textViewPoblacion.getText().toString().equals(poblacion.getNombre())){
                                idPoblacion=poblacion.getId();
                                break;
                            }
                        }
                        hiloInforme = new HilosInformes.GenerarInformeKg(context);
                        String parametros;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // Breakdown takes priority: when it is checked, the monthly and chart
                        // boxes are ignored, the chart is forced off and the breakdown endpoint is
                        // used.
                        if(checkBoxDesgloseContenedor.isChecked()){
                            GestorDatos.setDesglosePoblacion(true);
                            Informes.generarGrafico=false;
                            parametros = Constantes.GET_INFORME_KG_POBLACION_FECHAS_DESGLOSE + "?idPoblacion=" + idPoblacion + "&fechaDesde=" + sdf.format(fechaDesde.getTime()) + "&fechaHasta=" + sdf.format(fechaHasta.getTime());
                        }else{
                            GestorDatos.setDesglosePoblacion(false);
                            // Without a breakdown, the monthly box chooses between the monthly
                            // endpoint and the plain one, and Informes.informeMensual records
                            // which one was used. For population 12 the query is the chosen
                            // constant plus ?idPoblacion=12&fechaDesde=...&fechaHasta=..., with
                            // dates as yyyy-MM-dd.
                            if(checkBoxInformeMensual.isChecked()){
                                parametros = Constantes.GET_INFORME_KG_POBLACION_FECHAS_MENSUAL + "?idPoblacion=" + idPoblacion + "&fechaDesde=" + sdf.format(fechaDesde.getTime()) + "&fechaHasta=" + sdf.format(fechaHasta.getTime());
                                Informes.informeMensual=true;
                            }else{
                                parametros = Constantes.GET_INFORME_KG_POBLACION_FECHAS + "?idPoblacion=" + idPoblacion + "&fechaDesde=" + sdf.format(fechaDesde.getTime()) + "&fechaHasta=" + sdf.format(fechaHasta.getTime());
                                Informes.informeMensual=false;
                            }
                            // The chart flag follows its checkbox only in the non-breakdown
                            // branch.
                            Informes.generarGrafico=checkBoxGrafico.isChecked();
                        }
                        // Set in both branches; it is true exactly when the breakdown endpoint was
                        // chosen.
                        Informes.desgloseContenedor=checkBoxDesgloseContenedor.isChecked();
                        // "85" stores 85, and negatives such as "-5" pass through unchanged. Any
                        // parse failure, such as empty text or "abc", drops into the catch and
                        // stores 100.
                        try {
                            GestorDatos.setVariacionPorcentaje(Integer.valueOf(variacionPorcentaje.getText().toString()));
                        } catch (Exception e) {
                            GestorDatos.setVariacionPorcentaje(100);
                        }
                        // The header reuses the on-screen dd-MM-yyyy texts, so its date order
                        // differs from the request parameters.
                        Informes.textoCabeceraInforme="Informe de recogida de residuos textiles en la localidad de "+ textViewPoblacion.getText().toString() + " - Entre el " + textViewFechaDesde.getText().toString() + " y el  " + textViewFechaHasta.getText().toString();
                        // Picks one of two fixed multi-line company blocks; every state other than
                        // the Peninsula button checked gets the second block.
                        if(radioButtonPeninsula.isChecked()){
                            Informes.datosEmpresa="             C/Ejemplo 1 - 00000\n                  Ciudad Ejemplo\n                      600-000000";
                        }else{
                            Informes.datosEmpresa="      Carretera Ejemplo KM 1 \n                        Barrio Ejemplo\n         00000 - Villa Ejemplo\n      Tel:900 000 000 - Fax:900 000 001";
                        }
                        // execute runs last, so the Informes and GestorDatos values set above
                        // already belong to this request when the task starts.
                        hiloInforme.execute(parametros);
                    }else{
                        Toast.makeText(getContext(),"Tienes que seleccionar alguna población.",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),"Necesitas conexión a internet para generar informes.",Toast.LENGTH_SHORT).show();
                }

            }
        });
        return v;
    }

    /**
     * Any argument other than "desde" updates the "hasta" view; both views show dd-MM-yyyy.
     */
    public void MostrarFecha(String periodo){
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
        if(periodo.equals("desde")){
            textViewFechaDesde.setText(sdf.format(fechaDesde.getTime()));
        }else{
            textViewFechaHasta.setText(sdf.format(fechaHasta.getTime()));
        }
    }

    /**
     * Builds a list dialog from Informes.poblacionesCadena; picking an item only sets the
     * displayed text, and the id is resolved when the report is generated.
     */
    public void MostrarPoblaciones(){
        AlertDialog.Builder myBuild =new AlertDialog.Builder(getContext());
        myBuild.setTitle("Elige una población");
        myBuild.setItems(Informes.poblacionesCadena, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textViewPoblacion.setText(Informes.poblacionesCadena[which]);
            }
        });
        myBuild.show();
    }
}
