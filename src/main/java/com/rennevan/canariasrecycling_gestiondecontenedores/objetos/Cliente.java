package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

/**
 * A client that tickets are made out to.
 */
public class Cliente {
    private int id;
    private String nombre;

    public Cliente(int id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
