package com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.util.ArrayList;

//Adaptador para la asignación de rutas en la actividad "Asignaciones"
public class AdaptadorRutasAsignadas extends RecyclerView.Adapter<AdaptadorRutasAsignadas.RutasAsignadasViewHolder> {

    /**
     * Checkbox changes are written into these same Ruta objects with setAsignadaLocal, so the
     * caller reads the choices back from them.
     */
    private ArrayList<Ruta> datos; //ArrayList donde se almacenan los datos
    private Context mContext; //Contexto de la actividad donde se muestra

    //Constructor
    public AdaptadorRutasAsignadas(ArrayList<Ruta> datos) {
        this.datos = datos;
    }

    //Devuelve el numero de elementos del adaptador
    @Override
    public int getItemCount() {
        return datos.size();
    }

    //Se crea el ViewHolder con la vista del item
    @Override
    public RutasAsignadasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Se obtiene la vista del item a partir de su layout
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_usuarios_rutas_asignadas, parent, false);
        //Se crea el holder
        RutasAsignadasViewHolder rutasAsignadasViewHolder = new RutasAsignadasViewHolder(listItem);
        //Se asigna el contexto
        mContext = parent.getContext();
        return rutasAsignadasViewHolder;
    }

    //Cuando se enlaza cada elemento con la información
    @Override
    public void onBindViewHolder(RutasAsignadasViewHolder holder, int position) {
        //Se obtiene el elemento segun la posicion
        Ruta item = datos.get(position);
        //Se enlaza con el ViewHolder
        holder.bindRutaAsignada(item);
    }

    //Clase ViewHolder
    public class RutasAsignadasViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBoxRuta; //Elemento del item
        private Button aceptar, cancelar;

        //Constructor del ViewHolder
        public RutasAsignadasViewHolder(final View itemView) {
            super(itemView);
            checkBoxRuta = (CheckBox) itemView.findViewById(R.id.checkBoxUsuariosRutas);
        }

        //Enlaza los datos con su elemento
        public void bindRutaAsignada(final Ruta ruta) {

            checkBoxRuta.setText(ruta.getNombre());

            //Si está asignada
            if(ruta.isAsignada()){
                // Both branches set the state explicitly because holders are reused. Without this,
                // a checkbox would keep the state of the route it showed before.
                checkBoxRuta.setChecked(true);
            }
            //Si no está asignada
            else{
                checkBoxRuta.setChecked(false);
            }

            //Cambio en el checkbox de la ruta
            checkBoxRuta.setOnClickListener(new View.OnClickListener() {
                // A CheckBox toggles itself before onClick runs, so isChecked already holds the
                // new state. Only the local flag changes; this adapter sends nothing to the
                // server.
                @Override
                public void onClick(View view) {
                    //Se cambia el checkbox en local
                    checkBoxRuta.setChecked(checkBoxRuta.isChecked());
                    //Se cambia la ruta en local
                    ruta.setAsignadaLocal(checkBoxRuta.isChecked());
                }
            });
        }
    }
}
