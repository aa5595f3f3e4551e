/*
 * Builds the screen for a kilograms-by-route report. The user picks a route name from a dialog and
 * a start and end date from two date pickers. The generate button then turns those choices into a
 * query URL and hands it to a background report task. The two Calendar fields hold the chosen
 * dates, and MostrarFecha copies them to their labels at start-up and after each pick. Generation
 * needs the host context to be an Informes instance with internet access, and a route other than
 * the "---" placeholder. It also writes the report heading into a static field of Informes before
 * the task starts.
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
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InformesRuta extends Fragment {
    public static final String TITULO = "Kg ruta";


    private Button botonSeleccionarRuta;
    /**
     * Static and reassigned by every onCreateView, so all references see the label of the most
     * recently built view. It holds the chosen route name, which the generate handler later
     * matches against the route list.
     */
    public static TextView textViewRuta;
    private Button botonDesde;
    private Button botonHasta;
    private Button botonGenerarInforme;
    private Calendar fechaDesde;
    private Calendar fechaHasta;
    private TextView textViewFechaDesde;
    private TextView textViewFechaHasta;
    /**
     * Starts at 0 and is only overwritten when a route name matches. A click whose name finds no
     * match therefore sends the id left by an earlier click, or 0 if there was none.
     */
    private int idRuta = 0;
    private HilosInformes.GenerarInformeKg hiloInforme;
    Context context;
    DatePickerDialog.OnDateSetListener dateDesde;
    DatePickerDialog.OnDateSetListener dateHasta;

    public InformesRuta() {
        // Required empty public constructor
    }


    /**
     * Passes no arguments, so the fragment starts with no route chosen and both dates on the
     * current day once its view is built.
     */
    public static InformesRuta newInstance() {
        InformesRuta fragment = new InformesRuta();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_informes_ruta, container, false);

        // Kept for the generate handler, which casts it to Informes; hosting this fragment
        // anywhere else makes that cast throw ClassCastException.
        context = getContext();

        //-----------------------------------------------
        // Código de la pantalla
        //-----------------------------------------------

        textViewRuta = (TextView) v.findViewById(R.id.textViewInformesRuta);
        textViewFechaDesde = (TextView) v.findViewById(R.id.textViewInformeRutaDesde);
        textViewFechaHasta = (TextView) v.findViewById(R.id.textViewInformeRutaHasta);

        botonSeleccionarRuta  = (Button) v.findViewById(R.id.botonInformesRutaSeleccionarRuta);
        botonGenerarInforme = (Button) v.findViewById(R.id.botonInformesRutaGenerarInforme);
        botonDesde = (Button) v.findViewById(R.id.botonInformeRutaDesde);
        botonHasta = (Button) v.findViewById(R.id.botonInformeRutaHasta);

        // Both dates start at the current moment. The pickers change only year, month and day, so
        // the time of day stays, but neither format shows it.
        fechaDesde = Calendar.getInstance();
        fechaHasta = Calendar.getInstance();

        // Shows the initial dates before any picker opens. It must run after the labels and
        // calendars are assigned, or MostrarFecha would hit null.
        MostrarFecha("desde");
        MostrarFecha("hasta");

        dateDesde = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                // DatePicker reports months from 0, the same base Calendar.MONTH uses, so the
                // value goes in unchanged; month 2 is March in both.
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


                // Opens the picker at the stored start date, so reopening it shows the last choice
                // rather than today.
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

        botonSeleccionarRuta.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MostrarRutas();
            }
        });

        botonGenerarInforme.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The connectivity check comes first, so without internet no route lookup, URL or
                // heading is built.
                if(((Informes)context).hayInternet())
                {
                    // The text "---" counts as no route chosen; any other text is treated as a
                    // route name.
                    if (!textViewRuta.getText().toString().equals("---")) {


                        // Resolves the id by exact name match against GestorDatos routes. The
                        // first match wins, which only matters if two routes share a name.
                        for (Ruta ruta : GestorDatos.getRutas()) {
                            if (textViewRuta.getText().toString().equals(ruta.getNombre())) {
                                idRuta = ruta.getId();
                                break;
                            }
                        }

                        hiloInforme = new HilosInformes.GenerarInformeKg(context);
                        Informes.sinOpcionesDePoblacion();

                        // The query uses year-month-day while the screen shows day-month-year.
                        // Locale.US keeps the digits ASCII whatever the device locale is.
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // Route id and both dates go in as query parameters. The dates are not
                        // checked for order, so a start after the end is sent as chosen.
                        String url = Constantes.GET_INFORME_KG_RUTA_FECHAS + "?idRuta=" + idRuta +
                                "&fechaDesde=" + sdf2.format(fechaDesde.getTime()) +
                                "&fechaHasta=" + sdf2.format(fechaHasta.getTime());

                        // The heading reuses the on-screen day-month-year texts and is stored
                        // before execute, so it is set by the time the task starts.
                        Informes.textoCabeceraInforme = "Informe de recogida de residuos textiles en la ruta " + textViewRuta.getText().toString()
                                + " - Entre el " + textViewFechaDesde.getText().toString()
                                + " y el  " + textViewFechaHasta.getText().toString();

                        hiloInforme.execute(url);
                    } else {
                        Toast.makeText(getContext(), "Tienes que seleccionar alguna ruta.", Toast.LENGTH_SHORT).show();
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
     * Any argument other than "desde" updates the end date label, so only "desde" and "hasta" are
     * meaningful here.
     */
    public void MostrarFecha(String direccion)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        if(direccion.equals("desde")) textViewFechaDesde.setText(sdf.format(fechaDesde.getTime()));
        else {textViewFechaHasta.setText(sdf.format(fechaHasta.getTime()));}
    }
    /**
     * Lists Informes.rutasCadena as dialog items. The chosen string is the name the generate
     * handler later matches to a route id.
     */
    public void MostrarRutas(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Elige una ruta");
        builder.setItems(Informes.rutasCadena, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int pos)
            {
                textViewRuta.setText(Informes.rutasCadena[pos]);
            }
        });
        builder.show();
    }

}
