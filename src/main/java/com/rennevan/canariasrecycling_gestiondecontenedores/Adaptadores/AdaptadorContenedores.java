/*
 * Binds a list of Contenedor objects to RecyclerView rows. Each row shows the description, the
 * getNombrePoblacion text, a pending-note marker, and a background chosen by whether
 * getRecogidasHoy is positive. Tapping a row stores the container in GestorDatos and opens
 * Recogidas. When GestorDatos reports container edit mode, each row also shows buttons to move the
 * container up or down, deactivate it after a confirmation dialog, or open AgregarContenedor. Up
 * and down moves work out a swap of orden values with the neighbour in
 * GestorDatos.getContenedores() and pass it to a background task. OrdenarContenedores applies such
 * a swap to both GestorDatos and this adapter's list, then redraws.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarContenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.Recogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;

import java.util.ArrayList;

public class AdaptadorContenedores extends RecyclerView.Adapter<AdaptadorContenedores.ContenedoresViewHolder> {
    /**
     * Backing list for the rows. OrdenarContenedores clears and refills this same instance, so the
     * list the caller passed to the constructor changes with it.
     */
    private ArrayList<Contenedor> datos;
    /**
     * Context of the last parent given to onCreateViewHolder. The button handlers use it for the
     * background tasks and the confirmation dialog, and it is set before any row can be bound.
     */
    private Context mContext;
    public AdaptadorContenedores(ArrayList<Contenedor> Datos)
    {
        datos = Datos;
    }
    /**
     * Looks up the row's views once, so each bind only has to set text, visibility and listeners.
     */
    public class ContenedoresViewHolder extends RecyclerView.ViewHolder{
        private TextView txtDescripcion;
        private TextView txtPoblacion;

        private ConstraintLayout layoutElemento;
        private LinearLayout layoutEdicionContenedores;
        ImageView notaPendiente;
        ImageButton botonSubir;
        ImageButton botonBajar;
        ImageButton botonBorrar;
        ImageButton botonEditar;

        public ContenedoresViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDescripcion = (TextView)itemView.findViewById(R.id.LblDescripcion);
            txtPoblacion = (TextView)itemView.findViewById(R.id.LblPoblacion);

            layoutElemento = (ConstraintLayout)itemView.findViewById(R.id.layoutContenedores);
            layoutEdicionContenedores = (LinearLayout)itemView.findViewById(R.id.layoutEdicionContenedores);


            notaPendiente = (ImageView)itemView.findViewById(R.id.imageViewNotaPendienteContenedor);

            botonSubir = (ImageButton)itemView.findViewById(R.id.botonContenedorSubir);
            botonBajar = (ImageButton)itemView.findViewById(R.id.botonContenedorBajar);
            botonBorrar = (ImageButton)itemView.findViewById(R.id.botonContenedorBorrar);
            botonEditar = (ImageButton)itemView.findViewById(R.id.botonContenedorEditar);

        }
        /**
         * Resets every view state that depends on the container, listeners included, because a
         * recycled holder keeps whatever the previously bound container set.
         */
        public  void bindContenedor(final Contenedor contenedor) throws InterruptedException {
            txtDescripcion.setText(contenedor.getDescripcion());
            txtPoblacion.setText(contenedor.getNombrePoblacion());

            if(!contenedor.isNotaPendiente()){
                notaPendiente.setVisibility(View.GONE);
            }else{
                notaPendiente.setVisibility(View.VISIBLE);
                // The description set just above is read back and suffixed, so a container with a
                // pending note and description X shows "X *NOTA PENDIENTE*".
                txtDescripcion.setText(txtDescripcion.getText().toString() + " *NOTA PENDIENTE*");
            }

            // Any positive count picks the "con recogida" drawable; zero or a negative count picks
            // the other one.
            if(contenedor.getRecogidasHoy() > 0){
                layoutElemento.setBackgroundResource(R.drawable.vista_elementos_contenedor_con_recogida);
            }else{
                layoutElemento.setBackgroundResource(R.drawable.vista_elementos_contenedor_sin_recogida);
            }
            layoutElemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), Recogidas.class);
                    // The Intent carries no extras, so GestorDatos is the only channel the shown
                    // code uses to pass the tapped container on.
                    GestorDatos.setContenedorEnUso(contenedor);
                    v.getContext().startActivity(intent);
                }
            });
            if(GestorDatos.isEdicionContenedores()){
                // The view may come reused from a row bound outside edit mode.
                layoutEdicionContenedores.setVisibility(View.VISIBLE);
                botonSubir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int idProviniente=0;
                        int ordenProviniente=0;
                        // Up does nothing for the first container in
                        // GestorDatos.getContenedores(). That guard also keeps i-1 in range, which
                        // is why the search can start at index 1.
                        if(contenedor.getId() != GestorDatos.getContenedores().get(0).getId()){
                            // Busca el contenedor anterior para intercambiar el orden
                            for(int i=1;i<GestorDatos.getContenedores().size();i++){
                                if(GestorDatos.getContenedores().get(i).getId() == contenedor.getId()){
                                    idProviniente = GestorDatos.getContenedores().get(i-1).getId();
                                    ordenProviniente = GestorDatos.getContenedores().get(i-1).getOrden();
                                    break;
                                }
                            }
                            // The clicked container takes its predecessor's orden and the
                            // predecessor takes the clicked one's. Example: ids 5, 8, 9 with orden
                            // 1, 2, 3. Pressing up on 8 finds 5 at i-1, so the task receives 8
                            // with orden 1 and 5 with orden 2.
                            int idSustituyente = contenedor.getId();
                            int ordenSustituyente = contenedor.getOrden();
                            // Route mode and itinerary mode send the same four values, but to
                            // different task classes with different action constants.
                            if(GestorDatos.isContenedoresDeRuta())
                            {
                                HilosContenedores.ModificarOrdenContenedor hiloOrden = new HilosContenedores.ModificarOrdenContenedor(mContext);

                                hiloOrden.execute(Constantes.MODIFICAR_ORDEN_CONTENEDOR,
                                        String.valueOf(idSustituyente),String.valueOf(ordenProviniente)
                                        ,String.valueOf(idProviniente),String.valueOf(ordenSustituyente));
                            }
                            else
                            {
                                HilosItinerarios.ModificarOrdenContenedorItinerario hiloOrden = new HilosItinerarios.ModificarOrdenContenedorItinerario(mContext);

                                hiloOrden.execute(Constantes.MODIFICAR_ORDEN_CONTENEDOR_ITINERARIO,
                                        String.valueOf(idSustituyente),String.valueOf(ordenProviniente)
                                        ,String.valueOf(idProviniente),String.valueOf(ordenSustituyente));
                            }
                        }
                    }
                });
                botonBajar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int idProviniente=0;
                        int ordenProviniente=0;
                        // Mirror of the up case: the guard against the last element keeps i+1 in
                        // range, and the neighbour is taken from GestorDatos.getContenedores(),
                        // not from datos.
                        if(contenedor.getId() != GestorDatos.getContenedores().get(GestorDatos.getContenedores().size()-1).getId()){
                            // Busca el contenedor siguiente para intercambiar el orden
                            for(int i=0;i<GestorDatos.getContenedores().size();i++){
                                if(GestorDatos.getContenedores().get(i).getId() == contenedor.getId()){
                                    idProviniente = GestorDatos.getContenedores().get(i+1).getId();
                                    ordenProviniente = GestorDatos.getContenedores().get(i+1).getOrden();
                                    break;
                                }
                            }
                            int idSustituyente = contenedor.getId();
                            int ordenSustituyente = contenedor.getOrden();
                            if(GestorDatos.isContenedoresDeRuta())
                            {
                                HilosContenedores.ModificarOrdenContenedor hiloOrden = new HilosContenedores.ModificarOrdenContenedor(mContext);

                                hiloOrden.execute(Constantes.MODIFICAR_ORDEN_CONTENEDOR,
                                        String.valueOf(idSustituyente),String.valueOf(ordenProviniente)
                                        ,String.valueOf(idProviniente),String.valueOf(ordenSustituyente));
                            }
                            else
                            {
                                HilosItinerarios.ModificarOrdenContenedorItinerario hiloOrden = new HilosItinerarios.ModificarOrdenContenedorItinerario(mContext);

                                hiloOrden.execute(Constantes.MODIFICAR_ORDEN_CONTENEDOR_ITINERARIO,
                                        String.valueOf(idSustituyente),String.valueOf(ordenProviniente)
                                        ,String.valueOf(idProviniente),String.valueOf(ordenSustituyente));
                            }
                        }
                    }
                });
                botonBorrar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button sends the deactivation request by id;
                                // the negative case does nothing beyond the dialog's default
                                // dismissal.
                                switch (which){
                                    case DialogInterface.BUTTON_POSITIVE:
                                        HilosContenedores.DesactivarContenedor hiloDesactivar = new HilosContenedores.DesactivarContenedor(mContext);
                                        hiloDesactivar.execute(Constantes.DESACTIVAR_CONTENEDOR,String.valueOf(contenedor.getId()));
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        break;
                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // Both messages lead to the same deactivation request. Only the wording
                        // changes, warning in itinerary mode that the container is removed
                        // everywhere.
                        if(GestorDatos.isContenedoresDeRuta())
                        {
                            builder.setMessage("¿Deseas eliminar el contenedor " + contenedor.getDescripcion() + " ?").setPositiveButton("Si", dialogClickListener)
                                    .setNegativeButton("No", dialogClickListener).show();
                        }
                        else
                        {
                            builder.setMessage("Esto eliminará DEL TODO el contenedor, no sólo de este itinerario. ¿Deseas eliminar el contenedor "
                                    + contenedor.getDescripcion() + " ?").setPositiveButton("Si", dialogClickListener)
                                    .setNegativeButton("No", dialogClickListener).show();
                        }
                    }
                });
                botonEditar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // AgregarContenedor is opened with the shared edit flag set and this
                        // container as the one in use, both held in GestorDatos.
                        GestorDatos.setEdicionContenedores(true);
                        GestorDatos.setContenedorEnUso(contenedor);

                        Intent intent = new Intent(view.getContext(), AgregarContenedor.class);
                        view.getContext().startActivity(intent);
                    }
                });
            }else{
                // Hiding the bar is enough here. The buttons may keep listeners from an earlier
                // edit-mode bind, but they cannot be tapped while GONE.
                layoutEdicionContenedores.setVisibility(View.GONE);
            }
        }
    }
    @NonNull
    @Override
    public ContenedoresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_contenedores,parent,false);
        // Stored here because bindContenedor's handlers need a Context and the holder keeps none
        // of its own.
        mContext = parent.getContext();
        return new ContenedoresViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContenedoresViewHolder holder, int position) {
        final Contenedor contenedor = datos.get(position);
        try {
            // bindContenedor declares InterruptedException. If it is thrown, the stack trace is
            // only printed, and the row keeps whatever was set before the exception.
            holder.bindContenedor(contenedor);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }
    /**
     * Applies a two-container swap. It reads ids at indices 1 and 3 and their new orden values at
     * 2 and 4, the same sequence as the arguments after the action constant in the up and down
     * handlers.
     */
    public void OrdenarContenedores(String[] result)
    {
        Contenedor contenedorInferior = null;
        Contenedor contenedorSuperior = null;
        // First pass writes the new orden values onto the matching objects and remembers both of
        // them for the rebuild below.
        for(Contenedor contenedor:GestorDatos.getContenedores())
        {
            if(contenedor.getId() == Integer.valueOf(result[1]))
            {
                contenedor.setOrden(Integer.valueOf(result[2]));
                contenedorInferior = contenedor;
            }
            else if (contenedor.getId() == Integer.valueOf(result[3]))
            {
                contenedor.setOrden(Integer.valueOf(result[4]));
                contenedorSuperior = contenedor;
            }

        }
        // Second pass rebuilds the list with the two objects exchanging positions. Continuing the
        // example with ids 8 and 5: the list 5, 8, 9 becomes 8, 5, 9, with 8 now at orden 1 and 5
        // at orden 2.
        ArrayList<Contenedor>  contenedores = new ArrayList<Contenedor>();
        for(Contenedor contenedor:GestorDatos.getContenedores())
        {
            if(contenedor.getId() == Integer.valueOf(result[1]))
            {
                contenedores.add(contenedorSuperior);
            }
            else if (contenedor.getId() == Integer.valueOf(result[3]))
            {
                contenedores.add(contenedorInferior);
            }
            else
            {
                contenedores.add(contenedor);
            }
        }
        // The rebuilt list goes to GestorDatos and is copied into datos, so later up and down
        // presses search the new order. notifyDataSetChanged then redraws every row, not just the
        // two that moved.
        GestorDatos.setContenedores(contenedores);
        datos.clear();
        datos.addAll(contenedores);
        notifyDataSetChanged();

    }
}
