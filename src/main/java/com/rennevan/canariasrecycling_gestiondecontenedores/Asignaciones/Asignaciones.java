/*
 * Activity that shows a tabbed pager of assignments for the user being managed and starts the
 * background loads that fill it. onCreate inflates the layout, installs the toolbar and binds the
 * pager adapter to the tab strip before it calls ObtenerDatos. ObtenerDatos starts one task for
 * routes and one for itineraries, and gives each this activity as its context. The query URLs
 * depend on whether the logged-in account's id equals the super-administrator constant; only when
 * it does not is the administrator id added as a second parameter. The public flags
 * rutasFinalizadas and itinerariosFinalizados are written by the two tab fragments while they send
 * changes.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public class Asignaciones extends AppCompatActivity {

    Context context;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapterAsignaciones mViewPagerAdapter;

    HilosRutas.ObtenerRutasAsignadas hiloRutasAsignadas;
    HilosItinerarios.ObtenerItinerariosAsignados hiloItinerariosAsignados;
    /**
     * Both flags start as false by Java default; each tab fragment clears its own flag before it
     * queues change tasks and sets it after the queuing loop.
     */
    public boolean rutasFinalizadas, itinerariosFinalizados;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so that ObtenerDatos can pass the activity itself to both tasks.
        context = this;
        setContentView(R.layout.activity_asignaciones);

        mToolbar = findViewById(R.id.toolbar_asignaciones);
        setSupportActionBar(mToolbar);

        // The pager and tabs are attached before ObtenerDatos starts any task.
        setViewPager();

        ObtenerDatos();
    }

    private void ObtenerDatos() {
        // Worked case: with a logged-in id of 7 that is not the super-admin constant and a managed
        // user id of 12, the routes URL ends in ?idUsuario=12&idAdministrador=7. If the logged-in
        // id equals the constant, the URL ends in ?idUsuario=12 only.
        if (GestorDatos.getLogeado().getId()!= Constantes.ID_SUPERADMINISTRADOR) {//Si el usuario logeado NO es super adminsitrador
            hiloRutasAsignadas = new HilosRutas.ObtenerRutasAsignadas(context);
            String s = Constantes.GET_RUTAS_ASIGNADAS_IDUSUARIO_IDADMINISTRADOR + "?"
                    + "idUsuario="+ String.valueOf(GestorDatos.getUsuarioEnUso().getId()
                    + "&idAdministrador="+ String.valueOf(GestorDatos.getLogeado().getId()));
            hiloRutasAsignadas.execute(s);

            // The itinerary request is built the same way as the route one, and s is reused for
            // its URL.
            hiloItinerariosAsignados = new HilosItinerarios.ObtenerItinerariosAsignados(context);
            s = Constantes.GET_ITINERARIOS_ASIGNADOS_IDUSUARIO_IDADMINISTRADOR + "?"
                    + "idUsuario="+ String.valueOf(GestorDatos.getUsuarioEnUso().getId()
                    + "&idAdministrador="+ String.valueOf(GestorDatos.getLogeado().getId()));
            hiloItinerariosAsignados.execute(s);
        } else { //El usuario logeado SI es super administrador
            hiloRutasAsignadas = new HilosRutas.ObtenerRutasAsignadas(context);
            String s = Constantes.GET_RUTAS_ASIGNADAS_IDUSUARIO + "?"
                    + "idUsuario="+ String.valueOf(GestorDatos.getUsuarioEnUso().getId());
            hiloRutasAsignadas.execute(s);

            hiloItinerariosAsignados = new HilosItinerarios.ObtenerItinerariosAsignados(context);
            s = Constantes.GET_ITINERARIOS_ASIGNADOS_IDUSUARIO + "?"
                    + "idUsuario="+ String.valueOf(GestorDatos.getUsuarioEnUso().getId());
            hiloItinerariosAsignados.execute(s);
        }


    }

    private void setViewPager() {
        mViewPager = findViewById(R.id.pager_asignaciones);
        mViewPagerAdapter = new ViewPagerAdapterAsignaciones(getSupportFragmentManager());

        mViewPager.setAdapter(mViewPagerAdapter);

        mTabLayout = findViewById(R.id.tab_asignaciones);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_asignaciones, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings entry is reported as handled and does nothing else.
            return true;
        }

        // Any other item falls back to the default action bar handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The empty public constructor is required because the framework recreates fragments
         * reflectively, so the section number travels in the arguments bundle.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // Arguments survive fragment recreation, which plain instance fields would not.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_asignaciones, container, false);
            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            // getArguments() has the section number only when the fragment was built through
            // newInstance; for section 2 the label is section_format filled with 2.
            textView.setText(getString(R.string.section_format, getArguments().getInt(ARG_SECTION_NUMBER)));
            return rootView;
        }
    }


    /**
     * Pager adapter with three placeholder pages; positions 0 to 2 map to section numbers 1 to 3
     * via newInstance(position + 1).
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }
    }
}
