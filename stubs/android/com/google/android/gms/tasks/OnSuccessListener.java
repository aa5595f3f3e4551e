// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: told of a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
