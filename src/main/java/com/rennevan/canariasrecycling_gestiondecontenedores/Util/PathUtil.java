package com.rennevan.canariasrecycling_gestiondecontenedores.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * The file path of a picked image. A file:// Uri is its own path; a content:// Uri is copied into
 * the app's cache under its display name, so the path is readable and ends in a usable file name.
 */
public class PathUtil {

    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "Ni file ni content");
        }
        String nombre = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                nombre = cursor.getString(0);
            }
            cursor.close();
        }
        File copia = new File(context.getCacheDir(), new File(nombre).getName());
        try (InputStream entrada = context.getContentResolver().openInputStream(uri);
             OutputStream salida = new FileOutputStream(copia)) {
            byte[] buffer = new byte[8192];
            int leidos;
            while ((leidos = entrada.read(buffer)) != -1) {
                salida.write(buffer, 0, leidos);
            }
        } catch (IOException | NullPointerException e) {
            throw new URISyntaxException(uri.toString(), "No se puede leer: " + e);
        }
        return copia.getAbsolutePath();
    }
}
