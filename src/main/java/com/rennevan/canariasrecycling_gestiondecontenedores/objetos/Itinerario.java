/*
 * A mutable holder for one Itinerario record whose five constructors fill different field subsets;
 * getters and setters then read or replace single fields without checks. activo is an int rather
 * than a boolean. Any field a constructor skips starts as 0, false or null. Only the
 * eleven-argument constructor sets dia together with both assignment flags.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

public class Itinerario {
    private int id;
    private int activo;
    private int orden;
    private String nombre;
    private int zona;
    private String nota;
    private boolean notaPendiente;
    /**
     * A count stored as given; nothing here increments it or checks it against notaPendiente.
     */
    private int notasContenedoresPendientes;
    /**
     * asignado and asignadoLocal are separate flags: the three-argument constructor starts them
     * equal, and after that setAsignado and setAsignadoLocal each change only their own flag.
     */
    private boolean asignado;
    private boolean asignadoLocal;
    private int dia;

    public Itinerario(int id, int activo, int orden, String nombre, int zona, String nota, boolean notaPendiente, int notasContenedoresPendientes) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.nombre = nombre;
        this.zona = zona;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
        this.notasContenedoresPendientes = notasContenedoresPendientes;
    }

    /**
     * Leaves activo at 0, so an object built here reads as activo 0 until setActivo is called.
     */
    public Itinerario(int id, int orden, String nombre, int zona, String nota, boolean notaPendiente, int notasContenedoresPendientes) {
        this.id = id;
        this.orden = orden;
        this.nombre = nombre;
        this.zona = zona;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
        this.notasContenedoresPendientes = notasContenedoresPendientes;
    }

    /**
     * The only constructor that sets dia; outside it, dia stays 0 unless setDia is called.
     */
    public Itinerario(int id, int activo, int orden, String nombre, boolean asignado, boolean asignadoLocal, int zona, int dia, String nota, boolean notaPendiente, int notasContenedoresPendientes) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.nombre = nombre;
        this.asignado = asignado;
        this.asignadoLocal = asignadoLocal;
        this.zona = zona;
        this.dia = dia;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
        this.notasContenedoresPendientes = notasContenedoresPendientes;
    }
    /**
     * Copies asignado into asignadoLocal so both begin with the same value; every field other than
     * id, nombre and the two flags keeps its default.
     */
    public Itinerario(int id, String nombre, boolean asignado) {
        this.id = id;
        this.nombre = nombre;
        this.asignado = asignado;
        this.asignadoLocal = asignado;
    }

    /**
     * Holds only id and activo; nombre and nota are null and every count is 0.
     */
    public Itinerario(int id, int activo){
        this.id = id;
        this.activo = activo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isAsignado() {
        return asignado;
    }

    public void setAsignado(boolean asignado) {
        this.asignado = asignado;
    }

    public boolean isAsignadoLocal() {
        return asignadoLocal;
    }

    public void setAsignadoLocal(boolean asignadoLocal) {
        this.asignadoLocal = asignadoLocal;
    }

    public int getZona() {
        return zona;
    }

    public void setZona(int zona) {
        this.zona = zona;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public boolean isNotaPendiente() {
        return notaPendiente;
    }

    public void setNotaPendiente(boolean notaPendiente) {
        this.notaPendiente = notaPendiente;
    }

    public int getNotasContenedoresPendientes() {
        return notasContenedoresPendientes;
    }

    public void setNotasContenedoresPendientes(int notasContenedoresPendientes) {
        this.notasContenedoresPendientes = notasContenedoresPendientes;
    }
}
