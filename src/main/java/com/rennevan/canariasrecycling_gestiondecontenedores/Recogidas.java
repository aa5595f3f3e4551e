/*
 * Lists the collections recorded for the container in use, and offers adding, edit mode, notes and
 * navigation to the container. MostrarRecogidas does the loading. With a connection it starts a
 * background request, whose URL depends on whether the containers come from a route and on the
 * user's type. Without one it reads the local SQLite database, stores the list in GestorDatos and
 * calls ListarRecogidas, which shows it in the RecyclerView. Loading runs from onCreate, from
 * onResume and after each edit-mode toggle.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Recogidas extends AppCompatActivity {

    private RecyclerView recView;

    public AdaptadorRecogidas adaptador;

    Button botonAgregarRecogida;

    /**
     * Replaced with a new task on every online load.
     */
    private HilosRecogidas.ObtenerRecogidas hiloconexion1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recogidas);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the container's description, so a container in use must already be set in
        // GestorDatos.
        setTitle(GestorDatos.getContenedorEnUso().getDescripcion());

        botonAgregarRecogida = (Button) findViewById(R.id.botonAgregarRecogida);
        botonAgregarRecogida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the edit-mode flag before opening AgregarRecogida. finish() then removes
                // this screen, so it isn't resumed when that screen closes.
                GestorDatos.setEdicionRecogidas(false);
                Intent i = new Intent(Recogidas.this, AgregarRecogida.class);
                startActivity(i);
                finish();
            }
        });

        recView=(RecyclerView) findViewById(R.id.RecViewRecogidas);
        // A fixed size lets RecyclerView skip measuring itself again when its items change.
        recView.setHasFixedSize(true);
        //con esta linea le doy un estilo lineal (en vertical estilo lista)
        recView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        MostrarRecogidas();
    }

    public void ObtenerRecogidasBBDDLocal() throws ParseException {

        // Offline source: the local database named "administracion", version 1.
        BBDDLocal bbddLocal=new BBDDLocal(this, "administracion", null, 1);
        SQLiteDatabase db=bbddLocal.getWritableDatabase();

        // The container id is an int joined into the SQL text, and rows come newest first by
        // fecha.
        String query="SELECT * from recogidas where idContenedor = "+GestorDatos.getContenedorEnUso().getId()+" order by fecha desc";

        Cursor fila = db.rawQuery(query,null);

        ArrayList<Recogida> recogidasArray= new ArrayList<>();

        SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd");
        // moveToFirst returns false on an empty result. The list then stays empty but non-null, so
        // ListarRecogidas shows an empty list instead of loading again.
        if (fila.moveToFirst()){
            do {

                // Column 3 must hold a yyyy-MM-dd date. A row that doesn't parse throws
                // ParseException out of this method, so nothing is stored or shown for that load.
                Date fecha= dateFormat.parse(fila.getString(3));
                // Columns 0, 1, 2 and 4 are read as ints, in the order the Recogida constructor
                // takes them.
                Recogida rec=new Recogida(fila.getInt(0),fila.getInt(1),fila.getInt(2),fecha,fila.getInt(4));
                recogidasArray.add(rec);

            }while (fila.moveToNext());
        }
        fila.close();
        db.close();

        GestorDatos.setRecogidas(recogidasArray);
        ListarRecogidas();

    }

    public void MostrarRecogidas(){

        if (hayInternet()) {
            // Four URLs: route containers or itinerary containers, each with its own variant for
            // users of tipo 2.
            if (GestorDatos.isContenedoresDeRuta()){

                if (GestorDatos.getLogeado().getTipo()==2){
                    hiloconexion1=new HilosRecogidas.ObtenerRecogidas(this,false);
                    String url=Constantes.GET_RECOGIDAS_IDCONTENEDOR_TRABAJADORES + "?idContenedor="+GestorDatos.getContenedorEnUso().getId();
                    hiloconexion1.execute(url);
                }else{
                    hiloconexion1=new HilosRecogidas.ObtenerRecogidas(this,false);
                    String url=Constantes.GET_RECOGIDAS_IDCONTENEDOR + "?idContenedor="+GestorDatos.getContenedorEnUso().getId();
                    hiloconexion1.execute(url);
                }


            }else{

                if (GestorDatos.getLogeado().getTipo()==2){
                    hiloconexion1=new HilosRecogidas.ObtenerRecogidas(this,false);
                    // Itinerary requests also pass the itinerary id and the weekday in use, as
                    // idItinerario and diaSemana.
                    String url=Constantes.GET_RECOGIDAS_IDCONTENEDOR_IDITINERARIO_DIA_TRABAJADORES + "?idContenedor="+GestorDatos.getContenedorEnUso().getId()+
                            "&idItinerario="+GestorDatos.getItinerarioEnUso().getId()+"&diaSemana="+GestorDatos.getDiaSemanaEnUso();
                    hiloconexion1.execute(url);
                }else{
                    hiloconexion1=new HilosRecogidas.ObtenerRecogidas(this,false);
                    String url=Constantes.GET_RECOGIDAS_IDCONTENEDOR_IDITINERARIO_DIA + "?idContenedor="+GestorDatos.getContenedorEnUso().getId()+
                            "&idItinerario="+GestorDatos.getItinerarioEnUso().getId()+"&diaSemana="+GestorDatos.getDiaSemanaEnUso();
                    hiloconexion1.execute(url);
                }

            }
        }else{
            try {
                ObtenerRecogidasBBDDLocal();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    public void ListarRecogidas(){

        // Null means nothing has been loaded yet, so loading starts again.
        if (GestorDatos.getRecogidas()!=null){
            // A new adapter is built on each call and replaces the previous one.
            adaptador = new AdaptadorRecogidas(GestorDatos.getRecogidas());
            recView.setAdapter(adaptador);
        }else{
            MostrarRecogidas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so opening the screen loads twice. After that it reloads
        // each time the screen comes back, for example from Notas.
        MostrarRecogidas();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.recogidas, menu);
        return true;
    }

    public boolean hayInternet(){
        // Returns true only when an active network exists and reports itself connected.
        // getActiveNetworkInfo gives null when there is no network.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.boton_nota_contenedor){

            // Notes need a connection because Notas saves through the server. Offline, only a
            // message is shown.
            if (hayInternet()) {
                GestorDatos.setTipoNota(Constantes.NOTA_CONTENEDOR);
                Intent i = new Intent(Recogidas.this, Notas.class);
                startActivity(i);
            }else{
                Toast.makeText(this, "No puedes ver las notas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        if (id == R.id.botonModoEdicionRecogidas){

            // The menu check mark and the GestorDatos flag are flipped separately, then the
            // collections are loaded again.
            item.setChecked(!item.isChecked());
            GestorDatos.setEdicionRecogidas(!GestorDatos.isEdicionRecogidas());

            MostrarRecogidas();

            return true;
        }

        if (id==R.id.boton_navegar){

            // Navigation starts only after the user confirms. Yes sends a maps directions URL,
            // with the container's latitude and longitude as the destination, to whatever app
            // handles ACTION_VIEW.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:

                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + GestorDatos.getContenedorEnUso().getLocalizacionLAT()+ "," +GestorDatos.getContenedorEnUso().getLocalizacionLON()) );
                            startActivity(i);

                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //nada que hacer aqui
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("¿Deseas que te guie el navegador hasta este contenedor?").setPositiveButton("Si", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }



}
