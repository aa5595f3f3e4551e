/*
 * Runs as a background intent service that first waits for network access, then sends every
 * locally stored pickup marked as pending. For each pending row it starts one asynchronous upload
 * task with the row's id and fields. This method does not change the pending flag itself.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.BBDD;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRecogidas;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SincronizarRecogidas extends IntentService {

    public SincronizarRecogidas() {
        super("Sincronizar recogidas");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // IntentService runs this on its own worker thread, so polling here blocks only that
            // thread; an interrupt while waiting ends the work without opening the database.
            while (true) {
                if (hayInternet()) {
                    break;
                }
                Thread.sleep(5000);
            }
            // Version 1 is passed to the helper, so the helper's onUpgrade runs only if the stored
            // database has a lower version.
            BBDDLocal bbdd = new BBDDLocal(this, "administracion", null, 1);
            SQLiteDatabase bd = bbdd.getWritableDatabase();

            // SELECT * returns the columns in table order: 0 id, 1 idUsuario, 2 idContenedor, 3
            // fecha, 4 kg, 5 pendienteSincronizacion.
            Cursor c = bd.rawQuery("SELECT * from recogidas where pendienteSincronizacion = 1", null);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (c.moveToFirst()) {
                do {
                    Date fecha = null;
                    try {
                        fecha = sdf.parse(c.getString(3));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The date text is parsed and formatted again with the same pattern before it
                    // is sent. The local id goes to the task's constructor, and the user,
                    // container, date and kg go to execute.
                    new HilosRecogidas.AgregarRecogidaRutaNueva(String.valueOf(c.getInt(0)), this).execute(Constantes.INSERTAR_RECOGIDA_RUTA, String.valueOf(c.getInt(1)), String.valueOf(c.getInt(2)), String.valueOf(sdf.format(fecha.getTime())), String.valueOf(c.getInt(4)));
                } while (c.moveToNext());
            }
            // The uploads run on their own threads, so closing the cursor and database here does
            // not wait for them.
            c.close();
            bd.close();
        } catch (InterruptedException e) {
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    public boolean hayInternet() {
        ConnectivityManager conectividad = (ConnectivityManager)
                this.getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo info = conectividad.getActiveNetworkInfo();

        if (info != null && info.isConnected())
            return true;
        else
            return false;
    }
}
