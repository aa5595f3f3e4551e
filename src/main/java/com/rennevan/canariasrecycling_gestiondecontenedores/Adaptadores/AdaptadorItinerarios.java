/*
 * Shows the itinerary list in a RecyclerView and makes each row the entry point for opening,
 * reordering, deleting and editing an itinerary. Rows read shared state from GestorDatos: the
 * editing flag decides whether the edit buttons appear, and clicks store the chosen itinerary
 * there before starting another activity. Moving up or down finds the neighbour in
 * GestorDatos.getItinerarios() and passes both ids and their swapped order values to a
 * HilosItinerarios task. OrdenarItinerarios takes an array in that same layout, swaps the two
 * orders and positions, and refreshes both GestorDatos and the adapter's list. Deletion runs only
 * after a yes/no dialog confirms it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarItinerario;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.ItinerariosDiaSemana;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;

import java.util.ArrayList;

public class AdaptadorItinerarios extends RecyclerView.Adapter<AdaptadorItinerarios.ItinerariosViewHolder>
{
    /**
     * The list the constructor receives, held by reference rather than copied; OrdenarItinerarios
     * clears and refills this same object.
     */
    private ArrayList<Itinerario> datos;


    /**
     * Taken from the parent in onCreateViewHolder; the dialogs and background tasks started from
     * row buttons use it, and it is assigned before the new holder is returned, so it is set
     * before any row can be bound or clicked.
     */
    private Context mContext;

    public AdaptadorItinerarios(ArrayList<Itinerario> datosItinerario)
    {
        this.datos = datosItinerario;
    }

    /*Construimos los datos*/
    public class ItinerariosViewHolder extends RecyclerView.ViewHolder
    {
        private TextView txtNombre;
        private TextView txtNumeroNotasPendientes;
        private LinearLayout layoutElemento;
        private LinearLayout layoutEdicionItinerarios;
        ImageButton botonSubir,botonBajar,botonBorrar,botonEditar;
        ImageView imagenNotasContenedoresPendientes;
        /*Pasamos los datos*/
        public ItinerariosViewHolder(View v) {
            super(v);
            txtNombre = (TextView)v.findViewById(R.id.LblNombre);
            txtNumeroNotasPendientes=v.findViewById(R.id.textViewContenedoresNotasPendientesItinerarios);
            imagenNotasContenedoresPendientes=v.findViewById(R.id.imageViewContenedoresNotasPendientesItinerarios);
            layoutElemento=(LinearLayout)v.findViewById(R.id.layoutItinerarios);
            layoutEdicionItinerarios=v.findViewById(R.id.layoutEdicionItinerarios);
            botonSubir = v.findViewById(R.id.botonItinerarioSubir);
            botonBajar = v.findViewById(R.id.botonItinerarioBajar);
            botonBorrar=v.findViewById(R.id.botonItinerarioBorrar);
            botonEditar=v.findViewById(R.id.botonItinerarioEditar);
        }

        /*Obtenemos los datos con el bind*/
        public void bindItinerario(Itinerario itinerario)
        {
            // Setting the name first resets any text left by a previous bind, so the pending-note
            // marker below is appended at most once even when the row is reused.
            txtNombre.setText(itinerario.getNombre());
            if(itinerario.isNotaPendiente())
            {
                txtNombre.setText(txtNombre.getText()+" *NOTA ITINERARIO PENDIENTE*");
            }
            // With no pending container notes, both the counter and its icon are hidden, so a zero
            // is never shown.
            if(itinerario.getNotasContenedoresPendientes()==0)
            {
                txtNumeroNotasPendientes.setVisibility(View.GONE);
                imagenNotasContenedoresPendientes.setVisibility(View.GONE);
            }
            else
            {
                /*La vista puede venir reciclada de un elemento sin notas*/
                txtNumeroNotasPendientes.setVisibility(View.VISIBLE);
                imagenNotasContenedoresPendientes.setVisibility(View.VISIBLE);
                txtNumeroNotasPendientes.setText(String.valueOf(itinerario.getNotasContenedoresPendientes()));
            }
            // The edit row is hidden only while itinerary editing is off in GestorDatos. A reused
            // row may come hidden, so it is shown again otherwise.
            if(!GestorDatos.isEdicionItinerarios())
            {
                layoutEdicionItinerarios.setVisibility(View.GONE);
            }
            else
            {
                layoutEdicionItinerarios.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind so they capture the itinerary of the current
            // row, not the one a reused view showed before.
            layoutElemento.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent=new Intent(v.getContext(), ItinerariosDiaSemana.class);
                    /*Rellenamos el itinerario en el gestor de datos*/
                    GestorDatos.setItinerarioEnUso(itinerario);
                    v.getContext().startActivity(intent);
                }
            });

            botonSubir.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The first itinerary of GestorDatos.getItinerarios() cannot move up, so the
                    // click does nothing for it; the check compares ids against the shared list,
                    // not the adapter's own datos.
                    if(itinerario.getId()!=GestorDatos.getItinerarios().get(0).getId())
                    {
                        int id_otro_itinerario=0;
                        int orden_otro_itinerario=0;
                        // Index 0 was excluded above, so the scan starts at 1 and iterador-1
                        // always names a valid neighbour, the one just above the clicked
                        // itinerary.
                        for(int iterador=1;iterador<GestorDatos.getItinerarios().size();iterador++)
                        {
                           if(GestorDatos.getItinerarios().get(iterador).getId()==itinerario.getId())
                           {
                               id_otro_itinerario=GestorDatos.getItinerarios().get(iterador-1).getId();
                               orden_otro_itinerario=GestorDatos.getItinerarios().get(iterador-1).getOrden();
                               break;
                           }
                        }
                        // The arguments are the task code, this id, the neighbour's order, the
                        // neighbour's id and this order, so each itinerary is sent with the
                        // other's order. For example, with A (id 5, order 1) above B (id 8, order
                        // 2), pressing up on B sends "8","1","5","2".
                        new HilosItinerarios.ModificarOrdenItinerario(mContext).execute(Constantes.MODIFICAR_ORDEN_ITINERARIO,String.valueOf(itinerario.getId()),String.valueOf(orden_otro_itinerario),String.valueOf(id_otro_itinerario),String.valueOf(itinerario.getOrden()));
                    }
                }
            });

            botonBajar.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Mirrors the move-up check: the last itinerary of the shared list cannot move
                    // down.
                    if(itinerario.getId()!=GestorDatos.getItinerarios().get(GestorDatos.getItinerarios().size()-1).getId())
                    {
                        int id_otro_itinerario=0;
                        int orden_otro_itinerario=0;
                        // Because the last element was ruled out above, a match here is never at
                        // the final index, so iterador+1 stays in range.
                        for(int iterador=0;iterador<GestorDatos.getItinerarios().size();iterador++)
                        {
                            if(GestorDatos.getItinerarios().get(iterador).getId()==itinerario.getId())
                            {
                                id_otro_itinerario=GestorDatos.getItinerarios().get(iterador+1).getId();
                                orden_otro_itinerario=GestorDatos.getItinerarios().get(iterador+1).getOrden();
                                break;
                            }
                        }
                        // Same argument layout as the move-up task, with the neighbour below
                        // instead of above.
                        new HilosItinerarios.ModificarOrdenItinerario(mContext).execute(Constantes.MODIFICAR_ORDEN_ITINERARIO,String.valueOf(itinerario.getId()),String.valueOf(orden_otro_itinerario),String.valueOf(id_otro_itinerario),String.valueOf(itinerario.getOrden()));
                    }
                }
            });

            // Deleting asks first; only the positive button starts the DesactivarItinerario task
            // with the itinerary id, and "No" just closes the dialog.
            botonBorrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked

                                    new HilosItinerarios.DesactivarItinerario(mContext).execute(Constantes.DESACTIVAR_ITINERARIO,String.valueOf(itinerario.getId()));

                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("¿Deseas eliminar el itinerario "+itinerario.getNombre()+" ?").setPositiveButton("Si", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }
            });

            botonEditar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editing flag and the selected itinerary are both set in GestorDatos
                    // before AgregarItinerario starts; the same flag also makes bindItinerario
                    // show the edit row.
                    GestorDatos.setEdicionItinerarios(true);
                    GestorDatos.setItinerarioEnUso(itinerario);
                    Intent intent=new Intent(v.getContext(), AgregarItinerario.class);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public AdaptadorItinerarios.ItinerariosViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_itinerario, parent, false);
        // Stored here because the holders' click handlers need a context for dialogs and tasks,
        // and the adapter only receives one through parent.
        mContext = parent.getContext();
        return new ItinerariosViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItinerariosViewHolder itinerariosViewHolder, int i)
    {
        Itinerario itinerarioActual = datos.get(i);
        itinerariosViewHolder.bindItinerario(itinerarioActual);
    }
    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * Expects strings in the layout the up and down buttons pass to ModificarOrdenItinerario: [1]
     * first id, [2] its new order, [3] second id, [4] its new order. The first pass gives each of
     * the two itineraries its new order; the second rebuilds the list with the two swapped and
     * every other item kept in place. Continuing the example, "8","1","5","2" gives B order 1 and
     * A order 2, and [A, B] becomes [B, A].
     */
    public void OrdenarItinerarios(String[] strings)
    {
        Itinerario itinerario1=null;
        Itinerario itinerario2=null;
        for (Itinerario itinerario:GestorDatos.getItinerarios())
        {
            if(itinerario.getId()==Integer.valueOf(strings[1]))
            {
                itinerario.setOrden(Integer.valueOf(strings[2]));
                itinerario1=itinerario;
            }
            else if(itinerario.getId()==Integer.valueOf(strings[3]))
            {
                itinerario.setOrden(Integer.valueOf(strings[4]));
                itinerario2=itinerario;
            }
        }

        // A new list is built rather than swapping elements in place while the for-each loop walks
        // GestorDatos.getItinerarios().
        ArrayList<Itinerario> itinerarios = new ArrayList<>();
        for (Itinerario itinerario:GestorDatos.getItinerarios())
        {
            // The second itinerary is placed at the first id's position, and the reverse below,
            // which exchanges their places.
            if(itinerario.getId()==Integer.valueOf(strings[1]))
            {
                itinerarios.add(itinerario2);
            }
            else if(itinerario.getId()==Integer.valueOf(strings[3]))
            {
                itinerarios.add(itinerario1);
            }
            else
            {
                itinerarios.add(itinerario);
            }
        }
        // The new order is pushed to GestorDatos first, so later up and down clicks search the
        // updated list; then the adapter's own list is refilled and the whole view redrawn.
        GestorDatos.setItinerarios(itinerarios);
        this.datos.clear();
        this.datos.addAll(itinerarios);
        notifyDataSetChanged();
    }
}
