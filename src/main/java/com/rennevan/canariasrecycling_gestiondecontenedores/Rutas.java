package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.BBDD.BBDDLocal;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;

import java.util.ArrayList;

/**
 * The logged user's routes, shown by Main. With a connection they come from the server; without
 * one, from the local copy that Main.GuardarBBDDEnLocal keeps. The list reloads every time the
 * fragment comes back to the front.
 */
public class Rutas extends Fragment {
    public AdaptadorRutas adaptador;
    private RecyclerView recView;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public Rutas() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rutas, container, false);
        recView = (RecyclerView) v.findViewById(R.id.RecViewRutas);
        recView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        MostrarRutas();
    }

    public void MostrarRutas() {
        if (((Main) getActivity()).hayInternet()) {
            new HilosRutas.ObtenerRutas(getActivity(), false).execute(Constantes.GET_RUTAS_USUARIO + "?idUsuario=" + GestorDatos.getLogeado().getId());
        } else {
            ArrayList<Ruta> rutas = new ArrayList<>();
            SQLiteDatabase db = new BBDDLocal(getContext(), "administracion", null, 1).getReadableDatabase();
            Cursor c = db.rawQuery("SELECT id, orden, nombre from rutas order by orden", null);
            while (c.moveToNext()) {
                rutas.add(new Ruta(c.getInt(0), 1, c.getInt(1), c.getString(2), "", false, 0));
            }
            c.close();
            db.close();
            GestorDatos.setRutas(rutas);
            ListarRutas();
        }
    }

    /**
     * A new adapter every time, over GestorDatos' list itself, so the edit strip follows the
     * current edit mode.
     */
    public void ListarRutas() {
        if (recView == null) {
            return;
        }
        adaptador = new AdaptadorRutas(GestorDatos.getRutas());
        recView.setAdapter(adaptador);
    }
}
