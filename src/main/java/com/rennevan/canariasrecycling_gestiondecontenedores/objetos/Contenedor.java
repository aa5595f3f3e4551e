/*
 * A mutable data holder for one Contenedor record: six constructors each fill a different subset
 * of the sixteen fields, and getters and setters then read or replace single fields. No method
 * checks or derives anything, so null strings or out-of-range coordinates are stored exactly as
 * passed. Fields a constructor leaves out keep Java defaults (0, 0.0, false or null). A reader
 * therefore cannot tell an unset value from a real zero without knowing which constructor built
 * the object.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.objetos;

public class Contenedor {
    private int id;
    private String descripcion;
    private int tamanyo;
    /**
     * Every constructor that takes coordinates receives latitude before longitude, the reverse of
     * the field order here, so swapping the two double arguments still compiles without complaint.
     */
    private double localizacionLON;
    private double localizacionLAT;
    private int idPoblacion;
    /**
     * Only the seven-argument constructor or setKg sets kg; every other constructor leaves it 0.
     */
    private int kg;
    private String nombrePoblacion;
    /**
     * asignadoItinerario and asignadoItinerarioLocal are independent flags: only the six-argument
     * constructor sets them, and nothing keeps them equal.
     */
    private boolean asignadoItinerario;
    private boolean asignadoItinerarioLocal;
    private int orden;
    private boolean activo;
    /**
     * idRuta is set only by the thirteen-argument constructor, the twelve-argument constructor
     * whose ninth parameter is an int, or setIdRuta; otherwise it stays 0.
     */
    private int idRuta;
    /**
     * Only the thirteen-argument constructor and the twelve-argument constructor with a String
     * ninth parameter set recogidasHoy; elsewhere it starts at 0.
     */
    private int recogidasHoy;
    private String nota;
    private boolean notaPendiente;

    /**
     * Fullest form: it sets every field except kg and the two itinerario flags, which stay 0 and
     * false.
     */
    public Contenedor(int id, boolean activo, int orden, String descripcion, int tamanyo, double localizacionLAT, double localizacionLON, int idRuta, int idPoblacion, String nombrePoblacion, int recogidasHoy, String nota, boolean notaPendiente) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.descripcion = descripcion;
        this.tamanyo = tamanyo;
        this.localizacionLON = localizacionLON;
        this.localizacionLAT = localizacionLAT;
        this.idRuta = idRuta;
        this.idPoblacion = idPoblacion;
        this.nombrePoblacion = nombrePoblacion;
        this.recogidasHoy = recogidasHoy;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
    }

    /**
     * Same as the thirteen-argument form without idRuta, which stays 0. Overload resolution tells
     * it apart from the other twelve-argument constructor only by the ninth parameter, a String
     * here and an int there. For example, (1, true, 2, "x", 3, 1.0, 2.0, 5, "y", 0, null, false)
     * lands here with idPoblacion 5 and recogidasHoy 0.
     */
    public Contenedor(int id, boolean activo, int orden, String descripcion, int tamanyo, double localizacionLAT, double localizacionLON, int idPoblacion, String nombrePoblacion, int recogidasHoy, String nota, boolean notaPendiente) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.descripcion = descripcion;
        this.tamanyo = tamanyo;
        this.localizacionLON = localizacionLON;
        this.localizacionLAT = localizacionLAT;
        this.idPoblacion = idPoblacion;
        this.nombrePoblacion = nombrePoblacion;
        this.recogidasHoy = recogidasHoy;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
    }

    /**
     * Sets only id, descripcion, tamanyo, both coordinates, idPoblacion and kg; activo stays
     * false, orden 0, and every other String null.
     */
    public Contenedor(int id, String descripcion, int tamanyo, double localizacionLAT, double localizacionLON, int idPoblacion, int kg) {
        this.id = id;
        this.descripcion = descripcion;
        this.tamanyo = tamanyo;
        this.localizacionLON = localizacionLON;
        this.localizacionLAT = localizacionLAT;
        this.idPoblacion = idPoblacion;
        this.kg = kg;
    }

    /**
     * Like the thirteen-argument form but without recogidasHoy, which stays 0; its ninth parameter
     * is the int idPoblacion, with idRuta just before it.
     */
    public Contenedor(int id, boolean activo, int orden, String descripcion, int tamanyo, double localizacionLAT, double localizacionLON, int idRuta, int idPoblacion, String nombrePoblacion, String nota, boolean notaPendiente) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.descripcion = descripcion;
        this.tamanyo = tamanyo;
        this.localizacionLON = localizacionLON;
        this.localizacionLAT = localizacionLAT;
        this.idRuta = idRuta;
        this.idPoblacion = idPoblacion;
        this.nombrePoblacion = nombrePoblacion;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
    }

    /**
     * Omits both idRuta and recogidasHoy, so each stays 0.
     */
    public Contenedor(int id, boolean activo, int orden, String descripcion, int tamanyo, double localizacionLAT, double localizacionLON, int idPoblacion, String nombrePoblacion, String nota, boolean notaPendiente) {
        this.id = id;
        this.activo = activo;
        this.orden = orden;
        this.descripcion = descripcion;
        this.tamanyo = tamanyo;
        this.localizacionLON = localizacionLON;
        this.localizacionLAT = localizacionLAT;
        this.idPoblacion = idPoblacion;
        this.nombrePoblacion = nombrePoblacion;
        this.nota = nota;
        this.notaPendiente = notaPendiente;
    }

    /**
     * This is the only constructor that sets the two itinerario flags; coordinates stay 0.0,
     * activo false and kg 0.
     */
    public Contenedor(int id, String descripcion, String nombrePoblacion, boolean asignadoItinerario, boolean asignadoItinerarioLocal, int orden) {
        this.id = id;
        this.descripcion = descripcion;
        this.nombrePoblacion = nombrePoblacion;
        this.asignadoItinerario = asignadoItinerario;
        this.asignadoItinerarioLocal = asignadoItinerarioLocal;
        this.orden = orden;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the same field as isActivo; both accessors return identical values.
     */
    public boolean getActivo() {
        return activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getTamanyo() {
        return tamanyo;
    }

    public void setTamanyo(int tamanyo) {
        this.tamanyo = tamanyo;
    }

    public double getLocalizacionLON() {
        return localizacionLON;
    }

    public void setLocalizacionLON(double localizacionLON) {
        this.localizacionLON = localizacionLON;
    }

    public double getLocalizacionLAT() {
        return localizacionLAT;
    }

    public void setLocalizacionLAT(double localizacionLAT) {
        this.localizacionLAT = localizacionLAT;
    }

    public int getIdRuta() {
        return idRuta;
    }

    public void setIdRuta(int idRuta) {
        this.idRuta = idRuta;
    }

    public int getIdPoblacion() {
        return idPoblacion;
    }

    public void setIdPoblacion(int idPoblacion) {
        this.idPoblacion = idPoblacion;
    }

    public String getNombrePoblacion() {
        return nombrePoblacion;
    }

    public void setNombrePoblacion(String nombrePoblacion) {
        this.nombrePoblacion = nombrePoblacion;
    }

    public int getKg() {
        return kg;
    }

    public void setKg(int kg) {
        this.kg = kg;
    }

    public int getRecogidasHoy() {
        return recogidasHoy;
    }

    public void setRecogidasHoy(int recogidasHoy) {
        this.recogidasHoy = recogidasHoy;
    }

    /**
     * Duplicate accessor for activo, matching getActivo.
     */
    public boolean isActivo() {
        return activo;
    }

    public boolean isAsignadoItinerario() {
        return asignadoItinerario;
    }

    public void setAsignadoItinerario(boolean asignadoItinerario) {
        this.asignadoItinerario = asignadoItinerario;
    }

    public boolean isAsignadoItinerarioLocal() {
        return asignadoItinerarioLocal;
    }

    public void setAsignadoItinerarioLocal(boolean asignadoItinerarioLocal) {
        this.asignadoItinerarioLocal = asignadoItinerarioLocal;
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
}
