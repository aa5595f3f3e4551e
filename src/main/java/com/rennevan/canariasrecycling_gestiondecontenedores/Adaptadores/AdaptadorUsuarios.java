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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.AgregarUsuario;
import com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones.Asignaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.util.ArrayList;

//Adaptador para la visualización de los usuarios en la actividad "Usuarios"
public class AdaptadorUsuarios extends RecyclerView.Adapter<AdaptadorUsuarios.UsuariosViewHolder> {

    /**
     * The caller's list itself. Rows are shown in its order, with no sorting.
     */
    private ArrayList<Usuario> datos; //ArrayList donde se almacenan los datos
    /**
     * Taken from the parent in onCreateViewHolder. Toasts, the delete dialog and the background
     * task use it, and it is set before any row can be clicked.
     */
    private Context mContext; //Contexto de la actividad donde se muestra

    //Constructor
    public AdaptadorUsuarios(ArrayList<Usuario> datos) {
        this.datos = datos;
    }

    //Devuelve el numero de elementos del adaptador
    @Override
    public int getItemCount() {
        return datos.size();
    }

    //Se crea el ViewHolder con la vista del item
    @Override
    public UsuariosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Se obtiene la vista del item a partir de su layout
        View listItem= LayoutInflater.from(parent.getContext()).inflate( R.layout.listitem_usuarios, parent, false);
        //Se crea el holder
        UsuariosViewHolder usuariosViewHolder = new UsuariosViewHolder(listItem);
        //Se asigna el contexto
        mContext = parent.getContext();
        return usuariosViewHolder;
    }

    //Cuando se enlaza cada elemento con la información
    @Override
    public void onBindViewHolder(UsuariosViewHolder holder, int position) {
        //Se obtiene el elemento segun la posicion
        Usuario item = datos.get(position);
        //Se enlaza con el ViewHolder
        holder.bindUsuario(item);
    }

    //Clase ViewHolder
    public class UsuariosViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNombre,txtUsuario, txtTipoUsuario; //TextViews del item
        private LinearLayout layoutElemento, layoutEdicionUsuarios; //Layouts del item
        ImageButton botonBorrar, botonEditar; //Botones del item

        //Constructor del ViewHolder
        public UsuariosViewHolder(final View itemView) {
            super(itemView);

            //Enlaza cada uno de los elementos al recuperarlos con sus correlativos IDs
            txtNombre = (TextView) itemView.findViewById(R.id.lblUsuarioNombre);
            txtUsuario =  (TextView) itemView.findViewById(R.id.lblUsuarioUsuario);
            txtTipoUsuario = (TextView) itemView.findViewById(R.id.lblUsuarioTipo);
            layoutElemento = itemView.findViewById(R.id.layoutUsuarios);
            layoutEdicionUsuarios = itemView.findViewById(R.id.layoutEdicionUsuarios);
            botonBorrar = itemView.findViewById(R.id.botonUsuarioBorrar);
            botonEditar = itemView.findViewById(R.id.botonUsuarioEditar);
        }

        //Enlaza los datos con su elemento
        public void bindUsuario(final Usuario usuario) {

            txtNombre.setText("Nombre: " + usuario.getNombre());
            txtUsuario.setText("Usuario: " + usuario.getUsuario());

            //Si el usuario es administrador
            if(usuario.getTipo() == 1){
                // Tipo 1 is the only value shown as administrator; every other value is shown as
                // worker.
                txtTipoUsuario.setText("Tipo de usuario: Administrador");
            }
            //Si el usuario es trabajador
            else{
                txtTipoUsuario.setText("Tipo de usuario: Trabajador");
            }

            //Si no se está editando o el usuario tiene id 1, se ocultan todos los botones
            if(!GestorDatos.isEdicionUsuarios()|| usuario.getId() == Constantes.ID_SUPERADMINISTRADOR){
                // The user with id 1 never shows the edit or delete buttons, even in edit mode, so
                // it cannot be edited or deactivated from this list.
                layoutEdicionUsuarios.setVisibility(View.GONE);
            }
            else{
                // The view may come reused from a row whose buttons were hidden.
                layoutEdicionUsuarios.setVisibility(View.VISIBLE);
            }

            //Click en el elemento
            layoutElemento.setOnClickListener(new View.OnClickListener() {
                // Workers always open Asignaciones. An administrator opens it only when the
                // logged-in user has id 1; otherwise a toast is shown. getLogeado() is called only
                // for administrators, and then it must not be null.
                @Override
                public void onClick(View view) {

                    //Si el usuario pulsado es administrador
                    if(usuario.getTipo() == 1 && GestorDatos.getLogeado().getId() != Constantes.ID_SUPERADMINISTRADOR){
                        Toast.makeText(mContext, "Este usuario es administrador.", Toast.LENGTH_SHORT).show();
                    }
                    //Se crea un Intent para abrir la actividad Asignaciones
                    else{
                        Intent intent = new Intent(view.getContext(), Asignaciones.class);
                        // The Intent carries no extras, so the chosen user is stored in
                        // GestorDatos before startActivity.
                        GestorDatos.setUsuarioEnUso(usuario);
                        view.getContext().startActivity(intent);
                    }
                }
            });

            //Botón de Borrar Usuario
            botonBorrar.setOnClickListener(new View.OnClickListener() {
                // Administrators can never be deactivated from here, whoever is logged in. Only
                // workers reach the confirmation dialog.
                @Override
                public void onClick(View view) {

                    //Si el usuario pulsado es administrador
                    if(usuario.getTipo() == 1){
                        Toast.makeText(mContext, "No se puede borrar administradores.", Toast.LENGTH_SHORT).show();
                    }
                    //Si el usuario pulsado es trabajador
                    else{
                        //Se define el cuadro de texto para Borrar Usuario
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button starts the task; "No" just closes the
                                // dialog. The user is deactivated on the server, and datos is not
                                // changed here.
                                switch (which){
                                    //Si se pulsa "Si"
                                    case DialogInterface.BUTTON_POSITIVE:

                                        /*
                                        Ejecuta el hilo para desactivar Usuario y se envian los siguientes datos:
                                            [0]: url
                                            [1]: id Usuario
                                        */
                                        new HilosUsuarios.DesactivarUsuario(mContext).execute(Constantes.DESACTIVAR_USUARIO,
                                                String.valueOf(usuario.getId()));
                                        break;
                                }
                            }
                        };

                        //Se define el cuadro de diálogo para borrar el Usuario
                        AlertDialog dialog = new AlertDialog.Builder(mContext)
                                .setMessage("¿Deseas eliminar el usuario " + usuario.getNombre() + " ?")
                                .setPositiveButton("Si", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener)
                                .show();
                    }
                }
            });

            //Botón de Editar Usuario
            botonEditar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Se indica que el usuario está siendo editado
                    GestorDatos.setEdicionUsuarios(true);
                    // The flag and the user in use must be in GestorDatos before AgregarUsuario
                    // starts, since the Intent carries no extras.
                    GestorDatos.setUsuarioEnUso(usuario);

                    //Se crea un Intent para abrir la actividad AgregarUsuario
                    Intent intent = new Intent(view.getContext(), AgregarUsuario.class);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
