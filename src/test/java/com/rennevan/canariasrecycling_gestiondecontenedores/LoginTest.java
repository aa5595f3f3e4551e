package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void elLanzadorAbreLoginConSuFormulario() {
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.rennevan.canariasrecycling_gestiondecontenedores");
        String actividad = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(lanzador, 0).activityInfo.name;
        assertEquals(Login.class.getName(), actividad);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertNotNull((EditText) login.findViewById(R.id.textUsuario));
        assertNotNull((EditText) login.findViewById(R.id.textPass));
        assertEquals("", ((android.widget.TextView) login.findViewById(R.id.textError)).getText().toString());
        assertNotNull((Button) login.findViewById(R.id.botonLogin));
    }
}
