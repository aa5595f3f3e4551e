// Starts the stand-ins for the servers the app talks to, on this machine: the web service
// (ServicioWeb), an FTP server (Apache FtpServer) that takes the ticket photos into <folder>/tickets
// with the user and password of Constantes, and a mail server (GreenMail) that keeps each mail it
// receives, also written to <folder>/correo as a .eml file.
// Run: mvn -q test-compile exec:java -Dexec.mainClass=servidor.Servidores -Dexec.classpathScope=test
// and start the app with -Dservidor.url=http://localhost:8080/ -Dservidor.ftp=localhost -Dservidor.smtp=localhost
package servidor;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import jakarta.mail.internet.MimeMessage;

public class Servidores {
    public static final int PUERTO_FTP = 21;
    public static final int PUERTO_SMTP = 25;

    public final ServicioWeb web;
    public final GreenMail correo;
    public final Path carpeta;
    private final FtpServer ftp;

    public Servidores(Path carpeta, int puertoWeb) throws Exception {
        this.carpeta = carpeta;
        Files.createDirectories(carpeta.resolve("tickets"));
        web = new ServicioWeb(carpeta.resolve("tickets"));
        web.iniciar(puertoWeb);

        FtpServerFactory fabrica = new FtpServerFactory();
        ListenerFactory escucha = new ListenerFactory();
        escucha.setServerAddress("127.0.0.1");
        escucha.setPort(PUERTO_FTP);
        fabrica.addListener("default", escucha.createListener());
        fabrica.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        BaseUser usuario = new BaseUser();
        usuario.setName(Constantes.FTP_USUARIO);
        usuario.setPassword(Constantes.FTP_PASSWORD);
        usuario.setHomeDirectory(carpeta.toAbsolutePath().toString());
        usuario.setAuthorities(Collections.singletonList(new WritePermission()));
        fabrica.getUserManager().save(usuario);
        ftp = fabrica.createServer();
        ftp.start();

        correo = new GreenMail(new ServerSetup(PUERTO_SMTP, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        correo.start();
    }

    public void detener() {
        web.detener();
        ftp.stop();
        correo.stop();
    }

    public static void main(String[] args) throws Exception {
        Path carpeta = Paths.get(args.length > 0 ? args[0] : "target/servidor");
        Servidores servidores = new Servidores(carpeta, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        Files.createDirectories(carpeta.resolve("correo"));
        System.out.println("Web http://localhost:" + servidores.web.getPuerto() + "/, FTP localhost:" + PUERTO_FTP
                + ", SMTP localhost:" + PUERTO_SMTP + "; datos en " + carpeta.toAbsolutePath());
        // GreenMail lists the messages by mailbox, so a new one may come before those already written.
        Set<MimeMessage> guardados = Collections.newSetFromMap(new IdentityHashMap<>());
        while (true) {
            servidores.correo.waitForIncomingEmail(Long.MAX_VALUE, guardados.size() + 1);
            for (MimeMessage recibido : servidores.correo.getReceivedMessages()) {
                if (!guardados.add(recibido)) continue;
                try (OutputStream salida = new FileOutputStream(carpeta.resolve("correo").resolve(guardados.size() + ".eml").toFile())) {
                    recibido.writeTo(salida);
                }
            }
        }
    }
}
