/*
 * Builds the screen for a kilograms-by-worker report. A worker name picked from a dialog, plus
 * start and end dates from two date pickers, are turned into a query URL when the generate button
 * is pressed, and a background report task runs it. fechaDesde and fechaHasta hold the chosen
 * dates, and MostrarFecha copies them to their labels at start-up and after each pick. Before
 * building anything, the handler needs the host context to be an Informes instance reporting
 * internet access, and a worker other than the "---" placeholder. It then resolves the worker id
 * from GestorDatos users and stores the report heading in Informes before starting the task.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosInformes;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InformesTrabajador#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InformesTrabajador extends Fragment {
    public static final String TITULO = "Kg trabajador";


    private Button botonSeleccionarTrabajador;
    /**
     * Static and reassigned by every onCreateView, so it always points at the label of the most
     * recently built view. Its text is the worker name the generate handler looks up.
     */
    public static TextView textViewTrabajador;
    private Button botonDesde;
    private Button botonHasta;
    private Button botonGenerarInforme;
    private Calendar fechaDesde;
    private Calendar fechaHasta;
    private TextView textViewFechaDesde;
    private TextView textViewFechaHasta;
    /**
     * Starts at 0 and changes only on a name match. An unmatched name therefore sends whatever id
     * an earlier click left, or 0 on the first click.
     */
    private int idTrabajador = 0;
    private HilosInformes.GenerarInformeKg hiloInforme;
    Context context;
    DatePickerDialog.OnDateSetListener dateDesde;
    DatePickerDialog.OnDateSetListener dateHasta;

    public InformesTrabajador() {
        // Required empty public constructor
    }


    /**
     * Passes no arguments; the fragment starts with no worker chosen and both dates on today once
     * its view is built.
     */
    public static InformesTrabajador newInstance() {
        InformesTrabajador fragment = new InformesTrabajador();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_informes_trabajador, container, false);

        // Stored for the generate handler, which casts it to Informes; any other host activity
        // makes that cast throw ClassCastException.
        context = getContext();

        //-----------------------------------------------
        // Código de la pantalla
        //-----------------------------------------------

        textViewTrabajador = (TextView) v.findViewById(R.id.textViewInformesTrabajador);
        textViewFechaDesde = (TextView) v.findViewById(R.id.textViewInformeTrabajadorDesde);
        textViewFechaHasta = (TextView) v.findViewById(R.id.textViewInformeTrabajadorHasta);

        botonSeleccionarTrabajador  = (Button) v.findViewById(R.id.botonInformesTrabajadorSeleccionarTrabajador);
        botonGenerarInforme = (Button) v.findViewById(R.id.botonInformesTrabajadorGenerarInforme);
        botonDesde = (Button) v.findViewById(R.id.botonInformeTrabajadorDesde);
        botonHasta = (Button) v.findViewById(R.id.botonInformeTrabajadorHasta);

        // Both dates start at the current moment. Pickers replace only year, month and day, and
        // both formats drop the time of day.
        fechaDesde = Calendar.getInstance();
        fechaHasta = Calendar.getInstance();

        // Fills both labels before any pick. It must run after the labels and calendars are
        // assigned, since MostrarFecha reads both.
        MostrarFecha("desde");
        MostrarFecha("hasta");

        dateDesde = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                // Picker months are 0-based like Calendar.MONTH, so no adjustment is needed; a
                // picked month 11 is December in both.
                fechaDesde.set(Calendar.YEAR, year);
                fechaDesde.set(Calendar.MONTH, month);
                fechaDesde.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                MostrarFecha("desde");
            }
        };

        dateHasta = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                fechaHasta.set(Calendar.YEAR, year);
                fechaHasta.set(Calendar.MONTH, month);
                fechaHasta.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                MostrarFecha("hasta");
            }
        };



        botonDesde.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Opens the picker on the stored start date, so a second opening resumes from the
                // previous choice.
                new DatePickerDialog(getContext(), dateDesde, fechaDesde.get(Calendar.YEAR), fechaDesde.get(Calendar.MONTH), fechaDesde.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        botonHasta.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                new DatePickerDialog(getContext(), dateHasta, fechaHasta.get(Calendar.YEAR), fechaHasta.get(Calendar.MONTH), fechaHasta.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        botonSeleccionarTrabajador.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MostrarTrabajadores();
            }
        });

        botonGenerarInforme.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Without internet the handler only shows a toast and builds nothing else.
                if(((Informes)context).hayInternet()) {
                    // "---" is treated as the no-selection text; anything else is taken as a
                    // worker name.
                    if (!textViewTrabajador.getText().toString().equals("---")) {
                        // Exact name match against GestorDatos users gives the id. The loop stops
                        // at the first match, so a duplicate name resolves to the earlier user in
                        // the list.
                        for (Usuario usuario : GestorDatos.getUsuarios()) {
                            if (textViewTrabajador.getText().toString().equals(usuario.getNombre())) {
                                idTrabajador = usuario.getId();
                                break;
                            }
                        }

                        hiloInforme = new HilosInformes.GenerarInformeKg(context);
                        Informes.sinOpcionesDePoblacion();

                        // Query dates are year-month-day, unlike the day-month-year labels.
                        // Locale.US keeps the digits ASCII on any device locale.
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // Worker id and both dates become query parameters. No check orders the
                        // dates, so an end earlier than the start is sent unchanged.
                        String url = Constantes.GET_INFORME_KG_TRABAJADOR_FECHAS + "?idTrabajador=" + idTrabajador +
                                "&fechaDesde=" + sdf2.format(fechaDesde.getTime()) +
                                "&fechaHasta=" + sdf2.format(fechaHasta.getTime());

                        // Built from the on-screen label texts and assigned before execute, so the
                        // heading is in place when the task begins.
                        Informes.textoCabeceraInforme = "Informe de recogida de residuos textiles del trabajador " + textViewTrabajador.getText().toString()
                                + " - Entre el " + textViewFechaDesde.getText().toString()
                                + " y el  " + textViewFechaHasta.getText().toString();

                        // Runs last, once both the URL and the heading are ready.
                        hiloInforme.execute(url);
                    } else {
                        Toast.makeText(getContext(), "Tienes que seleccionar algun trabajador.", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getContext(), "Necesitas conexión a internet para generar informes.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return v;
    }


    /**
     * Anything other than "desde" refreshes the end date label, so callers should pass only
     * "desde" or "hasta".
     */
    public void MostrarFecha(String direccion)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        if(direccion.equals("desde")) textViewFechaDesde.setText(sdf.format(fechaDesde.getTime()));
        else {textViewFechaHasta.setText(sdf.format(fechaHasta.getTime()));}
    }
    /**
     * Lists Informes.trabajadoresCadena as dialog items. The chosen string is the name the
     * generate handler later resolves to a worker id.
     */
    public void MostrarTrabajadores(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Elige un trabajador");
        builder.setItems(Informes.trabajadoresCadena, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int pos)
            {
                textViewTrabajador.setText(Informes.trabajadoresCadena[pos]);
            }
        });
        builder.show();
    }

}
