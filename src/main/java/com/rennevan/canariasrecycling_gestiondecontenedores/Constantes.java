/*
 * Holds the app's fixed values in one place: printable address blocks, server endpoints, mail and
 * FTP settings, container model names with per-model level values, and weekday, zone, fraction and
 * note codes. Every endpoint and manual link is built at class initialization by appending a path
 * to one base address. That base, like the SMTP and FTP hosts, is read once from a system property
 * and has a built-in fallback. Other classes read the public fields directly; for example,
 * Contenedores appends its query string to an endpoint and maps model numbers to and from the
 * model texts.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores;

public class Constantes {

    /**
     * The leading spaces and the \n breaks are part of the value, so whatever displays or prints
     * this text gets that exact layout; trimming or reflowing it changes the output.
     */
    public final static String DATOS_ISLAS = "      Calle Ejemplo 1 \n                        Poligono Ejemplo\n         00000 - Ciudad Ejemplo\n      Tel:000 000 000 - Fax:000 000 000";

    /**
     * Same verbatim layout as DATOS_ISLAS, but three lines instead of four.
     */
    public final static String DATOS_PENINSULA = "             C/Ejemplo 2 - 00000\n                  Pueblo (provincia)\n                      000-000000";

    /**
     * Two lines joined by \n, each with the same indentation, matching the format of the address
     * blocks above.
     */
    public final static String DATOS_WEB_CORREO = "        www.empresa-ejemplo.example\n        info@empresa-ejemplo.example";

    /**
     * URL, MAIL_SMTP and FTP_URL can be set by the system properties servidor.url, servidor.smtp
     * and servidor.ftp, so a run on another machine points the app at its own servers.
     * Every endpoint below is this base plus a file name with no leading slash, so the trailing
     * slash must stay. Callers add their own query string, as in "?idRuta=" + id.
     */
    private final static String URL = System.getProperty("servidor.url", "https://app.empresa-ejemplo.example/");

    /**
     * These endpoints are not compile-time constants because URL comes from System.getProperty.
     * They are computed once when the class initializes, so a property set after Constantes is
     * first touched has no effect, and users of these fields read them at run time rather than
     * inlining them.
     */
    public final static String LOGIN = URL + "login.php";
    public final static String GET_USUARIOS = URL + "obtener_usuarios.php";
    public final static String GET_TRABAJADORES = URL + "obtener_trabajadores.php";
    public final static String GET_CLIENTES = URL + "obtener_clientes.php";
    public final static String GET_RUTAS_USUARIO = URL + "obtener_rutas_idusuario.php";
    public final static String INSERTAR_RUTA = URL + "insertar_ruta.php";
    public final static String EDITAR_RUTA = URL + "editar_ruta.php";
    public final static String DESACTIVAR_RUTA = URL + "desactivar_ruta.php";
    public final static String MODIFICAR_ORDEN_RUTA = URL + "modificar_orden_ruta.php";
    public final static String MODIFICAR_NOTA_RUTA = URL + "modificar_nota_ruta.php";
    public final static String INSERTAR_RUTA_ASIGNADA_USUARIO = URL + "insertar_ruta_asignada_usuario.php";
    public final static String ELIMINAR_RUTA_ASIGNADA_USUARIO = URL + "eliminar_ruta_asignada_usuario.php";
    public final static String GET_ITINERARIOS_USUARIO = URL + "obtener_itinerarios_idusuario.php";
    public final static String INSERTAR_ITINERARIO= URL + "insertar_itinerario.php";
    public final static String EDITAR_ITINERARIO = URL + "editar_itinerario.php";
    public final static String DESACTIVAR_ITINERARIO = URL + "desactivar_itinerario.php";
    public final static String MODIFICAR_ORDEN_ITINERARIO = URL + "modificar_orden_itinerario.php";
    public final static String MODIFICAR_ORDEN_CONTENEDOR_ITINERARIO = URL + "modificar_orden_contenedor_itinerario.php";
    public final static String MODIFICAR_NOTA_ITINERARIO = URL + "modificar_nota_itinerario.php";
    public final static String INSERTAR_ITINERARIO_ASIGNADO_USUARIO = URL + "insertar_itinerario_asignado_usuario.php";
    public final static String ELIMINAR_ITINERARIO_ASIGNADO_USUARIO = URL + "eliminar_itinerario_asignado_usuario.php";
    public final static String INSERTAR_USUARIO = URL + "insertar_usuario.php";
    public final static String EDITAR_USUARIO_SIN_PASSWORD = URL + "editar_usuario_sin_password.php";
    public final static String EDITAR_USUARIO_CON_PASSWORD = URL + "editar_usuario_con_password.php";
    public final static String DESACTIVAR_USUARIO = URL + "desactivar_usuario.php";
    public final static String OBTENER_CONTENEDOR_ULTIMO = URL + "obtener_contenedor_ultimo.php";
    public final static String INSERTAR_CONTENEDOR = URL + "insertar_contenedor.php";
    public final static String INSERTAR_CLIENTE = URL + "insertar_cliente.php";
    public final static String INSERTAR_POBLACION = URL + "insertar_poblacion.php";
    public final static String INSERTAR_TICKET = URL + "insertar_ticket.php";
    public final static String GET_TICKETS = URL + "obtener_tickets.php";
    public final static String EDITAR_TICKET = URL + "editar_ticket.php";
    public final static String EDITAR_CONTENEDOR = URL + "editar_contenedor.php";
    public final static String DESACTIVAR_TICKET = URL + "desactivar_ticket.php";
    public final static String DESACTIVAR_CONTENEDOR = URL + "desactivar_contenedor.php";
    public final static String GET_CONTENEDORES_IDRUTA = URL + "obtener_contenedores_idruta.php";
    public final static String GET_CONTENEDORES_IDITINERARIO_DIA = URL + "obtener_contenedores_iditinerario_dia.php";
    public final static String GET_CONTENEDORES_IDUSUARIO = URL + "obtener_contenedores_idusuario.php";
    public final static String GET_CONTENEDORES_KG_IDUSUARIO = URL + "obtener_contenedores_kg_idusuario.php";
    public final static String GET_CONTENEDORES_ITINERARIOS = URL + "obtener_contenedores_itinerarios.php";
    public final static String GET_CONTENEDORES_ITINERARIOS_IDADMINISTRADOR = URL + "obtener_contenedores_itinerarios_idadministrador.php";
    public final static String MODIFICAR_ORDEN_CONTENEDOR= URL + "modificar_orden_contenedor.php";
    public final static String MODIFICAR_NOTA_CONTENEDOR= URL + "modificar_nota_contenedor.php";
    public final static String INSERTAR_ITINERARIO_CONTENEDOR = URL + "insertar_itinerario_contenedor.php";
    public final static String ELIMINAR_ITINERARIO_CONTENEDOR = URL + "eliminar_itinerario_contenedor.php";
    public final static String GET_RECOGIDAS_RUTA_FECHAS = URL + "obtener_recogidas_idruta_fechas.php";
    public final static String GET_RECOGIDAS_RUTA_DIA = URL + "obtener_recogidas_idruta_dia.php";
    public final static String GET_RECOGIDAS_IDUSUARIO = URL + "obtener_recogidas_idusuario.php";
    public final static String GET_RECOGIDAS_IDCONTENEDOR = URL + "obtener_recogidas_idcontenedor.php";
    public final static String GET_RECOGIDAS_IDCONTENEDOR_TRABAJADORES = URL + "obtener_recogidas_idcontenedor_trabajadores.php";
    public final static String GET_RECOGIDAS_IDCONTENEDOR_IDITINERARIO_DIA = URL + "obtener_recogidas_idcontenedor_iditinerario_dia.php";
    public final static String GET_RECOGIDAS_IDCONTENEDOR_IDITINERARIO_DIA_TRABAJADORES = URL + "obtener_recogidas_idcontenedor_iditinerario_dia_trabajadores.php";
    public final static String EDITAR_RECOGIDA = URL + "editar_recogida.php";
    public final static String EDITAR_RECOGIDA_FECHA = URL + "editar_recogida_fecha.php";
    public final static String DESACTIVAR_RECOGIDA= URL + "desactivar_recogida.php";
    /**
     * Both insert-collection constants point to files ending in _fechahora, which their constant
     * names do not show, so a search of the server by constant name will not find them.
     */
    public final static String INSERTAR_RECOGIDA_RUTA = URL + "insertar_recogida_ruta_fechahora.php";
    public final static String INSERTAR_RECOGIDA_ITINERARIO = URL + "insertar_recogida_itinerario_fechahora.php";
    public final static String GET_RECOGIDAS_MAS_UTILIZADAS= URL + "obtener_recogidas_mas_utilizadas_idusuario.php";
    public final static String GET_RUTAS_ASIGNADAS_IDUSUARIO = URL + "obtener_rutas_asignadas_idusuario.php";
    public final static String GET_RUTAS_ASIGNADAS_IDUSUARIO_IDADMINISTRADOR = URL + "obtener_rutas_asignadas_idusuario_idadministrador.php";
    public final static String GET_ITINERARIOS_ASIGNADOS_IDUSUARIO = URL + "obtener_itinerarios_asignados_idusuario.php";
    public final static String GET_ITINERARIOS_ASIGNADOS_IDUSUARIO_IDADMINISTRADOR = URL + "obtener_itinerarios_asignados_idusuario_idadministrador.php";
    public final static String GET_INFORME_KG_CLIENTE_FECHAS = URL + "obtener_informe_kg_cliente_fechas.php";
    public final static String GET_INFORME_KG_TRABAJADOR_FECHAS= URL + "obtener_informe_kg_trabajador_fechas.php";
    public final static String GET_INFORME_KG_POBLACION_FECHAS= URL + "obtener_informe_kg_poblacion_fechas.php";
    public final static String GET_INFORME_KG_POBLACION_FECHAS_MENSUAL= URL + "obtener_informe_kg_poblacion_fechas_mensual.php";
    /**
     * The server file name adds _contenedor after desglose, which the constant name leaves out.
     */
    public final static String GET_INFORME_KG_POBLACION_FECHAS_DESGLOSE= URL + "obtener_informe_kg_poblacion_fechas_desglose_contenedor.php";
    public final static String GET_INFORME_KG_RUTA_FECHAS= URL + "obtener_informe_kg_ruta_fechas.php";
    public final static String GET_POBLACIONES= URL + "obtener_poblaciones.php";
    public final static String GET_POBLACIONES_KG_IDUSUARIO= URL + "obtener_poblaciones_kg_idusuario.php";
    public final static String GET_POBLACIONES_IDUSUARIO= URL + "obtener_poblaciones_idusuario.php";
    public final static String GET_RECOGIDAS_TRABAJADOR_FECHAS = URL + "obtener_recogidas_trabajador_fechas.php";
    public final static String GET_ITINERARIO_ULTIMO= URL + "obtener_itinerario_ultimo.php";
    public final static String GET_RUTAS_ULTIMA= URL + "obtener_ruta_ultima.php";
    public final static String INSERTAR_LOG= URL + "insertar_log.php";
    public final static String GET_RECOGIDAS_ZONA_FECHAS= URL + "obtener_recogidas_zona_fechas.php";
    public final static String GET_NOTA_RUTA= URL + "obtener_nota_idruta.php";

    /**
     * Read once at class initialization, like URL, so the SMTP host stays fixed for the life of
     * the process; the default applies whenever servidor.smtp is unset.
     */
    public final static String MAIL_SMTP = System.getProperty("servidor.smtp", "mail.1and1.es");
    /**
     * Both recipients sit in one string, separated by a comma with spaces around it, so any code
     * that splits or parses this list must accept that whitespace.
     */
    public final static String MAIL_RECEPTORES= "tickets@empresa-ejemplo.example , soporte@empresa-ejemplo.example";
    public final static String MAIL_FROM= "APP - Empresa Ejemplo S.A.";
    /**
     * MAIL_FROM holds a display text with no @, while MAIL_USER holds the address, so the two are
     * not interchangeable where a sender address is needed.
     */
    public final static String MAIL_USER= "app@empresa-ejemplo.example";
    public final static String MAIL_PASS= "<MAIL_PASSWORD>";

    public final static String CABECERA_CANARIAS_RECYCLING = "Empresa Ejemplo S.A.";

    /**
     * Resolved at class initialization from servidor.ftp; unlike URL, it is a bare host name with
     * no scheme and no trailing slash.
     */
    public final static String FTP_URL = System.getProperty("servidor.ftp", "ftp.cluster028.hosting.ovh.net");
    public final static String FTP_USUARIO = "<FTP_USUARIO>";
    public final static String FTP_PASSWORD = "<FTP_PASSWORD>";

    /**
     * These texts are the case labels of Contenedores.ObtenerIntTamanyo, so they must stay
     * compile-time constants and all different. Changing one also changes which text maps to which
     * number, and the numbers follow the suffix (MODELO_0 maps to 0).
     */
    public final static String CONTENEDOR_MODELO_0 = "modelo por kg";
    public final static String CONTENEDOR_MODELO_1= "modelo 1";
    public final static String CONTENEDOR_MODELO_2 = "modelo 2";
    public final static String CONTENEDOR_MODELO_3 = "modelo 3";
    public final static String CONTENEDOR_MODELO_4 = "modelo 4";
    public final static String CONTENEDOR_MODELO_5 = "modelo 5";

    /**
     * Each model from 1 to 5 has a group of eight string values with the same suffixes, rising
     * within the group in near-equal steps; model 2, for example, runs from 25 to 200 in steps of
     * 25. They are strings, so a caller that needs arithmetic must parse them, and there is no
     * group for model 0.
     */
    public final static String CONTENEDOR_1_14MENOS = "30";
    public final static String CONTENEDOR_1_14 = "61";
    public final static String CONTENEDOR_1_14MAS = "91";
    public final static String CONTENEDOR_1_12 = "121";
    public final static String CONTENEDOR_1_12MAS = "152";
    public final static String CONTENEDOR_1_34 = "182";
    public final static String CONTENEDOR_1_LLENO = "212";
    public final static String CONTENEDOR_1_AT = "243";

    public final static String CONTENEDOR_2_14MENOS = "25";
    public final static String CONTENEDOR_2_14 = "50";
    public final static String CONTENEDOR_2_14MAS = "75";
    public final static String CONTENEDOR_2_12 = "100";
    public final static String CONTENEDOR_2_12MAS = "125";
    public final static String CONTENEDOR_2_34 = "150";
    public final static String CONTENEDOR_2_LLENO = "175";
    public final static String CONTENEDOR_2_AT = "200";

    public final static String CONTENEDOR_3_14MENOS = "36";
    public final static String CONTENEDOR_3_14 = "71";
    public final static String CONTENEDOR_3_14MAS = "107";
    public final static String CONTENEDOR_3_12 = "142";
    public final static String CONTENEDOR_3_12MAS = "178";
    public final static String CONTENEDOR_3_34 = "213";
    public final static String CONTENEDOR_3_LLENO = "249";
    public final static String CONTENEDOR_3_AT = "284";

    /**
     * Model 4 has the smallest values of the five groups, topping out at 155, while model 3
     * reaches 284, so one model's numbers cannot stand in for another's.
     */
    public final static String CONTENEDOR_4_14MENOS = "19";
    public final static String CONTENEDOR_4_14 = "39";
    public final static String CONTENEDOR_4_14MAS = "58";
    public final static String CONTENEDOR_4_12 = "77";
    public final static String CONTENEDOR_4_12MAS = "97";
    public final static String CONTENEDOR_4_34 = "116";
    public final static String CONTENEDOR_4_LLENO = "136";
    public final static String CONTENEDOR_4_AT = "155";

    public final static String CONTENEDOR_5_14MENOS = "29";
    public final static String CONTENEDOR_5_14 = "57";
    public final static String CONTENEDOR_5_14MAS = "86";
    public final static String CONTENEDOR_5_12 = "115";
    public final static String CONTENEDOR_5_12MAS = "144";
    public final static String CONTENEDOR_5_34 = "172";
    public final static String CONTENEDOR_5_LLENO = "201";
    public final static String CONTENEDOR_5_AT = "230";

    /**
     * Only the five weekdays have codes, numbered from 1 for Monday. This differs from
     * java.util.Calendar, where MONDAY is 2, so the two sets must not be mixed without converting.
     */
    public final static int LUNES = 1;
    public final static int MARTES = 2;
    public final static int MIERCOLES = 3;
    public final static int JUEVES = 4;
    public final static int VIERNES = 5;

    /**
     * Zone names are display-ready texts, including the accented Península, so any comparison with
     * them must use the exact spelling and accent.
     */
    public static final String ZONA_LAS_PALMAS = "Las Palmas";
    public static final String ZONA_LANZAROTE = "Lanzarote";
    public static final String ZONA_FUERTEVENTURA = "Fuerteventura";
    public static final String ZONA_TENERIFE = "Tenerife";
    public static final String ZONA_PENINSULA = "Península";

    /**
     * Nine labels numbered from 1, ordered from Vacío through the quarter steps to Lleno and then
     * AT; the eight after Vacío match the count of values in each model group above.
     */
    public static final String FRACCIONES_1 = "Vacío";
    public static final String FRACCIONES_2 = "1/4-";
    public static final String FRACCIONES_3 = "1/4";
    public static final String FRACCIONES_4 = "1/4+";
    public static final String FRACCIONES_5 = "1/2";
    public static final String FRACCIONES_6 = "1/2+";
    public static final String FRACCIONES_7 = "3/4";
    public static final String FRACCIONES_8 = "Lleno";
    public static final String FRACCIONES_9 = "AT";

    /**
     * Distinct codes. Contenedores stores NOTA_RUTA through GestorDatos.setTipoNota before opening
     * Notas, so each value must stay unique.
     */
    public static final int NOTA_RUTA = 1;
    public static final int NOTA_ITINERARIO = 2;
    public static final int NOTA_CONTENEDOR = 3;

    public static final double MEDIA_BAJA = 0.65;
    public static final double MEDIA_ALTA= 1.25;

    public static final int DIAS_LOGIN_VALIDO = 7;

    /**
     * Built on URL like the endpoints, so the manuals move with servidor.url; the base's trailing
     * slash is what joins it correctly to the manuales subfolder.
     */
    public static final String URL_MANUAL_ADMINISTRADOR = URL + "manuales/administrador.pdf";

    public static final String URL_MANUAL_USUARIO = URL + "manuales/usuario.pdf";

    /**
     * Ends with a slash, so a file name can be appended directly to form a link inside this
     * folder.
     */
    public static final String URL_TICKETS = URL + "tickets/";

    /**
     * An absolute address not built on URL, so setting servidor.url does not change it; it also
     * uses plain http rather than https.
     */
    public static final String URL_GASOLINERAS = "http://bpplusmaps.bp.com/?countrycode=ES&site=fc&country=ES&locale=es_ES&third_party=false&ducati=true";

    public static final int ID_SUPERADMINISTRADOR= 1;


}
