package com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarTicket;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosTickets;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ticket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

//Adaptador para la visualización de los tickets en la actividad "Tickets"
public class AdaptadorTickets extends RecyclerView.Adapter<AdaptadorTickets.TicketsViewHolder> {

    /**
     * The caller's list itself. Rows are shown in its order, with no sorting.
     */
    private ArrayList<Ticket> datos; //ArrayList donde se almacenan los datos
    /**
     * Taken from the parent in onCreateViewHolder. The delete dialog and the background task use
     * it, and it is already set before any row can be clicked.
     */
    private Context mContext; //Contexto de la actividad donde se muestra

    //Constructor
    public AdaptadorTickets(ArrayList<Ticket> datos) {
        this.datos = datos;
    }

    //Devuelve el numero de elementos del adaptador
    @Override
    public int getItemCount() {
        return datos.size();
    }

    //Se crea el ViewHolder con la vista del item
    @Override
    public TicketsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Se obtiene la vista del item a partir de su layout
        View listItem= LayoutInflater.from(parent.getContext()).inflate( R.layout.listitem_tickets, parent, false);
        //Se crea el holder
        TicketsViewHolder ticketsViewHolder = new TicketsViewHolder(listItem);
        //Se asigna el contexto
        mContext = parent.getContext();
        return ticketsViewHolder;
    }

    //Cuando se enlaza cada elemento con la información
    @Override
    public void onBindViewHolder(TicketsViewHolder holder, int position) {
        //Se obtiene el elemento segun la posicion
        Ticket item = datos.get(position);
        //Se enlaza con el ViewHolder
        holder.bindTicket(item);
    }

    //Clase ViewHolder
    public class TicketsViewHolder extends RecyclerView.ViewHolder {
        private TextView txtFecha, txtKg, nombreCliente; //TextViews del item
        private ImageView iconoImagen; //Imagen del item
        private LinearLayout layoutElemento, layoutEdicionTickets; //Layouts del item
        private ImageButton botonBorrar, botonEditar; //Botones del item

        //Constructor del ViewHolder
        public TicketsViewHolder(final View itemView) {
            super(itemView);
            //Enlaza cada uno de los elementos al recuperarlos con sus correlativos IDs
            txtFecha = (TextView) itemView.findViewById(R.id.lblFechaTicket);
            txtKg =  (TextView) itemView.findViewById(R.id.LblKgTicket);
            nombreCliente = (TextView) itemView.findViewById(R.id.LblNombreClienteTicket);
            iconoImagen = itemView.findViewById(R.id.imageViewTicketsFoto);
            layoutElemento = itemView.findViewById(R.id.layoutTickets);
            layoutEdicionTickets = itemView.findViewById(R.id.layoutEdicionTickets);
            botonBorrar = itemView.findViewById(R.id.botonTicketBorrar);
            botonEditar = itemView.findViewById(R.id.botonTicketEditar);
        }

        //Enlaza los datos con su elemento
        public void bindTicket(final Ticket ticket) {

            //Se pasa la fecha a formato DD-MM-YYYY
            SimpleDateFormat formatoEntrada = new SimpleDateFormat("dd-MM-yyyy");
            // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
            // hyphens. A new formatter is built on every bind, so no instance is shared between
            // rows.
            String fechaString = formatoEntrada.format(ticket.getFecha());

            txtFecha.setText(fechaString);
            txtKg.setText(String.valueOf(ticket.getKg()) + " KG");
            nombreCliente.setText(String.valueOf(ticket.getNombreCliente()));

            //Si es un Ticket sin foto
            if(ticket.getFoto().equals("")){
                // getFoto must not be null. An empty value marks a ticket without a photo, and the
                // click handler below uses the same test.
                iconoImagen.setVisibility(View.GONE);
            }
            else{
                // The view may come reused from a ticket without a photo.
                iconoImagen.setVisibility(View.VISIBLE);
            }

            //Si no se está editando, se ocultan los botones
            if(!GestorDatos.isEdicionTickets()){
                layoutEdicionTickets.setVisibility(View.GONE);
            }
            else{
                layoutEdicionTickets.setVisibility(View.VISIBLE);
            }

            //Click en el elemento
            layoutElemento.setOnClickListener(new View.OnClickListener() {
                // Only tickets with a photo react to a click. The file name is appended as is to
                // the tickets path and opened with whatever app handles ACTION_VIEW.
                @Override
                public void onClick(View view) {

                    //Si el Ticket tiene foto
                    if(!ticket.getFoto().equals("")){

                        //Se crea un Intent para abrir el enlace de la foto
                        Uri webpage = Uri.parse(Constantes.URL_TICKETS + ticket.getFoto());
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        view.getContext().startActivity(intent);
                    }
                }
            });

            //Botón de Borrar Ticket
            botonBorrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //Se define el cuadro de texto para Borrar Ticket
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button starts the task; "No" just closes the
                            // dialog. The ticket is deactivated on the server, and datos is not
                            // changed here.
                            switch (which){
                                //Si se pulsa "Si"
                                case DialogInterface.BUTTON_POSITIVE:

                                    /*
                                    Ejecuta el hilo para desactivar Ticket y se envian los siguientes datos:
                                        [0]: url
                                        [1]: id Ticket
                                    */
                                    new HilosTickets.DesactivarTicket(mContext).execute(Constantes.DESACTIVAR_TICKET, String.valueOf(ticket.getId()));
                                    break;
                            }
                        }
                    };

                    //Se define el cuadro de diálogo para borrar el Ticket
                    AlertDialog dialog = new AlertDialog.Builder(mContext)
                            .setMessage("¿Deseas eliminar esta recogida?")
                            .setPositiveButton("Si", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener)
                            .show();
                }
            });

            //Botón de Editar Ticket
            botonEditar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Se indica que el ticket está siendo editado
                    GestorDatos.setEdicionTickets(true);
                    // The Intent carries no extras, so the flag and the ticket in use must be in
                    // GestorDatos before AgregarTicket starts.
                    GestorDatos.setTicketEnUso(ticket);
                    //Se crea un Intent para abrir la actividad AgregarTicket
                    Intent intent = new Intent(view.getContext(), AgregarTicket.class);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
