// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: a result that is handed to its listener on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T resultado;

    public Task(T resultado) {
        this.resultado = resultado;
    }

    public Task<T> addOnSuccessListener(Activity activity, final OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(resultado);
            }
        });
        return this;
    }
}
