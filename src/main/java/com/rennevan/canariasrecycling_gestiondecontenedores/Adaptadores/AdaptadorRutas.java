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

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarRuta;
import com.rennevan.canariasrecycling_gestiondecontenedores.Contenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.util.ArrayList;

//Adaptador para la visualización de las rutas en la actividad "Rutas"
public class AdaptadorRutas extends RecyclerView.Adapter<AdaptadorRutas.RutasViewHolder> {

    /**
     * Same list object the caller passed in; OrdenarRutas clears and refills it in place, so the
     * caller's reference keeps showing the new order.
     */
    private ArrayList<Ruta> datos; //ArrayList donde se almacenan los datos
    /**
     * Taken from the parent in onCreateViewHolder. The dialogs and background tasks started from
     * the item buttons use it, and it is already set by the time any item can be clicked.
     */
    private Context mContext; //Contexto de la actividad donde se muestra

    //Constructor
    public AdaptadorRutas(ArrayList<Ruta> datos) {
        this.datos = datos;
    }

    //Devuelve el numero de elementos del adaptador
    @Override
    public int getItemCount() {
        return datos.size();
    }

    //Se crea el ViewHolder con la vista del item
    @Override
    public RutasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Se obtiene la vista del item a partir de su layout
        View listItem = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.listitem_ruta, parent, false);
        //Se crea el holder
        RutasViewHolder rutasViewHolder = new RutasViewHolder(listItem);
        //Se asigna el contexto
        mContext = parent.getContext();
        return rutasViewHolder;
    }

    //Cuando se enlaza cada elemento con la información
    @Override
    public void onBindViewHolder(RutasViewHolder holder, int position) {
        //Se obtiene el elemento segun la posicion
        final Ruta item = datos.get(position);
        //Se enlaza con el ViewHolder
        holder.bindRuta(item);
    }

    //Ordenación de rutas
    public void OrdenarRutas(String[] datosOrden) {

        /*
        datosOrden contiene los datos enviados al Hilo para ordenar las rutas:
        [0]: url
        [1]: id Ruta 1
        [2]: orden Ruta 1
        [3]: id Ruta 2
        [4]: orden Ruta 2
        */
        Ruta ruta1 = null;
        // Both ids must be in GestorDatos' route list; each matched route takes the order received
        // for it. Example: with A (id 5, orden 1) followed by B (id 8, orden 2), pressing up on B
        // passes ids 8 and 5 with orders 1 and 2, so B gets orden 1, A gets orden 2 and the list
        // becomes B, A.
        Ruta ruta2 = null;

        //Se obtiene de GestorDatos las rutas para cambiar sus datos
        ArrayList<Ruta> rutas = GestorDatos.getRutas();

        //Se recorre el listado
        for(Ruta r : rutas){
            //Se modifica el orden de ruta 1
            if(r.getId() == Integer.valueOf(datosOrden[1])){
                ruta1 = r;
                ruta1.setOrden(Integer.valueOf(datosOrden[2]));
            }
            //Se modifica el orden de ruta 2
            else if(r.getId() == Integer.valueOf(datosOrden[3])){
                ruta2 = r;
                ruta2.setOrden(Integer.valueOf(datosOrden[4]));
            }
        }

        //Se obtiene el orden nuevo del ArrayList
        ArrayList<Ruta> rutaReordenada = new ArrayList<>();
        // The swapped order goes into a new list, so the old order can still be read while
        // copying. Clearing datos later cannot empty it, even if datos and GestorDatos' list are
        // the same object.
        for(Ruta r : rutas){
            //Se añade la ruta 2 donde estaba la ruta 1
            if(r.getId() == Integer.valueOf(datosOrden[1])){
                // Routes are matched by id, not by position. Every route other than the two keeps
                // its place.
                rutaReordenada.add(ruta2);
            }
            //Se añade la ruta 1 donde estaba la ruta 2
            else if(r.getId() == Integer.valueOf(datosOrden[3])){
                rutaReordenada.add(ruta1);
            }
            //Se añade la siguiente ruta
            else{
                rutaReordenada.add(r);
            }
        }

        //Se guarda en GestorDatos el nuevo ArrayList
        GestorDatos.setRutas(rutaReordenada);
        //Se guarda en el ArrayList principal este nuevo ArrayList
        datos.clear();
        // GestorDatos and the adapter are left with the same order. bindRuta relies on this when
        // it picks out the first and last route.
        datos.addAll(rutaReordenada);
        //Se notifica que ha habido un cambio en el adaptador
        notifyDataSetChanged();
    }

    //Clase ViewHolder
    public class RutasViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNombre, txtNumeroNotasPendientes; //TextViews del item
        private LinearLayout layoutElemento, layoutEdicionRutas; //Layouts del item
        ImageButton botonSubir, botonBajar, botonEditar, botonBorrar; //Botones del item
        ImageView imagenNotasContenedoresPendientes; //Imagen del item

        //Constructor del ViewHolder
        public RutasViewHolder(final View itemView) {
            super(itemView);
            //Enlaza cada uno de los elementos al recuperarlos con sus correlativos IDs
            txtNombre = (TextView) itemView.findViewById(R.id.LblNombre);
            txtNumeroNotasPendientes =  itemView.findViewById(R.id.textViewContenedoresNotasPendientesRutas);
            imagenNotasContenedoresPendientes = itemView.findViewById(R.id.imageViewContenedoresNotasPendientesRutas);
            layoutElemento = itemView.findViewById(R.id.layoutRutas);
            layoutEdicionRutas = itemView.findViewById(R.id.layoutEdicionRutas);
            botonSubir = itemView.findViewById(R.id.botonRutaSubir);
            botonBajar = itemView.findViewById(R.id.botonRutaBajar);
            botonBorrar = itemView.findViewById(R.id.botonRutaBorrar);
            botonEditar = itemView.findViewById(R.id.botonRutaEditar);
        }

        //Enlaza los datos con su elemento
        public void bindRuta(final Ruta ruta) {

            //Nombre de la ruta
            txtNombre.setText(ruta.getNombre());

            //Si la ruta tiene notas pendientes se añade al nombre de la ruta
            if(ruta.isNotaPendiente()){
                // The name is set just above, so the tag is added once per bind and does not pile
                // up on a reused view.
                txtNombre.setText(txtNombre.getText() + " *NOTA RUTA PENDIENTE*");
            }

            //Si no hay notas pendientes en la ruta se ocultan el icono y el numero de notas pendientes
            if(ruta.getNotasContenedoresPendientes() == 0){
                txtNumeroNotasPendientes.setVisibility(View.GONE);
                imagenNotasContenedoresPendientes.setVisibility(View.GONE);
            }
            //Si hay notas pendientes se muestra el numero en el icono
            else{
                // The view may come reused from a route without notes.
                txtNumeroNotasPendientes.setVisibility(View.VISIBLE);
                imagenNotasContenedoresPendientes.setVisibility(View.VISIBLE);
                txtNumeroNotasPendientes.setText(String.valueOf(ruta.getNotasContenedoresPendientes()));
            }


            //Si no está en edición se ocultan todos los botones
            if(!GestorDatos.isEdicionRutas()){
                layoutEdicionRutas.setVisibility(View.GONE);
            }
            //Si está en edición se activan los botones según correspondan
            else{
                // A reused view may come hidden, or from the first or last route.
                layoutEdicionRutas.setVisibility(View.VISIBLE);
                botonSubir.setEnabled(true);
                botonSubir.setImageResource(R.drawable.ic_subir);
                botonBajar.setEnabled(true);
                botonBajar.setImageResource(R.drawable.ic_bajar);

                //Si la ruta es la primera de las rutas no se puede subir (se desactiva el boton y se oculta su imagen)
                if(ruta.getId() == GestorDatos.getRutas().get(0).getId()){
                    // First and last are taken from GestorDatos' list, not from datos. That list
                    // must be non-empty and in display order while in edit mode.
                    botonSubir.setEnabled(false);
                    botonSubir.setImageDrawable(null);
                }
                //Si la ruta es la ultima de las rutas no se puede bajar (se desactiva el boton y se oculta su imagen)
                if(ruta.getId() == GestorDatos.getRutas().get(GestorDatos.getRutas().size()-1).getId()){
                    // Disabling the down button on the last route keeps the i+1 lookup in
                    // botonBajar inside the list.
                    botonBajar.setEnabled(false);
                    botonBajar.setImageDrawable(null);
                }
            }

            //Click en el elemento
            layoutElemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Se crea un Intent para abrir la actividad Contenedores
                    Intent intent = new Intent(view.getContext(), Contenedores.class);
                    // The Intent carries no extras, so the chosen route and the flag reach
                    // Contenedores only through GestorDatos, and they are set before
                    // startActivity.
                    GestorDatos.setRutaEnUso(ruta);
                    GestorDatos.setContenedoresDeRuta(true);
                    view.getContext().startActivity(intent);
                }
            });

            //Botón de subir ruta
            botonSubir.setOnClickListener(new View.OnClickListener() {
                // The loop starts at 1 because the first route has no previous one; its up button
                // is disabled in edit mode. If the id is not found, id2 and orden2 stay 0. The
                // tapped route is sent with the neighbour's order and the neighbour with the
                // tapped route's order, so the two orders are swapped in the same layout that
                // OrdenarRutas reads.
                @Override
                public void onClick(View view) {
                    //Variables donde se almacenan los datos
                    int id2 = 0, orden2 = 0;

                    //Se recorren todas las rutas buscando por su id
                    for(int i = 1; i < GestorDatos.getRutas().size();i++){

                        //Ruta pulsada encontrada
                        if(GestorDatos.getRutas().get(i).getId() == ruta.getId()){
                            id2 = GestorDatos.getRutas().get(i-1).getId(); //Se coge el id de la ruta anterior
                            orden2 = GestorDatos.getRutas().get(i-1).getOrden(); //Se coge el orden de la ruta anterior
                            break;
                        }
                    }

                    /*
                    Se crea el Hilo para modificar el orden de dos rutas y se envian los datos:
                        [0]: url
                        [1]: id Ruta 1
                        [2]: orden Ruta 1
                        [3]: id Ruta 2
                        [4]: orden Ruta 2
                    */

                    new HilosRutas.ModificarOrdenRuta(mContext).execute(Constantes.MODIFICAR_ORDEN_RUTA,
                            String.valueOf(ruta.getId()), String.valueOf(orden2), String.valueOf(id2), String.valueOf(ruta.getOrden()));
                }
            });

            //Botón de bajar ruta
            botonBajar.setOnClickListener(new View.OnClickListener() {
                // The same swap as the up button, but with the next route. If the id is not found,
                // id2 and orden2 stay 0.
                @Override
                public void onClick(View view) {
                    //Variables donde se almacenan los datos
                    int id2 = 0, orden2 = 0;

                    //Se recorren todas las rutas buscando por su id
                    for(int i = 0; i < GestorDatos.getRutas().size();i++){

                        //Ruta pulsada encontrada
                        if(GestorDatos.getRutas().get(i).getId() == ruta.getId()){
                            // i+1 exists only because the last route's down button is disabled in
                            // edit mode.
                            id2 = GestorDatos.getRutas().get(i+1).getId(); //Se coge el id de la ruta siguiente
                            orden2 = GestorDatos.getRutas().get(i+1).getOrden(); //Se coge el orden de la ruta siguiente
                            break;
                        }
                    }

                    /*
                    Se crea el Hilo para modificar el orden de dos rutas y se envian los datos:
                        [0]: url
                        [1]: id Ruta 1
                        [2]: orden Ruta 1
                        [3]: id Ruta 2
                        [4]: orden Ruta 2
                    */
                    new HilosRutas.ModificarOrdenRuta(mContext).execute(Constantes.MODIFICAR_ORDEN_RUTA,
                            String.valueOf(ruta.getId()), String.valueOf(orden2), String.valueOf(id2), String.valueOf(ruta.getOrden()));
                }
            });

            //Botón de borrar ruta
            botonBorrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //Definir el diálogo de mensaje
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button does anything; "No" falls through the
                            // switch and the dialog just closes. The route is deactivated on the
                            // server, and datos is not changed here.
                            switch (which){
                                //Si es la opción positiva (Si)
                                case DialogInterface.BUTTON_POSITIVE:

                                    /*
                                    Se crea el Hilo para desactivar una ruta y se envian los datos:
                                        [0]: url
                                        [1]: id ruta
                                    */
                                    new HilosRutas.DesactivarRuta(mContext).execute(Constantes.DESACTIVAR_RUTA,
                                            String.valueOf(ruta.getId()));
                                    break;
                            }
                        }
                    };

                    //Crear el dialogo
                    AlertDialog dialog = new AlertDialog.Builder(mContext)
                            .setMessage("¿Deseas eliminar la ruta " +ruta.getNombre()+" ?")
                            .setPositiveButton("Si", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener)
                            .show();
                }
            });

            //Botón de editar ruta
            botonEditar.setOnClickListener(new View.OnClickListener() {
                // The Intent carries no extras, so the edit flag and the route in use must be
                // stored in GestorDatos before startActivity.
                @Override
                public void onClick(View view) {
                    //Se indica que se está editando
                    GestorDatos.setEdicionRutas(true);
                    //Se guarda la ruta que se está editando
                    GestorDatos.setRutaEnUso(ruta);
                    //Se crea un Intent para abrir la actividad AgregarRuta
                    Intent intent = new Intent(view.getContext(), AgregarRuta.class);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
