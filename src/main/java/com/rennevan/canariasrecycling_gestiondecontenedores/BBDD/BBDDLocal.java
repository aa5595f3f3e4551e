/*
 * Keeps a local SQLite store with three tables: routes, containers (with coordinates and today's
 * pickup count) and pickups. Pickups carry a flag that marks rows still to be sent to the server.
 * Creation and any version change build the same schema.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.BBDD;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BBDDLocal extends SQLiteOpenHelper {

    public BBDDLocal(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table rutas(id integer primary key, orden int, nombre text)");
        db.execSQL("create table contenedores(id integer primary key, orden int, descripcion text, tamanyo int, localizacionLAT decimal(10,8), localizacionLON decimal(11,8), idRuta int, idPoblacion int, nombrePoblacion text, recogidasHoy int)");
        // The pickup id is assigned by SQLite, and pendienteSincronizacion is 0 unless an insert
        // sets it.
        db.execSQL("create table recogidas(id integer primary key autoincrement, idUsuario int, idContenedor int, fecha text,kg int, pendienteSincronizacion boolean default 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Whatever the old and new version numbers are, all three tables are dropped and rebuilt
        // empty, so stored rows do not survive a version change.
        db.execSQL("drop table if exists rutas");
        db.execSQL("drop table if exists contenedores");
        db.execSQL("drop table if exists recogidas");
        db.execSQL("create table rutas(id integer primary key, orden int, nombre text)");
        db.execSQL("create table contenedores(id integer primary key, orden int, descripcion text, tamanyo int,  localizacionLAT decimal(10,8), localizacionLON decimal(11,8), idRuta int, idPoblacion int, nombrePoblacion text, recogidasHoy int)");
        db.execSQL("create table recogidas(id integer primary key autoincrement, idUsuario int, idContenedor int, fecha text,kg int, pendienteSincronizacion boolean default 0)");
    }
}
