package com.rennevan.canariasrecycling_gestiondecontenedores.Informes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The four report tabs of Informes: kg by population, route, worker and client. Population and
 * route come first, because their pick lists are filled as soon as the screen opens.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return InformesPoblacion.newInstance();
            case 1:
                return InformesRuta.newInstance();
            case 2:
                return InformesTrabajador.newInstance();
            default:
                return InformesCliente.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return InformesPoblacion.TITULO;
            case 1:
                return InformesRuta.TITULO;
            case 2:
                return InformesTrabajador.TITULO;
            default:
                return InformesCliente.TITULO;
        }
    }
}
