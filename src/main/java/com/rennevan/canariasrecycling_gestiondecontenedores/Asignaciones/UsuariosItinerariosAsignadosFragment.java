/*
 * Tab fragment that lists the itineraries loaded for the managed user and sends the
 * administrator's edits to the server. onCreateView inflates the list and wires two buttons.
 * Cancel asks for confirmation and, on yes, finishes the hosting activity. Accept runs only with a
 * connected network; it compares each itinerary's isAsignado with isAsignadoLocal and starts one
 * insert or delete task for each difference. ListarItinerariosAsignados is static and fills the
 * shared list from GestorDatos.getItinerariosAsignados(), so it needs a prior onCreateView. Both
 * handlers cast the context to Asignaciones, so the fragment must be hosted by that activity.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorItinerariosAsignados;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosInformes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;

import java.util.Calendar;

public class UsuariosItinerariosAsignadosFragment extends Fragment {

    public static final String TITULO = "\nItinerarios";

    Context context;
    private int idCliente = 0;

    private Calendar fechaDesde, fechaHasta;

    private HilosInformes.GenerarInformeKg hiloInforme;

    /**
     * Static so that the static ListarItinerariosAsignados can reach it; it holds the view from
     * the latest onCreateView and is null before the first one.
     */
    private static RecyclerView recView;

    private Button botonGenerarInforme, aceptar, cancelar, botonDesde, botonHasta, botonSeleccionarCliente;
    private RadioButton radioButtonPeninsula;
    private TextView textViewFechaDesde, textViewFechaHasta;
    public static TextView textViewClientes;

    DatePickerDialog.OnDateSetListener dateDesde, dateHasta;

    public boolean finalizado;

    /**
     * Takes no arguments because the list data comes from GestorDatos, not from a bundle.
     */
    public static UsuariosItinerariosAsignadosFragment newInstance() {
        UsuariosItinerariosAsignadosFragment fragment = new UsuariosItinerariosAsignadosFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_usuarios_itinerarios_asignados, container, false);
        // This context is the hosting activity, which both click handlers and hayInternet depend
        // on.
        context = getContext();

        recView = rootview.findViewById(R.id.RecViewUsuariosItinerariosAsignados);
        // Fixed size tells the list that its own bounds do not change with adapter content, which
        // spares relayouts.
        recView.setHasFixedSize(true);

        recView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        aceptar = rootview.findViewById(R.id.botonUsuariosItinerariosAsignadosAceptar);
        cancelar = rootview.findViewById(R.id.botonUsuariosItinerariosAsignadosCancelar);


        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A positive answer ends the whole activity without sending anything; a negative
                // answer only dismisses the dialog.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i){
                            case DialogInterface.BUTTON_POSITIVE:
                                ((Asignaciones)context).finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:

                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String s = "¿Deseas cancelar los cambios sobre los itinerarios asignadas?";
                String positivo = "Si";
                String negativo = "No";
                builder.setMessage(s).setPositiveButton(positivo, dialogClickListener)
                        .setNegativeButton(negativo, dialogClickListener).show();

            }
        });

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connected network, nothing is sent and only a short toast is shown;
                // otherwise itinerariosFinalizados is cleared before the loop and set again once
                // each differing item has had its task started.
                if (hayInternet()) { //Si hay conexion a internet
                    ((Asignaciones)context).itinerariosFinalizados = false;
                    for (Itinerario i :GestorDatos.getItinerariosAsignados()){
                        // Only mismatched items produce a request. An itinerary with isAsignado
                        // true and isAsignadoLocal false is deleted, one with false and true is
                        // inserted, and matching pairs are skipped.
                        if(i.isAsignado() != i.isAsignadoLocal()){
                            if (i.isAsignado()){
                                // Each task receives the operation constant, the managed user's id
                                // and the itinerary id, all as strings.
                                new HilosItinerarios.AgregarEliminarItinerarioAsignadoUsuario(context)
                                        .execute(Constantes.ELIMINAR_ITINERARIO_ASIGNADO_USUARIO,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()), String.valueOf(i.getId()));
                            } else {
                                new HilosItinerarios.AgregarEliminarItinerarioAsignadoUsuario(context)
                                        .execute(Constantes.INSERTAR_ITINERARIO_ASIGNADO_USUARIO,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()), String.valueOf(i.getId()));
                            }
                        }
                    }
                    ((Asignaciones)context).itinerariosFinalizados = true;
                } else { //Si NO hay conexion a internet
                    Toast.makeText(context, "No puedes modificar itinerarios de usuarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return rootview;
    }

    /**
     * Call this only after onCreateView has stored recView, because it dereferences the static
     * field directly.
     */
    public static void ListarItinerariosAsignados(){

        // A fresh adapter is built on each call, so calling again swaps in the current contents of
        // the shared list as a whole.
        AdaptadorItinerariosAsignados adaptador = new AdaptadorItinerariosAsignados(GestorDatos.getItinerariosAsignados());
        recView.setAdapter(adaptador);
    }

    public boolean hayInternet(){
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
