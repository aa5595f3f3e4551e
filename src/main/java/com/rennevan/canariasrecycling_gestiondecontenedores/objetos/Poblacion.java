package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

/**
 * A town. kg and media are filled only for the containers map: the kg of the town's containers
 * and their average per container; the two-argument constructor leaves them 0.
 */
public class Poblacion {
    private int id;
    private String nombre;
    private int kg;
    private double media;

    public Poblacion(int id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public Poblacion(int id, String nombre, int kg, double media) {
        this.id = id;
        this.nombre = nombre;
        this.kg = kg;
        this.media = media;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getKg() {
        return kg;
    }

    public double getMedia() {
        return media;
    }
}
