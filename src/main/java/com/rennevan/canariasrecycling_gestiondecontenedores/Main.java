/*
 * Runs the main screen after login: it checks the session, shapes the navigation drawer and
 * options menu by the logged-in user's type and assignments, and shows either the route or the
 * itinerary fragment. On the first run with a connection it sends a usage notice by mail and
 * starts three parallel downloads that fill the local database. The locate button drives a
 * location flow: ActivarGps checks permissions and asks the fused provider for the last fix,
 * LocalizarContenedorCercano refreshes the container list, and CalcularContenedorCercano compares
 * that list with the stored fix and offers the nearest container in a dialog. Static helpers
 * convert between zone names and numeric zone codes.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosContenedores;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Informes.Informes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Util.EnvioMails;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;

/**
 * Implements both fragment listener interfaces, so either Rutas or Itinerarios can be hosted in
 * the contenido_main container.
 */
public class Main extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, Rutas.OnFragmentInteractionListener, Itinerarios.OnFragmentInteractionListener {


    Menu menu;
    /**
     * Holds the fragment currently shown, and GestorDatos.setFragment mirrors it so the options
     * menu handlers can cast it back.
     */
    Fragment fragment;

    TextView textoUsuario;
    TextView textoNombre;
    TextView versionAPP;

    /**
     * Starts with no fix (null, so no distance is computed) and is replaced only when the fused
     * provider returns a non-null location.
     */
    Location ubicacionUsuario;
    AlertDialog alert = null;
    LocationListener locationListener;
    LocationManager locationManager;
    /**
     * Set when a location search starts and cleared only when permission is missing; the locate
     * button uses it to choose between the full GPS flow and a plain refresh.
     */
    boolean buscandoUbicacion = false;
    LocationRequest locRequest;
    GoogleApiClient apiClient;

    /**
     * Written by CalcularContenedorCercano and read by the dialog and its Yes handler, so both
     * must see the result of the same calculation.
     */
    private Contenedor contenedorMasCercano;
    /**
     * Distance in metres to contenedorMasCercano, reset to a large sentinel on every calculation.
     */
    private float distanciaMenor;

    private RecyclerView recView;

    private FusedLocationProviderClient fusedLocationClient;

    HilosRutas.ObtenerRutas hiloconexion1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View cabecera = navigationView.getHeaderView(0);

        // Reads the same preference file that the logout branch rewrites, so Login.ComprobarLogin
        // sees that change on the next start.
        SharedPreferences preferences = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // When no user is in memory and the stored login does not pass the check, the user is sent
        // to Login. The return is needed because finish() does not stop the rest of onCreate, and
        // that code dereferences getLogeado() without checks.
        if(GestorDatos.getLogeado() ==null && !Login.ComprobarLogin(preferences)){
            Intent i = new Intent(this, Login.class);
            startActivity(i);
            finish();
            return;
        }

        // Only type 1 keeps the administration group. Every other type loses it, and for the user
        // whose id is 11 a further group is made visible.
        if(GestorDatos.getLogeado().getTipo()!=1) {
            navigationView.getMenu().setGroupVisible(R.id.menuAdministracion, false);
            if(GestorDatos.getLogeado().getId()==11)
                navigationView.getMenu().setGroupVisible(R.id.menuManolo, true);
        }

        if(!GestorDatos.getLogeado().getPermisoTickets()){
            navigationView.getMenu().findItem(R.id.nav_tickets).setVisible(false);
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        textoUsuario = (TextView) cabecera.findViewById(R.id.textViewNavigationDrawer1);
        textoNombre = (TextView) cabecera.findViewById(R.id.textViewNavigationDrawer2);
        versionAPP = (TextView) cabecera.findViewById(R.id.textViewNavigationDrawerVersion);
        textoUsuario.setText(String.format("Usuario: %s", GestorDatos.getLogeado().getUsuario()));
        textoNombre.setText(String.format("Nombre: %s", GestorDatos.getLogeado().getNombre()));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionAPP.setText(String.format("V:%s", pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fetches the most used pickups only once per process, while GestorDatos holds none.
        if(GestorDatos.getRecogidasMasUtilizadas()==null){
            hiloRecogidasMasUtilizadas = new HilosRecogidas.ObtenerRecogidasMasUtilizadas(this);
            String url = Constantes.GET_RECOGIDAS_MAS_UTILIZADAS + "?idUsuario="+GestorDatos.getLogeado().getId();
            hiloRecogidasMasUtilizadas.execute(url);
        }

            // Ties go to routes. For example, 0 routes and 0 itineraries open Rutas, while 2
            // routes and 3 itineraries open Itinerarios. onCreateOptionsMenu uses the same
            // comparison, so the menu matches the fragment.
            if (GestorDatos.getLogeado().getRutasAsignadas() >= GestorDatos.getLogeado().getItinerariosAsignados()) {
                fragment = new Rutas();
                getSupportFragmentManager().beginTransaction().replace(R.id.contenido_main,
                        fragment).commit();
                getSupportActionBar().setTitle("Rutas");
                GestorDatos.setFragment(fragment);
            } else {
                fragment = new Itinerarios();
                getSupportFragmentManager().beginTransaction().replace(R.id.contenido_main,
                        fragment).commit();
                getSupportActionBar().setTitle("Itinerarios");
                GestorDatos.setFragment(fragment);
            }

        // For type 2, a user with no itineraries loses that item; otherwise a user with no routes
        // loses the routes item. With both counts at 0, only the itinerary item is hidden, because
        // the else branch is not reached.
        if(GestorDatos.getLogeado().getTipo()==2) {
            if (GestorDatos.getLogeado().getItinerariosAsignados() == 0)
                navigationView.getMenu().findItem(R.id.nav_itinerarios).setVisible(false);
            else if (GestorDatos.getLogeado().getRutasAsignadas() == 0)
                navigationView.getMenu().findItem(R.id.nav_rutas).setVisible(false);
        }

        // The first-run flag is cleared only inside GuardarBBDDEnLocal, so on a start without a
        // connection it stays set and neither the mail nor the download runs.
        if(GestorDatos.isPrimerArranquePrograma())
            if(hayInternet()) {
                EnviarMail();
                GuardarBBDDEnLocal();
            }



    }

    /**
     * Sends a mail whose subject carries the logged-in user's name. It runs on an AsyncTask
     * because network I/O is not allowed on the main thread.
     */
    public void EnviarMail(){
        final EnvioMails sender = new EnvioMails("app@recogidas.example", "PASSWORD_PLACEHOLDER",
                "Esto es un email enviado desde la app de Android. ");
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... arg0) {
                // Any exception is swallowed, so a failed send leaves no trace and does not affect
                // the rest of the screen.
                try {

                    sender.sendMail("Nuevo uso del programa de  "+GestorDatos.getLogeado().getNombre(), "",
                            "app@recogidas.example", "avisos@recogidas.example");
                } catch (Exception e) {
                }
                return null;
            }
        }.execute();
    }

    /**
     * Counts rows flagged pendienteSincronizacion = 1 in the local recogidas table. Any count
     * above zero yields true, and both the cursor and the database are closed before the method
     * returns.
     */
    public boolean hayRecogidasPendientes(){
        BBDDLocal bbddLocal =
                new BBDDLocal(this, "administracion", null, 1);
        SQLiteDatabase bd = bbddLocal.getWritableDatabase();
        Cursor c = bd.rawQuery("SELECT * from recogidas where pendienteSincronizacion = 1",null);
        boolean hayPendientes = c.getCount()>0;
        c.close();
        bd.close();
        return hayPendientes;
    }

    public void GuardarBBDDEnLocal(){
        // The local database is created here, before the three tasks open it in parallel.
        new BBDDLocal(this, "administracion", null, 1).getWritableDatabase().close();
        // The three downloads use THREAD_POOL_EXECUTOR so they run at the same time; plain
        // execute() on recent platforms would run them one after another on the serial executor.
        HilosRutas.ObtenerRutas hiloconexion1 = new HilosRutas.ObtenerRutas(this, true);
            String url;
                         url = Constantes.GET_RUTAS_USUARIO + "?idUsuario="+GestorDatos.getLogeado().getId();
              hiloconexion1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

        HilosContenedores.ObtenerContenedores hiloContenedores = new HilosContenedores.ObtenerContenedores(this, true);
        String urlCon = Constantes.GET_CONTENEDORES_IDUSUARIO + "?idUsuario="+GestorDatos.getLogeado().getId();
        hiloContenedores.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlCon);

        HilosRecogidas.ObtenerRecogidas obtenerRecogidas = new HilosRecogidas.ObtenerRecogidas(this, true);
        String urlRec = Constantes.GET_RECOGIDAS_IDUSUARIO + "?idUsuario="+GestorDatos.getLogeado().getId();
        obtenerRecogidas.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlRec);

        // The flag is cleared as soon as the tasks are started, not when they finish, so a failed
        // download is not retried by the first-run branch.
        GestorDatos.setPrimerArranquePrograma(false);
    }

    /**
     * Returns false when there is no active network at all, where getActiveNetworkInfo gives null,
     * as well as when one exists but is not connected.
     */
    public boolean hayInternet(){

        ConnectivityManager manager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        return  (info != null && info.isConnected());

    }
    /**
     * The permission request is asynchronous, so the check that follows sees the state before the
     * user answers the dialog. On a first attempt the flag is reset and the method returns without
     * locating anything.
     */
    public void ActivarGps(){
        this.buscandoUbicacion = true;

        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        // Either fine or coarse permission is enough to go on; both must be missing for the early
        // return.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(Main.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(Main.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                this.buscandoUbicacion = false;
                return;
            }
            ActualizarUbicacion();

        }else{
            ActualizarUbicacion();

        }

        // Reached only with permission or below API 23. It asks for a fresh fix again and
        // refreshes the container list when online.
        LocalizarContenedorCercano();
    }

    /**
     * Linear scan over the container list held in GestorDatos, so it can only pick a container
     * after that list has been filled. Example: containers at 250 m and 80.7 m; 250 beats the 1e9
     * sentinel, then 80.7 beats 250, and the dialog later shows "80 metros" after the int cast.
     */
    public void CalcularContenedorCercano(){
        Log.e("localizar", "calcularcontenedorcercano");
        distanciaMenor = 1000000000;
        Location ubicacionContenedor = new Location("contenedor");
        for(Contenedor c : GestorDatos.getContenedores()){
            // The coordinates pass through float before being stored in the Location, which holds
            // doubles.
            ubicacionContenedor.setLatitude((float) c.getLocalizacionLAT());
            ubicacionContenedor.setLongitude((float) c.getLocalizacionLON());
            try {
                // distanceTo throws NullPointerException while ubicacionUsuario is still null. The
                // catch skips that container, so with no fix no container wins in this pass.
                float distancia = ubicacionContenedor.distanceTo(ubicacionUsuario);
                if (distancia < distanciaMenor) {
                    contenedorMasCercano = c;
                    distanciaMenor = distancia;
                }
            }catch(NullPointerException e){
            }
        }

        // The dialog is shown only when some container has been chosen; an empty list leaves the
        // screen unchanged.
        if(contenedorMasCercano!=null){
            MostrarAlertaContenedorLocalizado();
        }

        Log.e("localizar", "calcularcontenedorcercanoCALCULADO");
    }

    public void ActualizarUbicacion(){


        Log.e("localizarUBICACION", "CAMBIANDO UBICACION2");
        // getLastLocation completes later on the main thread through the listener, so
        // ubicacionUsuario may still hold the previous fix, or none, when code right after this
        // call reads it.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location){
                        // A null result, which occurs when the provider has no cached fix, keeps
                        // the previous location rather than clearing it.
                        if(location != null) ubicacionUsuario = location;
                    }
                });
    }

    /**
     * Refreshes the fix and then downloads the user's containers with a false flag. Offline, only
     * the location refresh happens and the list in GestorDatos stays as it was.
     */
    public void LocalizarContenedorCercano(){
        ActualizarUbicacion();
        Log.e("localizar", "a traer contenedores");
        if(hayInternet()) {
            new HilosContenedores.ObtenerContenedores(this, false).execute(Constantes.GET_CONTENEDORES_IDUSUARIO + "?idUsuario=" + GestorDatos.getLogeado().getId());
        }
    }


    private void MostrarAlertaContenedorLocalizado(){
        DialogInterface.OnClickListener ocl = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // Stores the chosen container in GestorDatos before launching Recogidas,
                        // which can then read it from there.
                        GestorDatos.setContenedorEnUso(contenedorMasCercano);
                        Intent mIntent = new Intent(getApplicationContext(), Recogidas.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context rather than from this activity.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(mIntent);
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Built as HTML so the description and town appear in bold. The distance is truncated to
        // whole metres by the int cast.
        String  mensaje = "Se ha detectado el contenedor:<br><br><b>" + contenedorMasCercano.getDescripcion() + "</b> de <b>" +contenedorMasCercano.getNombrePoblacion() + "</b> a "+
                +(int)distanciaMenor+" metros. <br><br>¿Quieres seleccionar este?";
        // From API 24 the two-argument fromHtml is used with legacy mode; older versions only have
        // the one-argument form. Both branches build the same dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(mensaje, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton("Si", ocl)
            .setNegativeButton("No", ocl)
            .show();
        } else {
            builder.setMessage(Html.fromHtml(mensaje))
            .setPositiveButton("Si", ocl)
            .setNegativeButton("No", ocl)
            .show();
        }


    }
    /**
     * The dialog cannot be dismissed by back or an outside tap; Yes opens the system location
     * settings. The created dialog is kept in the alert field.
     */
    private void AlertNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("El sistema GPS esta desactivado, ¿Desea activarlo?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Permission checks here run only after a location search has been started.
        if(this.buscandoUbicacion)
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(Main.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.checkSelfPermission(Main.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.buscandoUbicacion) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(Main.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.checkSelfPermission(Main.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first, so back only leaves the activity when the drawer is
        // already shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuP) {
        // Keeps the menu reference so the CargarMenu methods can rebuild it later when the drawer
        // switches sections.
        menu = menuP;
        if(GestorDatos.getLogeado().getRutasAsignadas() >= GestorDatos.getLogeado().getItinerariosAsignados())
            CargarMenuRutas();
        else
            CargarMenuItinerarios();
        return true;
    }

    private void CargarMenuRutas(){
        // Clearing first keeps repeated calls from stacking a second copy of the items. The edit
        // toggle is restored from the flag in GestorDatos, and non-type-1 users lose the
        // administration group.
        menu.clear();
        getMenuInflater().inflate(R.menu.rutas, menu);
        menu.findItem(R.id.botonModoEdicionRutas).setChecked(GestorDatos.isEdicionRutas());
        if(GestorDatos.getLogeado().getTipo()!=1)menu.setGroupVisible(R.id.menuRutasAdministracion, false);
    }

    private void CargarMenuItinerarios(){
        // Same steps as the route menu, applied to the itinerary menu, its edit flag and its
        // administration group.
        menu.clear();
        getMenuInflater().inflate(R.menu.itinerarios, menu);
        menu.findItem(R.id.botonModoEdicionItinerarios).setChecked(GestorDatos.isEdicionItinerarios());
        if(GestorDatos.getLogeado().getTipo()!=1)menu.setGroupVisible(R.id.menuItinerariosAdministracion, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Adding requires a connection. The route edit flag is switched off before AgregarRuta
        // opens, and the item is reported as handled either way.
        if (id == R.id.agregar_nueva_ruta) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes agregar rutas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                GestorDatos.setEdicionRutas(false);
                Intent i = new Intent(this, AgregarRuta.class);
                startActivity(i);
            }
                return true;

        }
        // Same rule as adding a route: a connection is required, and the itinerary edit flag is
        // cleared before AgregarItinerario opens.
        if(id==R.id.agregar_nuevo_itinerario){
            if(!hayInternet()){
                Toast.makeText(this, "No puedes agregar itinerarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                GestorDatos.setEdicionItinerarios(false);
                Intent i = new Intent(this, AgregarItinerario.class);
                startActivity(i);
            }
            return true;
        }
        if(id==R.id.botonModoEdicionRutas){
            if(!hayInternet()){
                Toast.makeText(this, "No puedes editar rutas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                // Flips the check mark, saves it as the edit-mode flag and redraws the list. The
                // cast relies on the current fragment being Rutas, which holds because this menu
                // is loaded only alongside that fragment.
                item.setChecked(!item.isChecked());
                GestorDatos.setEdicionRutas(item.isChecked());
                ((Rutas) GestorDatos.getFragment()).MostrarRutas();
            }
        }else if(id==R.id.botonModoEdicionItinerarios) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes editar rutas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                // Same toggle for itineraries; the cast to Itinerarios matches because this item
                // exists only in the itinerary menu.
                item.setChecked(!item.isChecked());
                GestorDatos.setEdicionItinerarios(item.isChecked());
                ((Itinerarios) GestorDatos.getFragment()).MostrarItinerarios();
            }
        }else if(id==R.id.boton_localizar){

                // The first press runs the full permission and location flow. Later presses, once
                // the flag is set, only refresh the fix and the container list.
                if(!this.buscandoUbicacion) {
                    ActivarGps();
                }
                else
                    LocalizarContenedorCercano();

        }
        // The edit and locate branches do not return early, so they also pass through the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_rutas) {
            // Unlike the start in onCreate, switches from the drawer go on the back stack, so back
            // returns to the previous section. The options menu is reloaded to match.
            fragment = new Rutas();
            getSupportFragmentManager().beginTransaction().replace(R.id.contenido_main,
                    fragment).addToBackStack(null).commit();
            getSupportActionBar().setTitle("Rutas");
            GestorDatos.setFragment(fragment);
            CargarMenuRutas();
            } else if (id == R.id.nav_itinerarios) {
                fragment = new Itinerarios();
                getSupportFragmentManager().beginTransaction().replace(R.id.contenido_main,
                        fragment).addToBackStack(null).commit();
            getSupportActionBar().setTitle("Itinerarios");
            GestorDatos.setFragment(fragment);
            CargarMenuItinerarios();
        } else if (id == R.id.nav_tickets) {
            // Each screen that depends on the server checks for a connection first and shows a
            // toast instead of opening when offline.
            if(!hayInternet()){
                Toast.makeText(this, "No puedes acceder a los tickets sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                Intent i = new Intent(this, Tickets.class);
                startActivity(i);
            }

        }else if (id == R.id.nav_informes) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes acceder a los informes sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                Intent i = new Intent(this, Informes.class);
                startActivity(i);
            }
        } else if (id == R.id.nav_ajustar_recogidas || id == R.id.nav_ajustar_recogidas_manolo) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes ajustar recogidas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                Intent i = new Intent(this, AjustarRecogidas.class);
                startActivity(i);
            }
        } else if (id == R.id.nav_mapa_contenedores) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes ver los mapas sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                Intent mapaOp;
                // Type 1 users get the map options screen; every other type goes straight to the
                // container map.
                if(GestorDatos.getLogeado().getTipo()==1){
                    mapaOp = new Intent(this, MapaOpciones.class);
                    startActivity(mapaOp);
                }else{
                    mapaOp = new Intent(this, MapaContenedores.class);
                    startActivity(mapaOp);
                }
            }
        } else if (id == R.id.nav_usuarios) {
            if(!hayInternet()){
                Toast.makeText(this, "No puedes acceder a los usuarios sin conexión a internet.", Toast.LENGTH_SHORT).show();
            }else {
                Intent i = new Intent(this, Usuarios.class);
                startActivity(i);
            }
        } else if (id == R.id.nav_desconectar) {
            // Logout replaces the stored last-login value with a fixed early value, commits it
            // synchronously, and returns to Login, finishing this activity.
            SharedPreferences preferences = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fechaUltimoLogin", "01-01-2000");
            editor.commit();
            Intent i = new Intent(this, Login.class);
            startActivity(i);
            finish();
        }else if(id==R.id.nav_manual){
            // Type 1 users get the administrator manual link and every other type gets the user
            // manual; both open in whatever app handles ACTION_VIEW.
            if(GestorDatos.getLogeado().getTipo()==1){
                Uri uri = Uri.parse(Constantes.URL_MANUAL_ADMINISTRADOR);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }else{
                Uri uri = Uri.parse(Constantes.URL_MANUAL_USUARIO);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }

        }else if(id==R.id.nav_gasolineras){
            Uri uri = Uri.parse(Constantes.URL_GASOLINERAS);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }

        // Every drawer selection closes the drawer, including ones that were refused for lack of a
        // connection.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    HilosRecogidas.ObtenerRecogidasMasUtilizadas hiloRecogidasMasUtilizadas;

    /**
     * Maps four zone names to codes 1 to 4, and any other value, including ZONA_PENINSULA, to 5. A
     * null argument throws NullPointerException, as a switch on a String does.
     */
    public static int ObtenerIntZona(String zona){
        switch (zona){
            case Constantes.ZONA_TENERIFE:
                return 1;
            case Constantes.ZONA_LAS_PALMAS:
                return 2;
            case Constantes.ZONA_LANZAROTE:
                return 3;
            case Constantes.ZONA_FUERTEVENTURA:
                return 4;
            default:
                return 5;

        }
    }
    public static String ObtenerStringZona(int zona){
        return "";
    }

    /**
     * Returns the five zones in a fixed order. Index + 1 equals the ObtenerIntZona code only for
     * the first three entries; Peninsula sits at index 3 with code 5, and Fuerteventura at index 4
     * with code 4.
     */
    public static String[] ObtenerZonas(){
        String[] zonas = new String[5];
        zonas[0] = Constantes.ZONA_TENERIFE;
        zonas[1] = Constantes.ZONA_LAS_PALMAS;
        zonas[2] = Constantes.ZONA_LANZAROTE;
        zonas[3] = Constantes.ZONA_PENINSULA;
        zonas[4] = Constantes.ZONA_FUERTEVENTURA;
        return zonas;
    }

    /**
     * Shared callback for both fragment listener interfaces; it takes no action.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
