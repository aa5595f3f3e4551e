package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

import java.util.Date;

/**
 * One pickup of a container: who made it, when and how many kg. The kg-only constructor serves the
 * list of the most-used kg values, where the other fields stay 0 or null.
 */
public class Recogida {
    private int id;
    private int idUsuario;
    private int idContenedor;
    private Date fecha;
    private int kg;

    public Recogida(int id, int idUsuario, int idContenedor, Date fecha, int kg) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.idContenedor = idContenedor;
        this.fecha = fecha;
        this.kg = kg;
    }

    public Recogida(int kg) {
        this.kg = kg;
    }

    public int getId() {
        return id;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIdContenedor() {
        return idContenedor;
    }

    public Date getFecha() {
        return fecha;
    }

    public int getKg() {
        return kg;
    }
}
