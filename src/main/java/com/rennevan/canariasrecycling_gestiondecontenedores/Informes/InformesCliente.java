/*
 * Builds the screen for a per-client kilogram report: the user picks a client from the list held
 * in Informes.clientesCadena and a from/to date range, then asks for the report. On generate, the
 * fragment turns the displayed client name into its id and stores the header text and company
 * block in static fields of Informes. It then starts a HilosInformes.GenerarInformeKg task with a
 * query string. The two Calendar fields hold the date state; the picker listeners change them and
 * MostrarFecha shows them. The chosen client exists only as the text of the static
 * textViewClientes, so generation matches that text against the GestorDatos client names.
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
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosInformes;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Cliente;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InformesCliente extends Fragment {
    public static final String TITULO = "Kg por Cliente";
    private Calendar fechaDesde;
    private Calendar fechaHasta;
    private Button botonDesde, botonHasta, botonSeleccionarCliente, botonGenerarInforme;
    private TextView textViewFechaDesde, textViewFechaHasta;
    /**
     * Static, so the selected client text can be reached without a fragment reference; each
     * onCreateView replaces it with the newly inflated view.
     */
    public static TextView textViewClientes;
    private RadioButton radioButtonPeninsula;
    private HilosInformes.GenerarInformeKg hiloInforme;
    /**
     * Starts at 0 and keeps its last matched id, so if no client name matches the displayed text
     * the request sends the previous match, or 0.
     */
    private int idCliente=0;
    Context context;

    DatePickerDialog.OnDateSetListener dateDesde, dateHasta;


    public static InformesCliente newInstance() {
        InformesCliente fragment = new InformesCliente();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_informes_cliente, container, false);
        // Kept for the generate handler, which casts it to Informes; a host of any other type
        // makes that cast throw ClassCastException.
        context=getContext();
        textViewClientes = v.findViewById(R.id.textViewInformesClientesCliente);
        textViewFechaDesde = v.findViewById(R.id.textViewInformeClientesDesde);
        textViewFechaHasta = v.findViewById(R.id.textViewInformeClientesHasta);
        botonSeleccionarCliente= v.findViewById(R.id.botonInformesClientesSeleccionarCliente);
        botonGenerarInforme= v.findViewById(R.id.botonInformesClientesGenerarInforme);
        botonDesde = v.findViewById(R.id.botonInformeClientesDesde);
        botonHasta = v.findViewById(R.id.botonInformeClientesHasta);
        radioButtonPeninsula = v.findViewById(R.id.radioButtonInformeClienteDatosPeninsula);

        // Preselects the first client only when the list exists and is non-empty; otherwise the
        // view keeps the layout's text, and "---" is what the generate handler treats as no
        // selection.
        if(Informes.clientesCadena!=null && Informes.clientesCadena.length>0){
            textViewClientes.setText(Informes.clientesCadena[0]);
        }

        //Obtener la fecha actual del sistema
        fechaDesde= Calendar.getInstance();
        // Both ends start at the current moment, so an untouched range covers a single day once
        // the time is dropped by formatting.
        fechaHasta= Calendar.getInstance();
        MostrarFecha("desde");
        MostrarFecha("hasta");

        // Only year, month and day change; the time fields keep their creation values, which never
        // reach the request because it formats dates as yyyy-MM-dd.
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
                // The picker opens on the stored date; Calendar.MONTH and the picker both count
                // months from 0, so the value passes through unchanged.
                new DatePickerDialog(getContext(),dateDesde,fechaDesde.get(Calendar.YEAR),fechaDesde.get(Calendar.MONTH), fechaDesde.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonHasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(),dateHasta,fechaHasta.get(Calendar.YEAR),fechaHasta.get(Calendar.MONTH), fechaHasta.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonSeleccionarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarClientes();
            }
        });

        botonGenerarInforme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks connectivity first, then the selection; either failure only shows a short
                // toast and sends no request.
                if(((Informes)context).hayInternet()){
                    if(!textViewClientes.getText().toString().equals("---")) {
                        // Linear search by display name; if two clients share a name, the first
                        // one in the list wins.
                        for (Cliente cliente : GestorDatos.getClientes()) {
                            if (textViewClientes.getText().toString().equals(cliente.getNombre())) {
                                idCliente = cliente.getId();
                                break;
                            }
                        }
                        hiloInforme = new HilosInformes.GenerarInformeKg(context);
                        Informes.sinOpcionesDePoblacion();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // For client id 7 the query is the endpoint constant followed by
                        // ?idCliente=7&fechaDesde=...&fechaHasta=..., with both dates as
                        // yyyy-MM-dd in Locale.US digits, whatever the device locale.
                        String parametros = Constantes.GET_INFORME_KG_CLIENTE_FECHAS + "?idCliente=" + idCliente + "&fechaDesde=" + sdf.format(fechaDesde.getTime()) + "&fechaHasta=" + sdf.format(fechaHasta.getTime());
                        // The header reuses the on-screen dd-MM-yyyy texts, so it shows dates in a
                        // different order from the request parameters.
                        Informes.textoCabeceraInforme="Informe de recogida de ropa usada del cliente " + textViewClientes.getText().toString() + " - Entre el " + textViewFechaDesde.getText().toString() + " y el  " + textViewFechaHasta.getText().toString();
                        // Picks one of two fixed multi-line company blocks for the report; any
                        // state other than the Peninsula button checked gets the second block.
                        if(radioButtonPeninsula.isChecked()){
                            Informes.datosEmpresa="             C/Ejemplo 1 - 00000\n                  Ciudad Ejemplo\n                      600-000000";
                        }else{
                            Informes.datosEmpresa="      Carretera Ejemplo KM 1 \n                        Barrio Ejemplo\n         00000 - Villa Ejemplo\n      Tel:900 000 000 - Fax:900 000 001";
                        }
                        // execute comes last, so every Informes field set above already holds this
                        // request's values when the task starts.
                        hiloInforme.execute(parametros);
                    }else{
                        Toast.makeText(getContext(),"Tienes que seleccionar algun cliente.",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),"Necesitas conexión a internet para generar informes.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }

    /**
     * Any argument other than "desde" updates the "hasta" view; both views use dd-MM-yyyy.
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
     * Builds a plain list dialog from Informes.clientesCadena; choosing an item only changes the
     * displayed text, and the id is looked up later when the report is generated.
     */
    public void MostrarClientes(){
        AlertDialog.Builder myBuild =new AlertDialog.Builder(getContext());
        myBuild.setTitle("Elige un cliente");
        myBuild.setItems(Informes.clientesCadena, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textViewClientes.setText(Informes.clientesCadena[which]);
            }
        });
        myBuild.show();
    }
}
