/*
 * Holds one dated value for a report, with kg kept as a String exactly as given and an optional
 * description. The two-argument constructor leaves the description null. getNombre and setNombre
 * read and write that description field.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

import java.util.Date;

public class DatoInforme {
    private Date fecha;
    private String kg;
    private String descripcion;

    public DatoInforme(Date fecha, String kg) {
        this.fecha = fecha;
        this.kg = kg;
    }

    public DatoInforme(Date fecha, String kg, String descripcion) {
        this.fecha = fecha;
        this.kg = kg;
        this.descripcion = descripcion;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getKg() {
        return kg;
    }

    public void setKg(String kg) {
        this.kg = kg;
    }

    public String getNombre() {
        return descripcion;
    }

    public void setNombre(String descripcion) {
        this.descripcion = descripcion;
    }
}
