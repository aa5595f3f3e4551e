package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.fail;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import servidor.Servidores;

/**
 * What the tests share: the stand-ins of the servers, started once in this JVM on the ports that
 * surefire's servidor.* settings name, and a wait for the app's background tasks.
 */
public class Prueba {
    private static Servidores servidores;

    public static synchronized Servidores servidores() throws Exception {
        if (servidores == null) {
            servidores = new Servidores(Files.createTempDirectory("servidor"), 18080);
        }
        return servidores;
    }

    /** Runs the main looper until the condition holds, as the app's AsyncTasks answer on it. */
    public static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.shadowMainLooper().idle();
            if (condicion.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("La condición no se cumplió a tiempo");
    }
}
