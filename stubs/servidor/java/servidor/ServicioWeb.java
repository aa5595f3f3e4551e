// Stand-in for the company's PHP/JSON web service, which can't be had here: a small HTTP server over
// an H2 database (schema in stubs/servidor/recursos/servidor/esquema.sql). It serves every endpoint
// the app calls, reading GET query parameters and POST JSON bodies as the Hilos tasks send them and
// answering {"estado":"1", <array>:[...]} or {"estado":"2"}. It also serves /tickets/<file> from
// the folder the FTP stand-in writes.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServicioWeb {

    /** The containers on the active routes and itineraries of :idUsuario. */
    private static final String CONTENEDORES_USUARIO = "SELECT c.id FROM contenedores c WHERE c.activo = 1 AND ("
            + "c.idRuta IN (SELECT ru.idRuta FROM rutas_usuarios ru JOIN rutas r ON r.id = ru.idRuta WHERE r.activo = 1 AND ru.idUsuario = :idUsuario)"
            + " OR c.id IN (SELECT ic.idContenedor FROM itinerarios_contenedores ic JOIN itinerarios_usuarios iu ON iu.idItinerario = ic.idItinerario"
            + " JOIN itinerarios i ON i.id = ic.idItinerario WHERE i.activo = 1 AND iu.idUsuario = :idUsuario))";
    private static final String RECOGIDAS_HOY = "(SELECT COUNT(*) FROM recogidas rg WHERE rg.idContenedor = c.id AND rg.activo = 1"
            + " AND rg.fecha = CURRENT_DATE) AS recogidasHoy";
    private static final String CAMPOS_RECOGIDA = "SELECT r.id, r.idUsuario, r.idContenedor, r.fecha, r.kg FROM recogidas r ";
    /** The kg as sent, rounded; a device in Spanish writes its decimals with a comma ("61,000000"). */
    private static final String KG = "CAST(ROUND(CAST(REPLACE(:kg, ',', '.') AS DOUBLE PRECISION)) AS INT)";
    private static final String RUTAS_USUARIO = "SELECT r.id, r.activo, r.orden, r.nombre, r.zona, r.nota, r.notaPendiente,"
            + " (SELECT COUNT(*) FROM contenedores c WHERE c.idRuta = r.id AND c.activo = 1 AND c.notaPendiente = 1) AS notasContenedoresPendientes"
            + " FROM rutas r JOIN rutas_usuarios ru ON ru.idRuta = r.id WHERE r.activo = 1 AND ru.idUsuario = :idUsuario ORDER BY r.orden, r.id";
    private static final String TRABAJADOR_FECHAS = "CAST(CONCAT(r.fecha, ' ', COALESCE(r.hora, TIME '00:00:00')) AS TIMESTAMP)"
            + " BETWEEN CAST(CONCAT(:fechaDesde, ' ', :horaDesde) AS TIMESTAMP) AND CAST(CONCAT(:fechaHasta, ' ', :horaHasta) AS TIMESTAMP)";
    private static final String RECOGIDAS_TRABAJADORES = " AND r.fecha >= DATEADD(DAY, -30, CURRENT_DATE)";
    private static final String INFORME = "SELECT r.fecha, SUM(r.kg) AS kg FROM recogidas r JOIN contenedores c ON c.id = r.idContenedor"
            + " WHERE r.activo = 1 AND r.fecha BETWEEN :fechaDesde AND :fechaHasta AND ";

    /** GET endpoints: the name of the answer's array and its query. */
    private static final Map<String, String[]> CONSULTAS = new HashMap<>();
    /** POST endpoints: statements run in order; estado "1" when they changed any row. */
    private static final Map<String, String> ORDENES = new HashMap<>();
    /** GET endpoints answering {"id":{"id":N}}: the newest id of a table. */
    private static final Map<String, String> ULTIMOS = new HashMap<>();

    private static void consulta(String endpoint, String array, String sql) {
        CONSULTAS.put(endpoint, new String[]{array, sql});
    }

    static {
        // usuarios
        consulta("login.php", "usuario", "SELECT u.id, u.activo, u.tipo, u.nombre, u.usuario, u.password, u.permisoTickets,"
                + " (SELECT COUNT(*) FROM rutas_usuarios ru JOIN rutas r ON r.id = ru.idRuta WHERE r.activo = 1 AND ru.idUsuario = u.id) AS rutasAsignadas,"
                + " (SELECT COUNT(*) FROM itinerarios_usuarios iu JOIN itinerarios i ON i.id = iu.idItinerario WHERE i.activo = 1 AND iu.idUsuario = u.id) AS itinerariosAsignados"
                + " FROM usuarios u WHERE u.activo = 1 AND LOWER(u.usuario) = LOWER(:usuario) AND u.password = :password");
        consulta("obtener_usuarios.php", "usuario", "SELECT id, tipo, nombre, usuario FROM usuarios WHERE activo = 1 ORDER BY nombre");
        consulta("obtener_trabajadores.php", "usuario", "SELECT u.id, u.tipo, u.nombre, u.usuario FROM usuarios u WHERE u.activo = 1 AND u.tipo = 2"
                + " AND (:idAdministrador = 1 OR u.id IN (SELECT a.idUsuario FROM rutas_usuarios a JOIN rutas_usuarios b ON b.idRuta = a.idRuta WHERE b.idUsuario = :idAdministrador)"
                + " OR u.id IN (SELECT a.idUsuario FROM itinerarios_usuarios a JOIN itinerarios_usuarios b ON b.idItinerario = a.idItinerario WHERE b.idUsuario = :idAdministrador))"
                + " ORDER BY u.nombre");
        ORDENES.put("insertar_usuario.php", "INSERT INTO usuarios (tipo, usuario, password, nombre, permisoTickets)"
                + " VALUES (:tipo, :usuario, :password, :nombre, CASE WHEN :tipo = 1 THEN 1 ELSE 0 END)");
        ORDENES.put("editar_usuario_sin_password.php", "UPDATE usuarios SET tipo = :tipo, usuario = :usuario, nombre = :nombre WHERE id = :id");
        ORDENES.put("editar_usuario_con_password.php", "UPDATE usuarios SET tipo = :tipo, usuario = :usuario, nombre = :nombre, password = :password WHERE id = :id");
        ORDENES.put("desactivar_usuario.php", "UPDATE usuarios SET activo = 0 WHERE id = :id AND tipo = 2");
        ORDENES.put("insertar_log.php", "INSERT INTO logs (idUsuario) VALUES (:idUsuario)");

        // rutas e itinerarios, con sus asignaciones y notas
        consulta("obtener_rutas_idusuario.php", "ruta", RUTAS_USUARIO);
        consulta("obtener_itinerarios_idusuario.php", "itinerario", "SELECT i.id, i.activo, i.orden, i.nombre, i.zona, i.nota, i.notaPendiente,"
                + " (SELECT COUNT(DISTINCT c.id) FROM contenedores c JOIN itinerarios_contenedores ic ON ic.idContenedor = c.id"
                + " WHERE ic.idItinerario = i.id AND c.activo = 1 AND c.notaPendiente = 1) AS notasContenedoresPendientes"
                + " FROM itinerarios i JOIN itinerarios_usuarios iu ON iu.idItinerario = i.id WHERE i.activo = 1 AND iu.idUsuario = :idUsuario ORDER BY i.orden, i.id");
        for (String[] t : new String[][]{{"ruta", "rutas", "Ruta", "asignada", "ruta_asignada"}, {"itinerario", "itinerarios", "Itinerario", "asignado", "itinerario_asignado"}}) {
            String tabla = t[1], id = "id" + t[2], enlace = tabla + "_usuarios";
            ORDENES.put("insertar_" + t[0] + ".php", "INSERT INTO " + tabla + " (nombre, orden, zona) VALUES (:nombre, :orden, :zona)");
            ORDENES.put("editar_" + t[0] + ".php", "UPDATE " + tabla + " SET nombre = :nombre, zona = :zona WHERE id = :id");
            ORDENES.put("desactivar_" + t[0] + ".php", "UPDATE " + tabla + " SET activo = 0 WHERE id = :id");
            ORDENES.put("modificar_orden_" + t[0] + ".php", "UPDATE " + tabla + " SET orden = :orden" + t[2] + "1 WHERE id = :" + id + "1;"
                    + "UPDATE " + tabla + " SET orden = :orden" + t[2] + "2 WHERE id = :" + id + "2");
            ORDENES.put("modificar_nota_" + t[0] + ".php", "UPDATE " + tabla + " SET nota = :nota, notaPendiente = :notaPendiente WHERE id = :" + id);
            ORDENES.put("insertar_" + t[4] + "_usuario.php", "MERGE INTO " + enlace + " (idUsuario, " + id + ") KEY (idUsuario, " + id + ") VALUES (:idUsuario, :" + id + ")");
            ORDENES.put("eliminar_" + t[4] + "_usuario.php", "DELETE FROM " + enlace + " WHERE idUsuario = :idUsuario AND " + id + " = :" + id);
            String asignadas = "SELECT x.id, x.nombre, CASE WHEN EXISTS (SELECT 1 FROM " + enlace + " e WHERE e." + id + " = x.id AND e.idUsuario = :idUsuario)"
                    + " THEN 1 ELSE 0 END AS " + t[3] + " FROM " + tabla + " x WHERE x.activo = 1";
            consulta("obtener_" + tabla + "_asignad" + t[3].charAt(t[3].length() - 1) + "s_idusuario.php", t[0], asignadas + " ORDER BY x.orden, x.id");
            consulta("obtener_" + tabla + "_asignad" + t[3].charAt(t[3].length() - 1) + "s_idusuario_idadministrador.php", t[0], asignadas
                    + " AND x.id IN (SELECT a." + id + " FROM " + enlace + " a WHERE a.idUsuario = :idAdministrador) ORDER BY x.orden, x.id");
        }
        ULTIMOS.put("obtener_ruta_ultima.php", "rutas");
        ULTIMOS.put("obtener_itinerario_ultimo.php", "itinerarios");
        ULTIMOS.put("obtener_contenedor_ultimo.php", "contenedores");

        // contenedores y poblaciones
        String camposContenedor = "c.id, c.activo, c.descripcion, c.tamanyo, c.localizacionLAT, c.localizacionLON, c.idPoblacion, p.nombre AS nombrePoblacion, ";
        consulta("obtener_contenedores_idruta.php", "contenedor", "SELECT " + camposContenedor + "c.orden, c.idRuta, " + RECOGIDAS_HOY
                + ", c.nota, c.notaPendiente FROM contenedores c JOIN poblaciones p ON p.id = c.idPoblacion WHERE c.activo = 1 AND c.idRuta = :idRuta ORDER BY c.orden, c.id");
        consulta("obtener_contenedores_iditinerario_dia.php", "contenedor", "SELECT " + camposContenedor + "ic.ordenItinerario, " + RECOGIDAS_HOY
                + ", c.nota, c.notaPendiente FROM contenedores c JOIN poblaciones p ON p.id = c.idPoblacion JOIN itinerarios_contenedores ic ON ic.idContenedor = c.id"
                + " WHERE c.activo = 1 AND ic.idItinerario = :idItinerario AND ic.dia = :dia ORDER BY ic.ordenItinerario");
        consulta("obtener_contenedores_idusuario.php", "contenedor", "SELECT " + camposContenedor + "COALESCE(c.orden, 0) AS orden, COALESCE(c.idRuta, 0) AS idRuta, "
                + RECOGIDAS_HOY + ", c.nota, c.notaPendiente FROM contenedores c JOIN poblaciones p ON p.id = c.idPoblacion WHERE c.id IN (" + CONTENEDORES_USUARIO + ") ORDER BY c.id");
        consulta("obtener_contenedores_kg_idusuario.php", "contenedor", "SELECT c.id, c.descripcion, c.tamanyo, c.localizacionLAT, c.localizacionLON, c.idPoblacion,"
                + " (SELECT COALESCE(SUM(r.kg), 0) FROM recogidas r WHERE r.idContenedor = c.id AND r.activo = 1) AS kg FROM contenedores c"
                + " WHERE c.id IN (" + CONTENEDORES_USUARIO + ") ORDER BY c.id");
        consulta("obtener_poblaciones_kg_idusuario.php", "poblacion", "SELECT p.id, p.nombre, COALESCE(SUM(r.kg), 0) AS kg,"
                + " CAST(COALESCE(SUM(r.kg), 0) AS DOUBLE PRECISION) / COUNT(DISTINCT c.id) AS media FROM poblaciones p"
                + " JOIN contenedores c ON c.idPoblacion = p.id LEFT JOIN recogidas r ON r.idContenedor = c.id AND r.activo = 1"
                + " WHERE c.id IN (" + CONTENEDORES_USUARIO + ") GROUP BY p.id, p.nombre ORDER BY p.nombre");
        consulta("obtener_contenedores_itinerarios.php", "contenedor", "SELECT c.id, c.descripcion, p.nombre AS nombrePoblacion,"
                + " CASE WHEN ic.idContenedor IS NULL THEN 0 ELSE 1 END AS asignadoItinerario, ic.ordenItinerario FROM contenedores c"
                + " JOIN poblaciones p ON p.id = c.idPoblacion LEFT JOIN itinerarios_contenedores ic ON ic.idContenedor = c.id"
                + " AND ic.idItinerario = :idItinerario AND ic.dia = :dia WHERE c.activo = 1 ORDER BY p.nombre, c.descripcion");
        ORDENES.put("insertar_contenedor.php", "INSERT INTO contenedores (orden, descripcion, tamanyo, localizacionLAT, localizacionLON, idRuta, idPoblacion)"
                + " VALUES (:orden, :descripcion, :tamanyo, :latitud, :longitud, :idRuta, :idPoblacion)");
        ORDENES.put("editar_contenedor.php", "UPDATE contenedores SET descripcion = :descripcion, tamanyo = :tamanyo, localizacionLAT = :latitud,"
                + " localizacionLON = :longitud, idPoblacion = :idPoblacion WHERE id = :id");
        ORDENES.put("desactivar_contenedor.php", "UPDATE contenedores SET activo = 0 WHERE id = :id");
        ORDENES.put("modificar_orden_contenedor.php", "UPDATE contenedores SET orden = :ordenContenedor1 WHERE id = :idContenedor1;"
                + "UPDATE contenedores SET orden = :ordenContenedor2 WHERE id = :idContenedor2");
        ORDENES.put("modificar_orden_contenedor_itinerario.php", "UPDATE itinerarios_contenedores SET ordenItinerario = :ordenContenedor1"
                + " WHERE idContenedor = :idContenedor1 AND idItinerario = :idItinerario AND dia = :dia;"
                + "UPDATE itinerarios_contenedores SET ordenItinerario = :ordenContenedor2 WHERE idContenedor = :idContenedor2 AND idItinerario = :idItinerario AND dia = :dia");
        ORDENES.put("modificar_nota_contenedor.php", "UPDATE contenedores SET nota = :nota, notaPendiente = :notaPendiente WHERE id = :idContenedor");
        ORDENES.put("insertar_itinerario_contenedor.php", "MERGE INTO itinerarios_contenedores (idItinerario, dia, idContenedor, ordenItinerario)"
                + " KEY (idItinerario, dia, idContenedor) VALUES (:idItinerario, :dia, :idContenedor, :orden)");
        ORDENES.put("eliminar_itinerario_contenedor.php", "DELETE FROM itinerarios_contenedores WHERE idItinerario = :idItinerario AND dia = :dia AND idContenedor = :idContenedor");
        consulta("obtener_poblaciones.php", "poblacion", "SELECT id, nombre FROM poblaciones ORDER BY nombre");
        consulta("obtener_poblaciones_idusuario.php", "poblacion", "SELECT DISTINCT p.id, p.nombre FROM poblaciones p JOIN contenedores c ON c.idPoblacion = p.id"
                + " WHERE c.id IN (" + CONTENEDORES_USUARIO + ") ORDER BY p.nombre");
        ORDENES.put("insertar_poblacion.php", "INSERT INTO poblaciones (nombre) VALUES (:nombre)");

        // recogidas
        String deRuta = "WHERE r.activo = 1 AND r.idItinerario IS NULL AND r.idContenedor = :idContenedor";
        String deItinerario = "WHERE r.activo = 1 AND r.idContenedor = :idContenedor AND r.idItinerario = :idItinerario AND r.diaSemana = :diaSemana";
        String reciente = " ORDER BY r.fecha DESC, r.hora DESC, r.id DESC";
        consulta("obtener_recogidas_idcontenedor.php", "recogida", CAMPOS_RECOGIDA + deRuta + reciente);
        consulta("obtener_recogidas_idcontenedor_trabajadores.php", "recogida", CAMPOS_RECOGIDA + deRuta + RECOGIDAS_TRABAJADORES + reciente);
        consulta("obtener_recogidas_idcontenedor_iditinerario_dia.php", "recogida", CAMPOS_RECOGIDA + deItinerario + reciente);
        consulta("obtener_recogidas_idcontenedor_iditinerario_dia_trabajadores.php", "recogida", CAMPOS_RECOGIDA + deItinerario + RECOGIDAS_TRABAJADORES + reciente);
        consulta("obtener_recogidas_idusuario.php", "recogida", CAMPOS_RECOGIDA + "WHERE r.activo = 1 AND r.idContenedor IN (" + CONTENEDORES_USUARIO + ")" + reciente);
        consulta("obtener_recogidas_mas_utilizadas_idusuario.php", "recogida", "SELECT kg FROM (SELECT r.kg, COUNT(*) AS veces FROM recogidas r"
                + " WHERE r.activo = 1 AND r.idUsuario = :idUsuario GROUP BY r.kg ORDER BY veces DESC, r.kg LIMIT 9) ORDER BY kg");
        String deRutaContenedores = " AND r.idItinerario IS NULL AND r.idContenedor IN (SELECT c.id FROM contenedores c WHERE c.idRuta = :idRuta)";
        consulta("obtener_recogidas_idruta_dia.php", "recogida", CAMPOS_RECOGIDA + "WHERE r.activo = 1 AND r.fecha = :fecha" + deRutaContenedores + " ORDER BY r.id");
        consulta("obtener_recogidas_idruta_fechas.php", "recogida", CAMPOS_RECOGIDA + "WHERE r.activo = 1 AND r.fecha BETWEEN :fechaDesde AND :fechaHasta"
                + deRutaContenedores + " ORDER BY r.id");
        consulta("obtener_recogidas_zona_fechas.php", "recogida", CAMPOS_RECOGIDA + "JOIN contenedores c ON c.id = r.idContenedor JOIN rutas ru ON ru.id = c.idRuta"
                + " WHERE r.activo = 1 AND r.idItinerario IS NULL AND ru.zona = :zona AND r.fecha BETWEEN :fechaDesde AND :fechaHasta ORDER BY r.id");
        consulta("obtener_recogidas_trabajador_fechas.php", "recogida", CAMPOS_RECOGIDA + "WHERE r.activo = 1 AND r.idUsuario = :idTrabajador AND "
                + TRABAJADOR_FECHAS + " ORDER BY r.id");
        ORDENES.put("insertar_recogida_ruta_fechahora.php", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, hora, kg)"
                + " VALUES (:idUsuario, :idContenedor, :fecha, :hora, " + KG + ")");
        ORDENES.put("insertar_recogida_itinerario_fechahora.php", "INSERT INTO recogidas (idUsuario, idContenedor, fecha, hora, kg, idItinerario, diaSemana)"
                + " VALUES (:idUsuario, :idContenedor, :fecha, :hora, " + KG + ", :idItinerario, :diaSemana)");
        ORDENES.put("editar_recogida.php", "UPDATE recogidas SET kg = " + KG + " WHERE id = :id");
        ORDENES.put("editar_recogida_fecha.php", "UPDATE recogidas SET kg = " + KG + ", fecha = :fecha WHERE id = :id");
        ORDENES.put("desactivar_recogida.php", "UPDATE recogidas SET activo = 0 WHERE id = :id");

        // tickets y clientes
        consulta("obtener_tickets.php", "ticket", "SELECT t.id, t.idUsuario, t.idCliente, cl.nombre AS nombreCliente, t.fecha, t.kg, t.foto"
                + " FROM tickets t JOIN clientes cl ON cl.id = t.idCliente WHERE t.activo = 1 ORDER BY t.fecha DESC, t.id DESC");
        ORDENES.put("insertar_ticket.php", "INSERT INTO tickets (idUsuario, idCliente, fecha, kg, foto) VALUES (:idUsuario, :idCliente, :fecha, " + KG + ", :foto)");
        ORDENES.put("editar_ticket.php", "UPDATE tickets SET idCliente = :idCliente, fecha = :fecha, kg = " + KG + ", foto = :foto WHERE id = :id");
        ORDENES.put("desactivar_ticket.php", "UPDATE tickets SET activo = 0 WHERE id = :id");
        consulta("obtener_clientes.php", "cliente", "SELECT id, nombre FROM clientes ORDER BY nombre");
        ORDENES.put("insertar_cliente.php", "INSERT INTO clientes (nombre) VALUES (:nombre)");

        // informes: kg por dia (o mes, o contenedor y dia) entre dos fechas
        String porDia = " GROUP BY r.fecha ORDER BY r.fecha";
        consulta("obtener_informe_kg_poblacion_fechas.php", "dato", INFORME + "c.idPoblacion = :idPoblacion" + porDia);
        consulta("obtener_informe_kg_poblacion_fechas_mensual.php", "dato", "SELECT CAST(DATE_TRUNC('MONTH', r.fecha) AS DATE) AS fecha, SUM(r.kg) AS kg"
                + INFORME.substring(INFORME.indexOf(" FROM")) + "c.idPoblacion = :idPoblacion GROUP BY CAST(DATE_TRUNC('MONTH', r.fecha) AS DATE) ORDER BY fecha");
        consulta("obtener_informe_kg_poblacion_fechas_desglose_contenedor.php", "dato", INFORME.replace("SELECT r.fecha,", "SELECT c.descripcion, r.fecha,")
                + "c.idPoblacion = :idPoblacion GROUP BY c.descripcion, r.fecha ORDER BY c.descripcion, r.fecha");
        consulta("obtener_informe_kg_ruta_fechas.php", "dato", INFORME + "r.idItinerario IS NULL AND c.idRuta = :idRuta" + porDia);
        consulta("obtener_informe_kg_trabajador_fechas.php", "dato", INFORME + "r.idUsuario = :idTrabajador" + porDia);
        consulta("obtener_informe_kg_cliente_fechas.php", "dato", "SELECT r.fecha, SUM(r.kg) AS kg FROM tickets r WHERE r.activo = 1"
                + " AND r.fecha BETWEEN :fechaDesde AND :fechaHasta AND r.idCliente = :idCliente" + porDia);
    }

    private static final Pattern PARAMETRO = Pattern.compile(":([A-Za-z]\\w*)");

    private final Connection conexion;
    private final Path carpetaTickets;
    private HttpServer servidor;

    public ServicioWeb(Path carpetaTickets) throws SQLException, IOException {
        this.carpetaTickets = carpetaTickets;
        conexion = DriverManager.getConnection("jdbc:h2:mem:servidor" + System.nanoTime() + ";DATABASE_TO_UPPER=FALSE;DB_CLOSE_DELAY=-1");
        try (InputStream esquema = ServicioWeb.class.getResourceAsStream("esquema.sql"); Statement st = conexion.createStatement()) {
            for (String sql : new String(esquema.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
    }

    public void iniciar(int puerto) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext("/", this::atender);
        servidor.start();
    }

    public int getPuerto() {
        return servidor.getAddress().getPort();
    }

    public void detener() {
        servidor.stop(0);
    }

    private void atender(HttpExchange intercambio) throws IOException {
        String ruta = intercambio.getRequestURI().getPath();
        String nombre = ruta.substring(ruta.lastIndexOf('/') + 1);
        byte[] respuesta;
        int estadoHttp = 200;
        String tipo = "application/json;charset=utf-8";
        try {
            if (ruta.startsWith("/tickets/") && Files.isRegularFile(carpetaTickets.resolve(nombre))) {
                respuesta = Files.readAllBytes(carpetaTickets.resolve(nombre));
                tipo = "application/octet-stream";
            } else if ("POST".equals(intercambio.getRequestMethod()) && ORDENES.containsKey(nombre)) {
                Map<String, String> cuerpo = Json.leerObjeto(new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                respuesta = Json.estado(ejecutar(ORDENES.get(nombre), cuerpo) > 0 ? "1" : "2").getBytes(StandardCharsets.UTF_8);
            } else if (CONSULTAS.containsKey(nombre)) {
                String[] consulta = CONSULTAS.get(nombre);
                List<Map<String, Object>> filas = consultar(consulta[1], parametros(intercambio.getRequestURI().getRawQuery()));
                respuesta = (filas.isEmpty() ? Json.estado("2") : Json.lista(consulta[0], filas)).getBytes(StandardCharsets.UTF_8);
            } else if (ULTIMOS.containsKey(nombre)) {
                Object id = consultar("SELECT MAX(id) AS id FROM " + ULTIMOS.get(nombre), new HashMap<>()).get(0).get("id");
                respuesta = (id == null ? Json.estado("2") : "{\"estado\":\"1\",\"id\":{\"id\":" + id + "}}").getBytes(StandardCharsets.UTF_8);
            } else {
                estadoHttp = 404;
                respuesta = new byte[0];
            }
        } catch (SQLException | RuntimeException e) {
            respuesta = Json.estado("2").getBytes(StandardCharsets.UTF_8);
        }
        intercambio.getResponseHeaders().set("Content-Type", tipo);
        intercambio.sendResponseHeaders(estadoHttp, respuesta.length == 0 ? -1 : respuesta.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(respuesta);
        }
    }

    private static Map<String, String> parametros(String query) {
        Map<String, String> parametros = new HashMap<>();
        if (query != null) {
            for (String par : query.split("&")) {
                int igual = par.indexOf('=');
                if (igual > 0) {
                    parametros.put(par.substring(0, igual), URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return parametros;
    }

    /** Binds each :name of the SQL to the value sent under that name (an hour like 5:59:59 gets its leading zero). */
    private PreparedStatement preparar(String sql, Map<String, String> valores) throws SQLException {
        List<String> nombres = new ArrayList<>();
        Matcher m = PARAMETRO.matcher(sql);
        StringBuffer jdbc = new StringBuffer();
        while (m.find()) {
            nombres.add(m.group(1));
            m.appendReplacement(jdbc, "?");
        }
        m.appendTail(jdbc);
        PreparedStatement st = conexion.prepareStatement(jdbc.toString());
        for (int i = 0; i < nombres.size(); i++) {
            String valor = valores.get(nombres.get(i));
            if (valor != null && nombres.get(i).startsWith("hora") && valor.matches("\\d:.*")) valor = "0" + valor;
            st.setObject(i + 1, valor, Types.VARCHAR);
        }
        return st;
    }

    public synchronized int ejecutar(String sql, Map<String, String> valores) throws SQLException {
        int cambiadas = 0;
        for (String orden : sql.split(";")) {
            try (PreparedStatement st = preparar(orden, valores)) {
                cambiadas += st.executeUpdate();
            }
        }
        return cambiadas;
    }

    public synchronized List<Map<String, Object>> consultar(String sql, Map<String, String> valores) throws SQLException {
        List<Map<String, Object>> filas = new ArrayList<>();
        try (PreparedStatement st = preparar(sql, valores); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> fila = new java.util.LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Object valor = rs.getObject(i);
                    fila.put(md.getColumnLabel(i), valor instanceof java.time.temporal.TemporalAccessor || valor instanceof java.util.Date ? valor.toString() : valor);
                }
                filas.add(fila);
            }
        }
        return filas;
    }
}
