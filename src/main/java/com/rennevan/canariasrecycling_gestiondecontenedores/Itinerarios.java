package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.Adaptadores.AdaptadorItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosItinerarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.databinding.FragmentItinerariosBinding;

/**
 * The logged user's itineraries, shown by Main. The list reloads every time the fragment comes
 * back to the front.
 */
public class Itinerarios extends Fragment {
    public AdaptadorItinerarios adaptador;
    private RecyclerView recView;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public Itinerarios() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentItinerariosBinding binding = FragmentItinerariosBinding.inflate(inflater, container, false);
        recView = binding.RecViewItinerarios;
        recView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MostrarItinerarios();
    }

    public void MostrarItinerarios() {
        if (((Main) getActivity()).hayInternet()) {
            new HilosItinerarios.ObtenerItinerarios(getActivity()).execute(Constantes.GET_ITINERARIOS_USUARIO + "?idUsuario=" + GestorDatos.getLogeado().getId());
        }
    }

    /**
     * A new adapter every time, over GestorDatos' list itself, so the edit strip follows the
     * current edit mode.
     */
    public void ListarItinerarios() {
        if (recView == null) {
            return;
        }
        adaptador = new AdaptadorItinerarios(GestorDatos.getItinerarios());
        recView.setAdapter(adaptador);
    }
}
