package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

/**
 * A user of the app. tipo 1 is an administrator and 2 a worker. rutasAsignadas and
 * itinerariosAsignados are counts of the routes and itineraries assigned to the user, and password
 * is the MD5 hex of the lowercased text.
 */
public class Usuario {
    private int id;
    private boolean activo;
    private int tipo;
    private String nombre;
    private String usuario;
    private String password;
    private boolean permisoTickets;
    private int rutasAsignadas;
    private int itinerariosAsignados;

    public Usuario(int id, boolean activo, int tipo, String nombre, String usuario, String password,
                   boolean permisoTickets, int rutasAsignadas, int itinerariosAsignados) {
        this.id = id;
        this.activo = activo;
        this.tipo = tipo;
        this.nombre = nombre;
        this.usuario = usuario;
        this.password = password;
        this.permisoTickets = permisoTickets;
        this.rutasAsignadas = rutasAsignadas;
        this.itinerariosAsignados = itinerariosAsignados;
    }

    public int getId() {
        return id;
    }

    public int getTipo() {
        return tipo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getPassword() {
        return password;
    }

    public boolean getPermisoTickets() {
        return permisoTickets;
    }

    public int getRutasAsignadas() {
        return rutasAsignadas;
    }

    public int getItinerariosAsignados() {
        return itinerariosAsignados;
    }
}
