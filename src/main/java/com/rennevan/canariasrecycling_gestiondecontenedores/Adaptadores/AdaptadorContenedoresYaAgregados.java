/*
 * Shows each Contenedor as a checkbox labelled with its getNombrePoblacion text and its
 * description, ticked according to isAsignadoItinerario. Tapping a box writes the new state back
 * onto that same object through setAsignadoItinerarioLocal. The adapter never reorders or replaces
 * its list, so any holder of those objects sees the user's choices.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;

import java.util.ArrayList;

public class AdaptadorContenedoresYaAgregados extends RecyclerView.Adapter<AdaptadorContenedoresYaAgregados.ContenedoresYaAgregadosViewHolder> {

    private ArrayList<Contenedor> datos;
    private Context mContext;

    public AdaptadorContenedoresYaAgregados(ArrayList<Contenedor> datos) {
        this.datos = datos;
    }

    public class ContenedoresYaAgregadosViewHolder extends RecyclerView.ViewHolder {
        private Button aceptar;
        private Button cancelar;
        private CheckBox checkBoxContenedor;

        public ContenedoresYaAgregadosViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBoxContenedor = (CheckBox) itemView.findViewById(R.id.checkBoxContenedoresYaAgregados);
        }

        /**
         * The listener is replaced on every bind, so a recycled checkbox updates the container it
         * now shows, not the one it was first bound to.
         */
        public void bindContenedorYaAgregado(final Contenedor contenedor) {
            checkBoxContenedor.setText(contenedor.getNombrePoblacion() + " - " + contenedor.getDescripcion());
            if (contenedor.isAsignadoItinerario()) {
                checkBoxContenedor.setChecked(true);
            } else {
                checkBoxContenedor.setChecked(false);
            }
            checkBoxContenedor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkBoxContenedor.setChecked(checkBoxContenedor.isChecked());
                    // By the time onClick runs, the CheckBox has already toggled itself, so
                    // isChecked() returns the state the user just chose.
                    contenedor.setAsignadoItinerarioLocal(checkBoxContenedor.isChecked());
                }
            });
        }
    }

    @NonNull
    @Override
    public ContenedoresYaAgregadosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_contenedores_ya_agregados, parent, false);
        mContext = parent.getContext();
        return new ContenedoresYaAgregadosViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContenedoresYaAgregadosViewHolder holder, int position) {
        // The position indexes straight into datos, so that list must not change size without the
        // adapter being notified.
        final Contenedor contenedor = datos.get(position);
        holder.bindContenedorYaAgregado(contenedor);
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }
}
