/*
 * Process-wide static store that the screens use to pass data to one another. It holds the loaded
 * lists, the item currently selected in each area, edit-mode flags and a few small settings. Every
 * member is static, so a value set by one activity is what every later getter sees until someone
 * overwrites it; nothing in this class ever resets a field. Lists are stored and returned by
 * reference, so a caller that changes a returned list changes the stored one. Implementing
 * Serializable carries none of this state, because Java serialization skips static fields.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import androidx.fragment.app.Fragment;

import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Cliente;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Contenedor;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.DatoInforme;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Itinerario;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Poblacion;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Recogida;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ruta;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Ticket;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import java.io.Serializable;
import java.util.ArrayList;

public class GestorDatos implements Serializable {
    /**
     * The user stored by setLogeado; null until that setter runs.
     */
    private static Usuario logeado;
    private static ArrayList<Ruta> rutas;
    /**
     * The list that ContenedoresAsignadosItinerarios iterates on accept and binds to its adapter.
     * It is null until setContenedores runs, so iterating it before then throws a
     * NullPointerException.
     */
    private static ArrayList<Contenedor> contenedores;
    private static ArrayList<Recogida> recogidas;
    /**
     * Kept separately from recogidas, so each list is replaced independently by its own setter.
     */
    private static ArrayList<Recogida> recogidasMasUtilizadas;
    private static ArrayList<Poblacion> poblaciones;
    private static ArrayList<Usuario> usuarios;
    private static ArrayList<DatoInforme> datosInforme;
    private static ArrayList<Ticket> tickets;
    private static ArrayList<Cliente> clientes;
    private static ArrayList<Itinerario> itinerarios;
    /**
     * The edit flags all start false. ItinerariosDiaSemana sets edicionItinerarios to false before
     * opening the container screen.
     */
    private static boolean edicionRutas;
    private static boolean edicionContenedores;
    private static boolean edicionRecogidas;
    private static boolean edicionUsuarios;
    private static boolean edicionTickets;
    private static boolean edicionItinerarios;
    /**
     * A plain flag with no default other than false; only stored and returned here.
     */
    private static boolean desglosePoblacion;
    /**
     * Stored and returned as given; null until set.
     */
    private static String mapaOpciones;
    private static Ruta rutaEnUso;
    /**
     * Read by both itinerary screens for their title and for the id sent in requests. It must be
     * set before either screen starts.
     */
    private static Itinerario itinerarioEnUso;
    private static Contenedor contenedorEnUso;
    private static Ticket ticketEnUso;
    private static Recogida recogidaEnUso;
    private static Usuario usuarioEnUso;
    /**
     * Holds a single Fragment reference that each setFragment call replaces.
     */
    private static Fragment fragment;
    /**
     * Starts true; only a call to the setter changes it.
     */
    private static boolean primerArranquePrograma = true;
    /**
     * Starts true. The weekday screen sets it to false just before opening the container screen.
     */
    private static boolean contenedoresDeRuta = true;
    /**
     * Holds one of the Constantes weekday values once a day is picked, and 0 before that. It is
     * sent as the `dia` request parameter.
     */
    private static int diaSemanaEnUso;
    /**
     * Reset to 0 and raised by one per insert or delete request in the container accept handler.
     * The counter is a plain int with no locking of its own.
     */
    private static int itinerariosPorCambiar;
    private static boolean hayQueActualizar;
    private static ArrayList<Ruta> rutasAsignadas;
    private static ArrayList<Itinerario> itinerariosAsignados;
    /**
     * Set to Constantes.NOTA_ITINERARIO by the weekday screen before it opens the notes screen.
     */
    private static int tipoNota;
    private static String nota;
    private static int tipoAjusteRecogidas;
    /**
     * Starts at 100; the setter stores any int without a range check.
     */
    private static int variacionPorcentaje = 100;


    public static boolean isPrimerArranquePrograma() {
        return primerArranquePrograma;
    }

    public static void setPrimerArranquePrograma(boolean primerArranquePrograma) {
        GestorDatos.primerArranquePrograma = primerArranquePrograma;
    }

    public static Usuario getLogeado() {
        return logeado;
    }

    public static void setLogeado(Usuario logeado) {
        GestorDatos.logeado = logeado;
    }

    public static ArrayList<Ruta> getRutas() {
        return rutas;
    }

    public static void setRutas(ArrayList<Ruta> rutas) {
        GestorDatos.rutas = rutas;
    }

    public static ArrayList<Ruta> getRutasAsignadas() {
        return rutasAsignadas;
    }

    public static void setRutasAsignadas(ArrayList<Ruta> rutasAsignadas) {
        GestorDatos.rutasAsignadas = rutasAsignadas;
    }

    public static ArrayList<Itinerario> getItinerariosAsignados() {
        return itinerariosAsignados;
    }

    public static void setItinerariosAsignados(ArrayList<Itinerario> itinerariosAsignados) {
        GestorDatos.itinerariosAsignados = itinerariosAsignados;
    }

    /**
     * Returns the stored list itself, not a copy, so loops in other classes see later changes to
     * it.
     */
    public static ArrayList<Contenedor> getContenedores() {
        return contenedores;
    }

    /**
     * Replaces the whole list reference; adapters built on the previous list keep pointing at the
     * old object.
     */
    public static void setContenedores(ArrayList<Contenedor> contenedores) {
        GestorDatos.contenedores = contenedores;
    }

    public static ArrayList<Recogida> getRecogidas() {
        return recogidas;
    }

    public static void setRecogidas(ArrayList<Recogida> recogidas) {
        GestorDatos.recogidas = recogidas;
    }

    public static ArrayList<Recogida> getRecogidasMasUtilizadas() {
        return recogidasMasUtilizadas;
    }

    public static void setRecogidasMasUtilizadas(ArrayList<Recogida> recogidasMasUtilizadas) {
        GestorDatos.recogidasMasUtilizadas = recogidasMasUtilizadas;
    }

    public static ArrayList<Poblacion> getPoblaciones() {
        return poblaciones;
    }

    public static void setPoblaciones(ArrayList<Poblacion> poblaciones) {
        GestorDatos.poblaciones = poblaciones;
    }

    public static ArrayList<Usuario> getUsuarios() {
        return usuarios;
    }

    public static void setUsuarios(ArrayList<Usuario> usuarios) {
        GestorDatos.usuarios = usuarios;
    }

    public static ArrayList<DatoInforme> getDatosInforme() {
        return datosInforme;
    }

    public static void setDatosInforme(ArrayList<DatoInforme> datosInforme) {
        GestorDatos.datosInforme = datosInforme;
    }

    public static ArrayList<Ticket> getTickets() {
        return tickets;
    }

    public static void setTickets(ArrayList<Ticket> tickets) {
        GestorDatos.tickets = tickets;
    }

    public static ArrayList<Cliente> getClientes() {
        return clientes;
    }

    public static void setClientes(ArrayList<Cliente> clientes) {
        GestorDatos.clientes = clientes;
    }

    public static boolean isEdicionRutas() {
        return edicionRutas;
    }

    public static void setEdicionRutas(boolean edicionRutas) {
        GestorDatos.edicionRutas = edicionRutas;
    }

    public static boolean isEdicionContenedores() {
        return edicionContenedores;
    }

    public static void setEdicionContenedores(boolean edicionContenedores) {
        GestorDatos.edicionContenedores = edicionContenedores;
    }

    public static boolean isEdicionRecogidas() {
        return edicionRecogidas;
    }

    public static void setEdicionRecogidas(boolean edicionRecogidas) {
        GestorDatos.edicionRecogidas = edicionRecogidas;
    }

    public static boolean isEdicionUsuarios() {
        return edicionUsuarios;
    }

    public static void setEdicionUsuarios(boolean edicionUsuarios) {
        GestorDatos.edicionUsuarios = edicionUsuarios;
    }

    public static boolean isEdicionTickets() {
        return edicionTickets;
    }

    public static void setEdicionTickets(boolean edicionTickets) {
        GestorDatos.edicionTickets = edicionTickets;
    }

    public static boolean isDesglosePoblacion() {
        return desglosePoblacion;
    }

    public static void setDesglosePoblacion(boolean desglosePoblacion) {
        GestorDatos.desglosePoblacion = desglosePoblacion;
    }

    public static Ruta getRutaEnUso() {
        return rutaEnUso;
    }

    public static void setRutaEnUso(Ruta rutaEnUso) {
        GestorDatos.rutaEnUso = rutaEnUso;
    }

    public static Contenedor getContenedorEnUso() {
        return contenedorEnUso;
    }

    public static void setContenedorEnUso(Contenedor contenedorEnUso) {
        GestorDatos.contenedorEnUso = contenedorEnUso;
    }

    public static Ticket getTicketEnUso() {
        return ticketEnUso;
    }

    public static void setTicketEnUso(Ticket ticketEnUso) {
        GestorDatos.ticketEnUso = ticketEnUso;
    }

    public static Recogida getRecogidaEnUso() {
        return recogidaEnUso;
    }

    public static void setRecogidaEnUso(Recogida recogidaEnUso) {
        GestorDatos.recogidaEnUso = recogidaEnUso;
    }

    public static Usuario getUsuarioEnUso() {
        return usuarioEnUso;
    }

    public static void setUsuarioEnUso(Usuario usuarioEnUso) {
        GestorDatos.usuarioEnUso = usuarioEnUso;
    }

    public static String getMapaOpciones() {
        return mapaOpciones;
    }

    public static void setMapaOpciones(String mapaOpciones) {
        GestorDatos.mapaOpciones = mapaOpciones;
    }

    public static Fragment getFragment() {
        return fragment;
    }

    public static void setFragment(Fragment fragment) {
        GestorDatos.fragment = fragment;
    }

    public static ArrayList<Itinerario> getItinerarios() {
        return itinerarios;
    }

    public static void setItinerarios(ArrayList<Itinerario> itinerarios) {
        GestorDatos.itinerarios = itinerarios;
    }

    public static boolean isEdicionItinerarios() {
        return edicionItinerarios;
    }

    public static void setEdicionItinerarios(boolean edicionItinerarios) {
        GestorDatos.edicionItinerarios = edicionItinerarios;
    }

    /**
     * Returns null if no itinerary was set, which makes both itinerary screens fail when they
     * build their titles.
     */
    public static Itinerario getItinerarioEnUso() {
        return itinerarioEnUso;
    }

    public static void setItinerarioEnUso(Itinerario itinerarioEnUso) {
        GestorDatos.itinerarioEnUso = itinerarioEnUso;
    }

    public static boolean isContenedoresDeRuta() {
        return contenedoresDeRuta;
    }

    public static void setContenedoresDeRuta(boolean contenedoresDeRuta) {
        GestorDatos.contenedoresDeRuta = contenedoresDeRuta;
    }

    /**
     * Returns 0 until a weekday is chosen, because int fields start at zero.
     */
    public static int getDiaSemanaEnUso() {
        return diaSemanaEnUso;
    }

    public static void setDiaSemanaEnUso(int diaSemanaEnUso) {
        GestorDatos.diaSemanaEnUso = diaSemanaEnUso;
    }

    public static int getItinerariosPorCambiar() {
        return itinerariosPorCambiar;
    }

    /**
     * Overwrites the counter outright; the accept handler increments it through get plus one.
     */
    public static void setItinerariosPorCambiar(int itinerariosPorCambiar) {
        GestorDatos.itinerariosPorCambiar = itinerariosPorCambiar;
    }

    public static boolean isHayQueActualizar() {
        return hayQueActualizar;
    }

    public static void setHayQueActualizar(boolean hayQueActualizar) {
        GestorDatos.hayQueActualizar = hayQueActualizar;
    }

    public static int getTipoNota() {
        return tipoNota;
    }

    public static void setTipoNota(int tipoNota) {
        GestorDatos.tipoNota = tipoNota;
    }

    public static String getNota() {
        return nota;
    }

    public static void setNota(String nota) {
        GestorDatos.nota = nota;
    }

    public static int getTipoAjusteRecogidas() {
        return tipoAjusteRecogidas;
    }

    public static void setTipoAjusteRecogidas(int tipoAjusteRecogidas) {
        GestorDatos.tipoAjusteRecogidas = tipoAjusteRecogidas;
    }

    /**
     * Returns 100 until setVariacionPorcentaje is called.
     */
    public static int getVariacionPorcentaje() {
        return variacionPorcentaje;
    }

    public static void setVariacionPorcentaje(int variacionPorcentaje) {
        GestorDatos.variacionPorcentaje = variacionPorcentaje;
    }
}
