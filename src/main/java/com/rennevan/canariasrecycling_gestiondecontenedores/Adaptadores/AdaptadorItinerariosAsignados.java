/*
 * Lists itineraries as checkboxes so the user can mark which ones are assigned. Each row starts
 * checked according to isAsignado() and, when tapped, writes the checkbox state back to the
 * itinerary through setAsignadoLocal. The change is left on the Itinerario object held in datos.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;

import java.util.ArrayList;

public class AdaptadorItinerariosAsignados extends RecyclerView.Adapter<AdaptadorItinerariosAsignados.ItinerariosAsignadosViewHolder>
{
    /**
     * Held by reference, so the setAsignadoLocal changes the rows make to its Itinerario objects
     * are visible to whoever passed this list in.
     */
    private ArrayList<Itinerario> datos;


    private Context mContext;

    public AdaptadorItinerariosAsignados(ArrayList<Itinerario> datosUsuarios)
    {
        this.datos = datosUsuarios;
    }

    /*Construimos los datos*/
    public class ItinerariosAsignadosViewHolder extends RecyclerView.ViewHolder
    {
        private CheckBox checkBoxItinerario;
        private Button aceptar,cancelar;

        /*Pasamos los datos*/
        public ItinerariosAsignadosViewHolder(View v) {
            super(v);
            checkBoxItinerario=(CheckBox)v.findViewById(R.id.checkBoxUsuariosItinerarios);
        }

        /*Obtenemos los datos con el bind*/
        public void bindItinerarioAsignado(Itinerario itinerario)
        {
            checkBoxItinerario.setText(itinerario.getNombre());
            // The checked state is set in both branches because a reused checkbox keeps whatever
            // state its previous row left.
            if(itinerario.isAsignado())
            {
                checkBoxItinerario.setChecked(true);
            }
            else
            {
                checkBoxItinerario.setChecked(false);
            }
            // By the time the click listener runs, the CheckBox has already toggled itself, so
            // isChecked() returns the new state, and that state is what gets stored.
            checkBoxItinerario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxItinerario.setChecked(checkBoxItinerario.isChecked());
                    itinerario.setAsignadoLocal(checkBoxItinerario.isChecked());
                }
            });
        }
    }

    @Override
    public AdaptadorItinerariosAsignados.ItinerariosAsignadosViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_usuarios_itinerarios_asignados, parent, false);
        mContext = parent.getContext();
        return new ItinerariosAsignadosViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItinerariosAsignadosViewHolder itinerariosAsignadosViewHolder, int i)
    {
        Itinerario itinerarioActual = datos.get(i);
        itinerariosAsignadosViewHolder.bindItinerarioAsignado(itinerarioActual);
    }
    @Override
    public int getItemCount() {
        return datos.size();
    }
}
