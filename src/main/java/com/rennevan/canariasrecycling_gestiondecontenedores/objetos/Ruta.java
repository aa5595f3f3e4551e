/*
 * A mutable holder for one Ruta record, shaped like Itinerario but without dia and with flags
 * named asignada and asignadaLocal. Four constructors fill different subsets, and setters replace
 * single fields with no checks. activo is an int. Fields a constructor skips keep 0, false or
 * null.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

public class Ruta {
    private int id;
    private int activo;
    private int orden;
    private String nombre;
    private int zona;
    private String nota;
    private boolean notaPendiente;
    /**
     * A count stored as passed; it is not derived from nota or notaPendiente.
     */
    private int notasContenedoresPendientes;
    /**
     * asignada and asignadaLocal are independent once built; only the three-argument constructor
     * ties their starting values together.
     */
    private boolean asignada;
    private boolean asignadaLocal;

    /**
     * Differs from the eight-argument form only by omitting zona, which stays 0.
     */
    public Ruta(int id, int activo, int orden, String nombre, String nota, boolean notaPendiente, int notasContenedoresPendientes) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.nombre = nombre;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
        this.notasContenedoresPendientes = notasContenedoresPendientes;
    }
    public Ruta(int id, int activo, int orden, String nombre, int zona, String nota, boolean notaPendiente, int notasContenedoresPendientes) {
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
     * asignadaLocal starts as a copy of asignada, so both flags read the same until one of the two
     * setters changes it; orden, zona and activo stay 0.
     */
    public Ruta(int id, String nombre, boolean asignada) {
        this.id = id;
        this.nombre = nombre;
        this.asignada = asignada;
        this.asignadaLocal = asignada;
    }
    /**
     * Sets only id and activo; nombre and nota stay null, orden and zona 0.
     */
    public Ruta(int id, int activo){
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

    public boolean isAsignada() {
        return asignada;
    }

    public void setAsignada(boolean asignada) {
        this.asignada = asignada;
    }

    public boolean isAsignadaLocal() {
        return asignadaLocal;
    }

    public void setAsignadaLocal(boolean asignadaLocal) {
        this.asignadaLocal = asignadaLocal;
    }

    public int getZona() {
        return zona;
    }

    public void setZona(int zona) {
        this.zona = zona;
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
