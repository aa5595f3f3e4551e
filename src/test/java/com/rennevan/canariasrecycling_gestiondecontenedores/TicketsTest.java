/*
 * Exercises the ticket screens under Robolectric against the servers and database that
 * Prueba.servidores() provides: listing tickets and opening a ticket's photo, creating a ticket
 * with a photo upload and a mail notice, editing and deleting a ticket, and adding a client from
 * the ticket form. Each test writes its own clients and tickets with a System.nanoTime() suffix,
 * because rows from other tests stay in the shared database and rows are found by client name.
 * Counts of rows shown are taken from the database with activos(), so they include every active
 * ticket, not only this test's.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.Usuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import jakarta.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    private Usuario usuario;

    @Before
    public void inicio() throws Exception {
        // The setup logs in with Prueba.entrar(1, true); its user's id is the idUsuario of every
        // inserted ticket. Edit mode is reset because it is held in GestorDatos, outside any
        // activity, and would otherwise carry over from a test that switched it on.
        Prueba.servidores();
        usuario = Prueba.entrar(1, true);
        GestorDatos.setEdicionTickets(false);
    }

    private static int cliente(String nombre) throws Exception {
        // Prueba.sql returns the id of the inserted client, which the tests then use as
        // tickets.idCliente.
        return Prueba.sql("clientes", "INSERT INTO clientes (nombre) VALUES (:v0)", nombre);
    }

    private static int activos() throws Exception {
        return ((Number) Prueba.valor("SELECT COUNT(*) FROM tickets WHERE activo = 1")).intValue();
    }

    /** The row of the list whose client is nombre. */
    private static View fila(RecyclerView lista, String nombre) {
        // Only the rows currently laid out as children are searched; a name with no such row fails
        // the test with an AssertionError instead of returning null.
        for (int i = 0; i < lista.getChildCount(); i++) {
            if (Prueba.texto(lista.getChildAt(i), R.id.LblNombreClienteTicket).equals(nombre)) return lista.getChildAt(i);
        }
        throw new AssertionError("No hay fila de " + nombre);
    }

    private static void elegirCliente(AgregarTicket agregar, String nombre) throws Exception {
        // The chooser is opened only once GestorDatos already lists the client, because the index
        // passed to Prueba.elegir is that client's position in GestorDatos.getClientes(). Unique
        // names mean exactly one index matches.
        Prueba.esperar(() -> GestorDatos.getClientes() != null && GestorDatos.getClientes().stream().anyMatch(c -> c.getNombre().equals(nombre)));
        agregar.findViewById(R.id.botonAgregarTicketElegirCliente).performClick();
        for (int i = 0; i < GestorDatos.getClientes().size(); i++) {
            if (GestorDatos.getClientes().get(i).getNombre().equals(nombre)) Prueba.elegir(i);
        }
    }

    @Test
    public void losTicketsSeListanYElDeFotoAbreSuFotoQueServidorDevuelve() throws Exception {
        String nombre = "Tienda " + System.nanoTime();
        int idCliente = cliente(nombre);
        // The first ticket has a photo file name and the second an empty one, so one list holds
        // both the shown and the hidden photo icon.
        Prueba.sql("tickets", "INSERT INTO tickets (idUsuario, idCliente, fecha, kg, foto) VALUES (:v0, :v1, '2026-03-04', 321, 'f1.jpg')", usuario.getId(), idCliente);
        // The bytes are written into the tickets folder of the test servers; further down they are
        // read back over Constants.URL_TICKETS, which shows that this URL serves that folder.
        Files.write(Prueba.servidores().carpeta.resolve("tickets").resolve("f1.jpg"), new byte[]{1, 2, 3});
        String sinFoto = "Sin foto " + System.nanoTime();
        Prueba.sql("tickets", "INSERT INTO tickets (idUsuario, idCliente, fecha, kg, foto) VALUES (:v0, :v1, '2026-03-05', 12, '')", usuario.getId(), cliente(sinFoto));

        Tickets tickets = Robolectric.buildActivity(Tickets.class).setup().get();
        RecyclerView lista = Prueba.lista(tickets, R.id.RecViewTickets, activos(), null);
        assertEquals(View.GONE, fila(lista, sinFoto).findViewById(R.id.imageViewTicketsFoto).getVisibility());
        // The view returned by Prueba.reusar from the photo-less row and the photo row must show
        // the icon, so an icon hidden for one ticket does not stay hidden when the row shows
        // another.
        assertEquals(View.VISIBLE, Prueba.reusar(lista, fila(lista, sinFoto), fila(lista, nombre)).findViewById(R.id.imageViewTicketsFoto).getVisibility());
        View fila = fila(lista, nombre);
        // The stored year-month-day date is shown as day-month-year, and kg gets a " KG" suffix.
        assertEquals("04-03-2026", Prueba.texto(fila, R.id.lblFechaTicket));
        assertEquals("321 KG", Prueba.texto(fila, R.id.LblKgTicket));
        assertEquals(View.VISIBLE, fila.findViewById(R.id.imageViewTicketsFoto).getVisibility());
        assertEquals(View.GONE, fila.findViewById(R.id.layoutEdicionTickets).getVisibility());

        // Tapping a ticket that has a photo starts an Intent whose data is Constantes.URL_TICKETS
        // plus the photo's file name.
        fila.findViewById(R.id.layoutTickets).performClick();
        Intent foto = Prueba.siguiente();
        assertEquals(Constantes.URL_TICKETS + "f1.jpg", foto.getDataString());
        try (InputStream entrada = new URL(foto.getDataString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, entrada.readAllBytes());
        }
    }

    @Test
    public void unTicketNuevoConFotoSubeLaFotoPorFtpYAvisaPorCorreo() throws Exception {
        String nombre = "Almacén " + System.nanoTime();
        cliente(nombre);
        // The current mail count is taken first, so the notice for this ticket is the message at
        // that index, even if earlier tests left mails behind.
        int correos = Prueba.servidores().correo.getReceivedMessages().length;
        Tickets tickets = Robolectric.buildActivity(Tickets.class).setup().get();
        tickets.findViewById(R.id.botonAgregarTicket).performClick();
        AgregarTicket agregar = Robolectric.buildActivity(AgregarTicket.class, Prueba.siguiente()).setup().get();

        // The kg field is validated before the client: with both empty, only the kg message
        // appears. A dialog is accepted after each tap before the error text is read.
        agregar.findViewById(R.id.botonAgregarTicket).performClick();
        Prueba.aceptarDialogo();
        assertEquals("Tienes que poner los kg que has descargado.", Prueba.texto(agregar, R.id.textViewAgregarTicketErrores));
        ((EditText) agregar.findViewById(R.id.editTextAgregarTicketKg)).setText("480");
        agregar.findViewById(R.id.botonAgregarTicket).performClick();
        Prueba.aceptarDialogo();
        assertEquals("Tienes que seleccionar un cliente.", Prueba.texto(agregar, R.id.textViewAgregarTicketErrores));
        assertTrue(agregar.findViewById(R.id.botonAgregarTicket).isEnabled());

        elegirCliente(agregar, nombre);
        File imagen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ticket" + System.nanoTime() + ".png");
        // A 4 by 4 PNG in the app's files folder stands for the picked photo; its file name, made
        // unique with nanoTime, becomes the name on the server and in tickets.foto.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", imagen);
        // Without the tickets folder on the FTP server the photo is not stored, and the app says so.
        Path carpetaTickets = Prueba.servidores().carpeta.resolve("tickets"), apartada = carpetaTickets.resolveSibling("apartada");
        // Moving the folder makes the upload fail; the finally block moves it back even if the
        // wait fails, so the retry below and later tests find it.
        Files.move(carpetaTickets, apartada);
        try {
            agregar.findViewById(R.id.buttonAgregarTicketFoto).performClick();
            // receiveResult hands the picker's started Intent back with RESULT_OK and the image
            // URI, as if the user had picked the file.
            shadowOf(agregar).receiveResult(shadowOf(agregar).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(imagen)));
            Prueba.esperar(() -> "Error al subir la foto al servidor".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Files.move(apartada, carpetaTickets);
        }
        agregar.findViewById(R.id.buttonAgregarTicketFoto).performClick();
        Intent pedida = shadowOf(agregar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pedida.getAction());
        shadowOf(agregar).receiveResult(pedida, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(imagen)));
        File subida = Prueba.servidores().carpeta.resolve("tickets").resolve(imagen.getName()).toFile();
        // The upload runs in the background, so the test waits until the server copy reaches the
        // local file's size before comparing the bytes.
        Prueba.esperar(() -> subida.length() == imagen.length());
        assertArrayEquals(Files.readAllBytes(imagen.toPath()), Files.readAllBytes(subida.toPath()));

        agregar.findViewById(R.id.botonAgregarTicket).performClick();
        Prueba.esperar(agregar::isFinishing);
        // The saved row must carry the chosen client, the uploaded file name, the logged-in user
        // and the database's current date, and its kg must be 480.
        assertEquals(480, Prueba.valor("SELECT t.kg FROM tickets t JOIN clientes c ON c.id = t.idCliente WHERE c.nombre = :v0"
                + " AND t.foto = :v1 AND t.idUsuario = :v2 AND t.fecha = CURRENT_DATE", nombre, imagen.getName(), usuario.getId()));
        // The subject uses today's date as dd-MM-yyyy, formatted here from the device clock.
        String dia = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        Prueba.esperar(() -> Prueba.servidoresSinExcepcion().correo.getReceivedMessages().length > correos);
        MimeMessage aviso = Prueba.servidores().correo.getReceivedMessages()[correos];
        assertEquals("Nuevo ticket de descarga en " + nombre + " - Día " + dia, aviso.getSubject());
        assertTrue(aviso.getContent().toString().contains("Foto del ticket: " + Constantes.URL_TICKETS + imagen.getName()));
        assertTrue(aviso.getContent().toString().contains("Kg descargados: 480"));
    }

    @Test
    public void seEditaUnTicketConservandoSuFotoYSeElimina() throws Exception {
        String nombre = "Editar " + System.nanoTime(), otro = "Otro " + System.nanoTime();
        int idCliente = cliente(nombre);
        int idOtro = cliente(otro);
        int ticket = Prueba.sql("tickets", "INSERT INTO tickets (idUsuario, idCliente, fecha, kg, foto) VALUES (:v0, :v1, '2026-05-06', 100, 'vieja.jpg')",
                usuario.getId(), idCliente);
        Tickets tickets = Robolectric.buildActivity(Tickets.class).setup().get();
        // The adapter seen before the menu toggle is passed to Prueba.lista with the list read
        // after it, so the edit-mode list can be told apart from the one shown first.
        RecyclerView.Adapter<?> anterior = Prueba.lista(tickets, R.id.RecViewTickets, activos(), null).getAdapter();
        shadowOf(tickets).clickMenuItem(R.id.botonModoEdicionTickets);
        RecyclerView lista = Prueba.lista(tickets, R.id.RecViewTickets, activos(), anterior);

        fila(lista, nombre).findViewById(R.id.botonTicketEditar).performClick();
        AgregarTicket editar = Robolectric.buildActivity(AgregarTicket.class, Prueba.siguiente()).setup().get();
        // The edit form is filled from the ticket: date as day-month-year, kg as text, and the
        // button reads MODIFICAR TICKET.
        assertEquals("06-05-2026", Prueba.texto(editar, R.id.textViewAgregarTicketFecha));
        assertEquals("100", ((EditText) editar.findViewById(R.id.editTextAgregarTicketKg)).getText().toString());
        assertEquals("MODIFICAR TICKET", Prueba.texto(editar, R.id.botonAgregarTicket));
        elegirCliente(editar, otro);
        ((EditText) editar.findViewById(R.id.editTextAgregarTicketKg)).setText("150");
        editar.findViewById(R.id.botonAgregarTicket).performClick();
        Prueba.esperar(editar::isFinishing);
        // Only client and kg change; since no photo was picked, tickets.foto must keep its old
        // value.
        assertEquals(idOtro, Prueba.valor("SELECT idCliente FROM tickets WHERE id = :v0 AND kg = 150 AND foto = 'vieja.jpg'", ticket));

        // The list is looked up by the first client's name even though the ticket now belongs to
        // the other client, so it must still show that name at this point.
        fila(lista, nombre).findViewById(R.id.botonTicketBorrar).performClick();
        Prueba.aceptarDialogo();
        // Deleting needs a confirmed dialog and sets activo to 0; the row itself stays in the
        // table.
        Prueba.esperarValor(0, "SELECT activo FROM tickets WHERE id = :v0", ticket);
    }

    @Test
    public void unAdministradorAgregaUnClienteYLoElige() throws Exception {
        AgregarTicket agregar = Robolectric.buildActivity(AgregarTicket.class).setup().get();
        agregar.findViewById(R.id.botonAgregarTicketAgregarCliente).performClick();
        AgregarCliente nuevo = Robolectric.buildActivity(AgregarCliente.class, Prueba.siguiente()).setup().get();
        // Saving with an empty name shows the error and keeps AgregarCliente open.
        nuevo.findViewById(R.id.botonAgregarCliente).performClick();
        assertEquals("Tienes que escribir el nombre del cliente.", Prueba.texto(nuevo, R.id.agregarClienteErrores));
        String nombre = "Nuevo " + System.nanoTime();
        ((EditText) nuevo.findViewById(R.id.editAgregarCliente)).setText(nombre);
        nuevo.findViewById(R.id.botonAgregarCliente).performClick();
        Prueba.esperar(nuevo::isFinishing);

        // onResume is called by hand on the ticket form before choosing; elegirCliente then waits
        // until GestorDatos lists the new client.
        agregar.onResume();
        elegirCliente(agregar, nombre);
        assertEquals(nombre, Prueba.texto(agregar, R.id.textViewAgregarTicketElegirCliente));

        // After Prueba.entrar(2, true), a freshly built ticket form hides the add-client button
        // that the first login could use.
        Prueba.entrar(2, true);
        AgregarTicket deTrabajador = Robolectric.buildActivity(AgregarTicket.class).setup().get();
        assertEquals(View.GONE, deTrabajador.findViewById(R.id.botonAgregarTicketAgregarCliente).getVisibility());
    }
}
