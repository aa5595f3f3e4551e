-- Schema of the web service stand-in (stubs/servidor), in H2. Dates are DATE, hours TIME; activo
-- and the flags are 1/0. A pickup with idItinerario set belongs to that itinerary and weekday,
-- one without to the route of its container.
CREATE TABLE usuarios (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, tipo INT NOT NULL,
    nombre VARCHAR(200) NOT NULL, usuario VARCHAR(100) NOT NULL, password VARCHAR(32) NOT NULL,
    permisoTickets INT DEFAULT 0 NOT NULL);
CREATE TABLE rutas (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, orden INT NOT NULL,
    nombre VARCHAR(200) NOT NULL, zona INT NOT NULL, nota VARCHAR(4000) DEFAULT '' NOT NULL,
    notaPendiente INT DEFAULT 0 NOT NULL);
CREATE TABLE itinerarios (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, orden INT NOT NULL,
    nombre VARCHAR(200) NOT NULL, zona INT NOT NULL, nota VARCHAR(4000) DEFAULT '' NOT NULL,
    notaPendiente INT DEFAULT 0 NOT NULL);
CREATE TABLE rutas_usuarios (idUsuario INT NOT NULL, idRuta INT NOT NULL, PRIMARY KEY (idUsuario, idRuta));
CREATE TABLE itinerarios_usuarios (idUsuario INT NOT NULL, idItinerario INT NOT NULL,
    PRIMARY KEY (idUsuario, idItinerario));
CREATE TABLE poblaciones (id INT AUTO_INCREMENT PRIMARY KEY, nombre VARCHAR(200) NOT NULL UNIQUE);
CREATE TABLE contenedores (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, orden INT,
    descripcion VARCHAR(400) NOT NULL, tamanyo INT NOT NULL, localizacionLAT DOUBLE PRECISION NOT NULL,
    localizacionLON DOUBLE PRECISION NOT NULL, idRuta INT, idPoblacion INT NOT NULL,
    nota VARCHAR(4000) DEFAULT '' NOT NULL, notaPendiente INT DEFAULT 0 NOT NULL);
CREATE TABLE itinerarios_contenedores (idItinerario INT NOT NULL, dia INT NOT NULL, idContenedor INT NOT NULL,
    ordenItinerario INT NOT NULL, PRIMARY KEY (idItinerario, dia, idContenedor));
CREATE TABLE recogidas (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, idUsuario INT NOT NULL,
    idContenedor INT NOT NULL, fecha DATE NOT NULL, hora TIME, kg INT NOT NULL, idItinerario INT,
    diaSemana INT);
CREATE TABLE clientes (id INT AUTO_INCREMENT PRIMARY KEY, nombre VARCHAR(200) NOT NULL);
CREATE TABLE tickets (id INT AUTO_INCREMENT PRIMARY KEY, activo INT DEFAULT 1 NOT NULL, idUsuario INT NOT NULL,
    idCliente INT NOT NULL, fecha DATE NOT NULL, kg INT NOT NULL, foto VARCHAR(400) DEFAULT '' NOT NULL);
CREATE TABLE logs (id INT AUTO_INCREMENT PRIMARY KEY, idUsuario INT NOT NULL,
    fechaHora TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL);

-- The one user there is at the start: the super administrator, usuario "admin", password "admin"
-- (stored as the MD5 of the lowercased text, as the app sends it).
INSERT INTO usuarios (id, tipo, nombre, usuario, password, permisoTickets)
    VALUES (1, 1, 'Administrador', 'admin', '21232f297a57a5a743894a0e4a801fc3', 1);
ALTER TABLE usuarios ALTER COLUMN id RESTART WITH 2;
