/*
 * Screen that lists users. On creation it sets up a toolbar with an up arrow and a vertical
 * RecyclerView, then starts the ObtenerUsuarios background task, and it starts that task again on
 * every resume. ListarUsuarios wraps the current GestorDatos user list in a new AdaptadorUsuarios
 * and attaches it. Adding a user and toggling edit mode first check connectivity and show a toast
 * when offline. The edit toggle flips the shared GestorDatos flag and requests the list again.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorUsuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;

public class Usuarios extends AppCompatActivity
{
    public AdaptadorUsuarios adaptador;
    private RecyclerView recView;
    /**
     * Holds the same object as this; it is handed to each ObtenerUsuarios task as that task's
     * context.
     */
    Context context;
    HilosUsuarios.ObtenerUsuarios hiloUsuarios;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usuarios);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recView = (RecyclerView)findViewById(R.id.RecViewUsuarios);
        recView.setHasFixedSize(true);
        recView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        MostrarUsuarios();
    }

    /**
     * Creates a fresh task on every call; hiloUsuarios keeps only the most recent one.
     */
    public void MostrarUsuarios() {
            hiloUsuarios = new HilosUsuarios.ObtenerUsuarios(context);
            hiloUsuarios.execute(Constantes.GET_USUARIOS);

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline
     * here, as does a network that is present but not connected.
     */
    public boolean hayInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. The list is therefore requested on first start
        // and again whenever the screen returns to the foreground, for example after
        // AgregarUsuario closes.
        MostrarUsuarios();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.usuarios, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home){
            finish();
            return true;
        }

        if(id == R.id.agregar_nuevo_usuario){
            if(hayInternet()){
                // Clears the shared edit flag before opening AgregarUsuario, whatever state the
                // toggle below left it in.
                GestorDatos.setEdicionUsuarios(false);
                startActivity(new Intent(this,AgregarUsuario.class));
            }
            else{
                Toast.makeText(this, "No puedes agregar usuarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if(id == R.id.botonModoEdicionUsuarios){
            if(hayInternet()) {
                // Flips the menu check mark and the shared flag, then requests the user list again
                // under the new mode.
                item.setChecked(!item.isChecked());
                GestorDatos.setEdicionUsuarios(!GestorDatos.isEdicionUsuarios());
                MostrarUsuarios();
            }else{
                Toast.makeText(this, "No puedes editar usuarios sin conexión a internet.", Toast.LENGTH_SHORT).show();

            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Uses whatever GestorDatos.getUsuarios() holds at call time, and replaces any adapter set
     * earlier with a new one.
     */
    public void ListarUsuarios(){
        adaptador = new AdaptadorUsuarios(GestorDatos.getUsuarios());
        recView.setAdapter(adaptador);
    }
}
