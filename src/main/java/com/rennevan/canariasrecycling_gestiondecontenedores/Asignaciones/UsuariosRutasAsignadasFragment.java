/*
 * Tab fragment that shows the routes loaded for the managed user and uploads the administrator's
 * assignment changes. onCreateView inflates the list and sets up two buttons. Cancel confirms and
 * then finishes the hosting activity. Accept requires a connected network; it walks
 * GestorDatos.getRutasAsignadas() and starts an insert or delete task for each route whose
 * isAsignada differs from isAsignadaLocal. The static ListarRutasAsignadas fills the list from the
 * same data and relies on recView stored by onCreateView. Both handlers cast the context to
 * Asignaciones, so the fragment only works inside that activity.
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

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorRutasAsignadas;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosInformes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.util.Calendar;

public class UsuariosRutasAsignadasFragment extends Fragment {

    public static final String TITULO = "\nRutas";

    Context context;
    private int idCliente = 0;

    private Calendar fechaDesde, fechaHasta;

    private HilosInformes.GenerarInformeKg hiloInforme;

    /**
     * Static so that ListarRutasAsignadas, also static, can reach it; it refers to the view from
     * the most recent onCreateView and is null before any.
     */
    private static RecyclerView recView;

    private Button botonGenerarInforme, aceptar, cancelar, botonDesde, botonHasta, botonSeleccionarCliente;
    private RadioButton radioButtonPeninsula;
    private TextView textViewFechaDesde, textViewFechaHasta;
    public static TextView textViewClientes;

    DatePickerDialog.OnDateSetListener dateDesde, dateHasta;

    public boolean finalizado;

    /**
     * No arguments are needed because routes are read from GestorDatos.
     */
    public static UsuariosRutasAsignadasFragment newInstance() {
        UsuariosRutasAsignadasFragment fragment = new UsuariosRutasAsignadasFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_usuarios_rutas_asignadas, container, false);
        // The hosting activity is kept here for the dialog, the casts in the handlers and the
        // connectivity lookup.
        context = getContext();

        recView = rootview.findViewById(R.id.RecViewUsuariosRutasAsignadas);
        // Declares that the list's own size is independent of its items, which avoids extra layout
        // passes.
        recView.setHasFixedSize(true);

        recView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        aceptar = rootview.findViewById(R.id.botonUsuariosRutasAsignadasAceptar);
        cancelar = rootview.findViewById(R.id.botonUsuariosRutasAsignadasCancelar);

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing yes finishes the activity without sending any route change; choosing no
                // just closes the dialog.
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
                String s = "¿Deseas cancelar los cambios sobre las rutas asignadas?";
                String positivo = "Si";
                String negativo = "No";
                builder.setMessage(s).setPositiveButton(positivo, dialogClickListener)
                        .setNegativeButton(negativo, dialogClickListener).show();

            }
        });

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connected network only a toast appears; with one, rutasFinalizadas is
                // cleared, a task is started per changed route, and the flag is set again after
                // the loop.
                if (hayInternet()) { //Si hay conexion a internet
                    ((Asignaciones)context).rutasFinalizadas = false;
                    for (Ruta r :GestorDatos.getRutasAsignadas()){
                        // Worked case: a route with isAsignada true and isAsignadaLocal false gets
                        // a delete request, one with false and true gets an insert, and routes
                        // whose flags agree are left alone.
                        if(r.isAsignada() != r.isAsignadaLocal()){
                            if (r.isAsignada()){
                                // Arguments are the operation constant, the managed user's id and
                                // the route id, each as a string.
                                new HilosRutas.AgregarEliminarRutaAsignada(context)
                                        .execute(Constantes.ELIMINAR_RUTA_ASIGNADA_USUARIO,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()), String.valueOf(r.getId()));
                            } else {
                                new HilosRutas.AgregarEliminarRutaAsignada(context)
                                        .execute(Constantes.INSERTAR_RUTA_ASIGNADA_USUARIO,
                                                String.valueOf(GestorDatos.getUsuarioEnUso().getId()), String.valueOf(r.getId()));
                            }
                        }
                    }
                    ((Asignaciones)context).rutasFinalizadas = true;
                } else { //Si NO hay conexion a internet
                    Toast.makeText(context, "No puedes modificar rutas de usuarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return rootview;
    }

    /**
     * Valid only after onCreateView, since recView must already hold the list view.
     */
    public static void ListarRutasAsignadas(){

        // A new adapter on each call replaces the displayed list with the current contents of the
        // shared route list.
        AdaptadorRutasAsignadas adaptador = new AdaptadorRutasAsignadas(GestorDatos.getRutasAsignadas());
        recView.setAdapter(adaptador);
    }

    public boolean hayInternet(){
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
