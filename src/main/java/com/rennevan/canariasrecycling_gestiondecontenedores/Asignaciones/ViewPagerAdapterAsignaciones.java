/*
 * Backs a two-page pager. Position 0 yields the assigned-routes fragment and its title, and any
 * other position yields the assigned-itineraries ones. getCount keeps positions at 0 and 1.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Asignaciones;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two tabs of Asignaciones: the routes and the itineraries assigned to the user in use.
 */
public class ViewPagerAdapterAsignaciones extends FragmentPagerAdapter {

    public ViewPagerAdapterAsignaciones(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? UsuariosRutasAsignadasFragment.newInstance() : UsuariosItinerariosAsignadosFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Raising this count needs matching branches in getItem and getPageTitle, since both send
        // every position except 0 to the itineraries page.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? UsuariosRutasAsignadasFragment.TITULO : UsuariosItinerariosAsignadosFragment.TITULO;
    }
}
