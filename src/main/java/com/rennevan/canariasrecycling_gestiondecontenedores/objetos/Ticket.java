package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

import java.util.Date;

/**
 * A weighing ticket of a client. foto is the file name of its photo under Constantes.URL_TICKETS,
 * or "" when it has none.
 */
public class Ticket {
    private int id;
    private int idUsuario;
    private int idCliente;
    private String nombreCliente;
    private Date fecha;
    private int kg;
    private String foto;

    public Ticket(int id, int idUsuario, int idCliente, String nombreCliente, Date fecha, int kg, String foto) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.idCliente = idCliente;
        this.nombreCliente = nombreCliente;
        this.fecha = fecha;
        this.kg = kg;
        this.foto = foto;
    }

    public int getId() {
        return id;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public String getNombreCliente() {
        return nombreCliente;
    }

    public Date getFecha() {
        return fecha;
    }

    public int getKg() {
        return kg;
    }

    public String getFoto() {
        return foto;
    }
}
