/*
 * Uploads one local file to an FTP server in the background and shows the outcome as a toast. The
 * worker connects on port 21, checks the greeting, logs in, switches to binary passive mode and
 * stores the file under its own name in /tickets. The result is a message string, built in the
 * background and shown by the UI-thread callback.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Hilos;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class Hilos {

    /**
     * The task takes no parameters or progress and yields the text to display.
     */
    public static class EnviarArchivoFtp extends AsyncTask<Void, Void, String> {
        /**
         * Context used only to show the result toast.
         */
        Context c;
        File archivo;

        public EnviarArchivoFtp(Context c, File archivo) {
            this.c = c;
            this.archivo = archivo;
        }

        @Override
        protected String doInBackground(Void... voids) {
            FTPClient cliente = new FTPClient();
            try {
                cliente.connect(Constantes.FTP_URL, 21);
                int reply = cliente.getReplyCode();
                // Each FTP step reports whether the server accepted it, and the photo counts as
                // uploaded only when all of them did.
                if (FTPReply.isPositiveCompletion(reply) && cliente.login(Constantes.FTP_USUARIO, Constantes.FTP_PASSWORD)) {
                    Log.e("1", "1");
                    // Binary mode sends the image bytes unchanged, with no line-ending
                    // translation.
                    cliente.setFileType(FTP.BINARY_FILE_TYPE);
                    // In passive mode the client opens the data connection, which works when the
                    // device cannot accept incoming connections.
                    cliente.enterLocalPassiveMode();
                    Log.e("2", "1");
                    // The try-with-resources closes the input stream before the finally block logs
                    // out.
                    try (InputStream entrada = new FileInputStream(archivo)) {
                        Log.e("3", "1");
                        boolean subida = cliente.changeWorkingDirectory("/tickets");
                        Log.e("4", archivo.getName());
                        // The && means storeFile is attempted only if the directory change
                        // succeeded, so the file is never stored in the login directory.
                        subida = subida && cliente.storeFile(archivo.getName(), entrada);
                        Log.e("5", "1");
                        if (subida) {
                            return "Foto subida correctamente al servidor";
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A missing local file returns its exception text, which the toast shows instead
                // of the generic error.
                return e.toString();
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The finally block also runs after the success return, so the session is
                    // always closed when a connection exists.
                    if (cliente.isConnected()) {
                        cliente.logout();
                        cliente.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // It is reached on any refused step or caught socket or I/O error.
            return "Error al subir la foto al servidor";
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // onPostExecute runs on the UI thread, where showing a Toast is allowed.
            Toast.makeText(c, s, Toast.LENGTH_LONG).show();
        }
    }
}
