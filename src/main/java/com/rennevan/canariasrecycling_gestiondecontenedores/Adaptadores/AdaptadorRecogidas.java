/*
 * Shows the pickups (Recogida) in a RecyclerView with their date and kilograms, plus delete and
 * edit buttons. Whether those buttons appear depends on the pickup-editing flag kept in
 * GestorDatos. Deleting needs confirmation in a yes/no dialog and then runs the
 * HilosRecogidas.DesactivarRecogida task with the pickup id. Editing stores the pickup in
 * GestorDatos, sets the editing flag and opens AgregarRecogida.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarRecogida;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdaptadorRecogidas extends RecyclerView.Adapter<AdaptadorRecogidas.RecogidasViewHolder>
{
    /**
     * The caller's list, held by reference rather than copied.
     */
    private ArrayList<Recogida> datos;


    /**
     * Assigned in onCreateViewHolder from the parent view; the delete dialog and its background
     * task use it, and it is set before any row can be bound or clicked.
     */
    private Context mContext;

    public AdaptadorRecogidas(ArrayList<Recogida> datosRecogida)
    {
        this.datos = datosRecogida;
    }

    /*Construimos los datos*/
    public class RecogidasViewHolder extends RecyclerView.ViewHolder
    {
        private TextView txtFecha;
        private TextView txtKg;
        private LinearLayout layoutEdicionRecogidas;
        private ImageButton botonBorrar,botonEditar;

        /*Pasamos los datos*/
        public RecogidasViewHolder(View v) {
            super(v);
            txtFecha = (TextView)v.findViewById(R.id.LblFechaRecogida);
            txtKg = (TextView)v.findViewById(R.id.LblKgRecogida);
            layoutEdicionRecogidas=v.findViewById(R.id.layoutEdicionRecogidas);
            botonBorrar=v.findViewById(R.id.botonRecogidaBorrar);
            botonEditar=v.findViewById(R.id.botonRecogidaEditar);
        }

        /*Obtenemos los datos con el bind*/
        public void bindRecogida(Recogida recogida)
        {
            /*Utilizamos el SimpleDateFormat para modificar el formato de la fecha*/
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // The pattern gives a two-digit day and month and a four-digit year separated by
            // dashes, formatted in the device's default time zone.
            String reportDate = sdf.format(recogida.getFecha());
            txtFecha.setText(reportDate);

            // The kilograms value is printed as String.valueOf renders it, followed by " KG"; a
            // value of 40 shows as "40 KG".
            txtKg.setText(String.valueOf(recogida.getKg())+ " KG");

            // The edit row is hidden only while pickup editing is off in GestorDatos. A reused
            // row may come hidden, so it is shown again otherwise.
            if(!GestorDatos.isEdicionRecogidas())
            {
                layoutEdicionRecogidas.setVisibility(View.GONE);
            }
            else
            {
                layoutEdicionRecogidas.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on each bind so they act on the pickup of the current row
            // rather than on one a reused view showed earlier.
            botonBorrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                // Only the positive button starts the DesactivarRecogida task,
                                // with the delete code and the pickup id as strings; "No" just
                                // closes the dialog.
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked

                                    new HilosRecogidas.DesactivarRecogida(mContext).execute(Constantes.DESACTIVAR_RECOGIDA,String.valueOf(recogida.getId()));

                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    // The dialog is built on mContext, which is why that field must be set before
                    // any click.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("¿Deseas eliminar esta recogida?").setPositiveButton("Si", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }
            });

            botonEditar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editing flag and the selected pickup are set in GestorDatos before
                    // AgregarRecogida starts; the same flag makes bindRecogida show the edit row.
                    GestorDatos.setEdicionRecogidas(true);
                    GestorDatos.setRecogidaEnUso(recogida);
                    Intent intent=new Intent(v.getContext(), AgregarRecogida.class);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public AdaptadorRecogidas.RecogidasViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_recogidas, parent, false);
        // Keeps the parent's context for the holders' dialogs and tasks, since the constructor
        // receives only the list.
        mContext = parent.getContext();
        return new RecogidasViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecogidasViewHolder recogidasViewHolder, int i)
    {
        Recogida recogidaActual = datos.get(i);
        recogidasViewHolder.bindRecogida(recogidaActual);
    }
    @Override
    public int getItemCount() {
        return datos.size();
    }
}
