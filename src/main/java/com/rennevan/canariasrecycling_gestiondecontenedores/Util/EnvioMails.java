package com.rennevan.canariasrecycling_gestiondecontenedores.Util;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends the text given to the constructor as a plain-text mail through the SMTP server
 * Constantes.MAIL_SMTP, logged in as user. Callers run it off the main thread.
 */
public class EnvioMails extends Authenticator {
    private final String user;
    private final String password;
    private final String cuerpo;

    public EnvioMails(String user, String password, String cuerpo) {
        this.user = user;
        this.password = password;
        this.cuerpo = cuerpo;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }

    /**
     * body is put after the constructor's text; recipients is a comma-separated list.
     */
    public synchronized void sendMail(String subject, String body, String sender, String recipients) throws MessagingException {
        Properties props = new Properties();
        props.setProperty("mail.transport.protocol", "smtp");
        props.setProperty("mail.smtp.host", Constantes.MAIL_SMTP);
        props.setProperty("mail.smtp.auth", "true");
        Session session = Session.getInstance(props, this);
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sender));
        message.setSubject(subject, "UTF-8");
        message.setText(cuerpo + body, "UTF-8");
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        Transport.send(message);
    }
}
