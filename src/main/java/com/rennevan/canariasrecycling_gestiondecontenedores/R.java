package com.rennevan.canariasrecycling_gestiondecontenedores;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 2131034157;

        public static int colorConRecogida = 2131034158;

        public static int colorErrores = 2131034159;

        public static int colorFondoElementos = 2131034160;

        public static int colorPrimary = 2131034161;

        public static int colorPrimaryDark = 2131034162;

        public static int colorSinRecogida = 2131034163;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099727;

        public static int activity_vertical_margin = 2131099728;

        public static int appbar_padding_top = 2131099729;

        public static int fab_margin = 2131099791;

        public static int nav_header_height = 2131099972;

        public static int nav_header_vertical_spacing = 2131099973;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_ajustar = 2131165313;

        public static int ic_bajar = 2131165314;

        public static int ic_borrar = 2131165315;

        public static int ic_desconectar = 2131165319;

        public static int ic_editar = 2131165321;

        public static int ic_foto = 2131165322;

        public static int ic_furgoneta = 2131165323;

        public static int ic_gasolineras = 2131165324;

        public static int ic_informes = 2131165325;

        public static int ic_itinerarios = 2131165326;

        public static int ic_launcher_background = 2131165329;

        public static int ic_localizar = 2131165330;

        public static int ic_manual = 2131165331;

        public static int ic_mapa_contenedores = 2131165333;

        public static int ic_menu_camera = 2131165336;

        public static int ic_menu_gallery = 2131165337;

        public static int ic_menu_manage = 2131165338;

        public static int ic_menu_send = 2131165339;

        public static int ic_menu_share = 2131165340;

        public static int ic_menu_slideshow = 2131165341;

        public static int ic_navegar = 2131165347;

        public static int ic_nota = 2131165348;

        public static int ic_notapendiente = 2131165349;

        public static int ic_rutas = 2131165350;

        public static int ic_subir = 2131165351;

        public static int ic_tickets = 2131165352;

        public static int ic_usuarios = 2131165353;

        public static int logohd = 2131165354;

        public static int logohorizontalhd = 2131165355;

        public static int logohorizontalhdjpg = 2131165356;

        public static int logosl = 2131165357;

        public static int side_nav_bar = 2131165388;

        public static int vista_elementos = 2131165392;

        public static int vista_elementos_contenedor_con_recogida = 2131165393;

        public static int vista_elementos_contenedor_sin_recogida = 2131165394;
    }

    public static final class id {
        private id() {}

        public static int FirstFragment = 2131230725;

        public static int ItinerariosDiaSemanaJueves = 2131230726;

        public static int ItinerariosDiaSemanaLunes = 2131230727;

        public static int ItinerariosDiaSemanaMartes = 2131230728;

        public static int ItinerariosDiaSemanaMiercoles = 2131230729;

        public static int ItinerariosDiaSemanaViernes = 2131230730;

        public static int LblDescripcion = 2131230731;

        public static int LblFechaRecogida = 2131230732;

        public static int LblKgRecogida = 2131230733;

        public static int LblKgTicket = 2131230734;

        public static int LblNombre = 2131230735;

        public static int LblNombreClienteTicket = 2131230736;

        public static int LblPoblacion = 2131230737;

        public static int RecViewContenedores = 2131230739;

        public static int RecViewContenedoresAsignadosItinerarios = 2131230740;

        public static int RecViewItinerarios = 2131230741;

        public static int RecViewRecogidas = 2131230742;

        public static int RecViewRutas = 2131230743;

        public static int RecViewTickets = 2131230744;

        public static int RecViewUsuarios = 2131230745;

        public static int RecViewUsuariosItinerariosAsignados = 2131230746;

        public static int RecViewUsuariosRutasAsignadas = 2131230747;

        public static int SecondFragment = 2131230750;

        public static int action_FirstFragment_to_SecondFragment = 2131230787;

        public static int action_SecondFragment_to_FirstFragment = 2131230788;

        public static int action_settings = 2131230805;

        public static int agregarClienteErrores = 2131230812;

        public static int agregarItinerarioErrores = 2131230813;

        public static int agregarPoblacionErrores = 2131230814;

        public static int agregarRutaErrores = 2131230815;

        public static int agregarUsuarioErrores = 2131230816;

        public static int agregar_contenedor_ya_agregado = 2131230817;

        public static int agregar_nueva_ruta = 2131230818;

        public static int agregar_nuevo_contenedor = 2131230819;

        public static int agregar_nuevo_itinerario = 2131230820;

        public static int agregar_nuevo_usuario = 2131230821;

        public static int ajustar_ruta = 2131230822;

        public static int botonAgregarCliente = 2131230832;

        public static int botonAgregarContenedor = 2131230833;

        public static int botonAgregarContenedorElegirPoblacion = 2131230834;

        public static int botonAgregarContenedorSeleccionarTamanyo = 2131230835;

        public static int botonAgregarContenedoresAgregarPoblacion = 2131230836;

        public static int botonAgregarItinerario = 2131230837;

        public static int botonAgregarItinerarioElegirZona = 2131230838;

        public static int botonAgregarPoblacion = 2131230839;

        public static int botonAgregarRecogida = 2131230840;

        public static final int botonAgregarRecogida10 = 2131230841;

        public static final int botonAgregarRecogida100 = 2131230842;

        public static final int botonAgregarRecogida150 = 2131230843;

        public static final int botonAgregarRecogida200 = 2131230844;

        public static final int botonAgregarRecogida25 = 2131230845;

        public static final int botonAgregarRecogida250 = 2131230846;

        public static final int botonAgregarRecogida50 = 2131230847;

        public static final int botonAgregarRecogida75 = 2131230848;

        public static final int botonAgregarRecogidaElegirFecha = 2131230849;

        public static final int botonAgregarRecogidaKgPersonalizados = 2131230850;

        public static final int botonAgregarRecogidaVacio = 2131230851;

        public static int botonAgregarRuta = 2131230852;

        public static int botonAgregarRutaElegirZona = 2131230853;

        public static int botonAgregarTicket = 2131230854;

        public static int botonAgregarTicketAgregarCliente = 2131230855;

        public static int botonAgregarTicketElegirCliente = 2131230856;

        public static int botonAgregarTicketElegirFecha = 2131230857;

        public static int botonAgregarUsuario = 2131230858;

        public static int botonAjustarRecogidaAjustarRecogida = 2131230859;

        public static int botonAjustarRecogidaElegirFecha = 2131230860;

        public static int botonAjustarRecogidasAjustarRecogidas = 2131230861;

        public static int botonAjustarRecogidasElegirElemento = 2131230862;

        public static int botonAjustarRecogidasElegirFechaDesde = 2131230863;

        public static int botonAjustarRecogidasElegirFechaHasta = 2131230864;

        public static int botonAjustarRecogidasElegirHoraDesde = 2131230865;

        public static int botonAjustarRecogidasElegirHoraHasta = 2131230866;

        public static int botonContenedorBajar = 2131230867;

        public static int botonContenedorBorrar = 2131230868;

        public static int botonContenedorEditar = 2131230869;

        public static int botonContenedorSubir = 2131230870;

        public static int botonContenedoresAsignadosItinerariosAceptar = 2131230871;

        public static int botonContenedoresAsignadosItinerariosCancelar = 2131230872;

        public static int botonInformeClientesDesde = 2131230873;

        public static int botonInformeClientesHasta = 2131230874;

        public static int botonInformeFechaDesde = 2131230875;

        public static int botonInformeFechaHasta = 2131230876;

        public static int botonInformeRutaDesde = 2131230877;

        public static int botonInformeRutaHasta = 2131230878;

        public static int botonInformeTrabajadorDesde = 2131230879;

        public static int botonInformeTrabajadorHasta = 2131230880;

        public static int botonInformesClientesGenerarInforme = 2131230881;

        public static int botonInformesClientesSeleccionarCliente = 2131230882;

        public static int botonInformesFechaGenerarInforme = 2131230883;

        public static int botonInformesFechaSeleccionarPoblacion = 2131230884;

        public static int botonInformesRutaGenerarInforme = 2131230885;

        public static int botonInformesRutaSeleccionarRuta = 2131230886;

        public static int botonInformesTrabajadorGenerarInforme = 2131230887;

        public static int botonInformesTrabajadorSeleccionarTrabajador = 2131230888;

        public static int botonItinerarioBajar = 2131230889;

        public static int botonItinerarioBorrar = 2131230890;

        public static int botonItinerarioEditar = 2131230891;

        public static int botonItinerarioSubir = 2131230892;

        public static int botonLogin = 2131230893;

        public static int botonMapaOpciones = 2131230894;

        public static int botonModoEdicionContenedores = 2131230895;

        public static int botonModoEdicionItinerarios = 2131230896;

        public static int botonModoEdicionRecogidas = 2131230897;

        public static int botonModoEdicionRutas = 2131230898;

        public static int botonModoEdicionTickets = 2131230899;

        public static int botonModoEdicionUsuarios = 2131230900;

        public static int botonRecogidaBorrar = 2131230901;

        public static int botonRecogidaEditar = 2131230902;

        public static int botonRutaBajar = 2131230903;

        public static int botonRutaBorrar = 2131230904;

        public static int botonRutaEditar = 2131230905;

        public static int botonRutaSubir = 2131230906;

        public static int botonSeleccionarLocalizacion = 2131230907;

        public static int botonTicketBorrar = 2131230908;

        public static int botonTicketEditar = 2131230909;

        public static int botonUsuarioBorrar = 2131230910;

        public static int botonUsuarioEditar = 2131230911;

        public static int botonUsuariosItinerariosAsignadosAceptar = 2131230912;

        public static int botonUsuariosItinerariosAsignadosCancelar = 2131230913;

        public static int botonUsuariosRutasAsignadasAceptar = 2131230914;

        public static int botonUsuariosRutasAsignadasCancelar = 2131230915;

        public static int boton_localizar = 2131230916;

        public static int boton_navegar = 2131230917;

        public static int boton_nota_contenedor = 2131230918;

        public static int boton_nota_itinerario = 2131230919;

        public static int boton_nota_ruta = 2131230920;

        public static int buttonAgregarTicketFoto = 2131230922;

        public static int buttonAjustarRecogidasElegirAjuste = 2131230923;

        public static int buttonNotas = 2131230924;

        public static int buttonPolicy = 2131230926;

        public static int button_first = 2131230927;

        public static int button_second = 2131230928;

        public static int chart1 = 2131230935;

        public static int checkBoxAgregarUsuarioTipo = 2131230936;

        public static int checkBoxContenedoresYaAgregados = 2131230937;

        public static int checkBoxInformePoblacionDesgloseContenedores = 2131230938;

        public static int checkBoxInformePoblacionGrafico = 2131230939;

        public static int checkBoxInformePoblacionMensual = 2131230940;

        public static int checkBoxRecordarLogin = 2131230941;

        public static int checkBoxUsuariosItinerarios = 2131230942;

        public static int checkBoxUsuariosRutas = 2131230943;

        public static int constraintLayout = 2131230957;

        public static int contenido_main = 2131230959;

        public static int drawer_layout = 2131230979;

        public static int editAgregarCliente = 2131230981;

        public static int editAgregarItinerario = 2131230982;

        public static int editAgregarPoblacion = 2131230983;

        public static int editAgregarRuta = 2131230984;

        public static int editAgregarUsuarioNombre = 2131230985;

        public static int editAgregarUsuarioPassword = 2131230986;

        public static int editAgregarUsuarioUsuario = 2131230987;

        public static int editTextAgregarContenedorDescripcion = 2131230988;

        public static int editTextAgregarRecogidaKgPersonalizados = 2131230989;

        public static int editTextAgregarTicketKg = 2131230990;

        public static int editTextAjustarRecogidaKgNuevos = 2131230991;

        public static int editTextAjustarRecogidasKgNuevos = 2131230992;

        public static int editTextInformePoblacionesPorcentajeVariacion = 2131230993;

        public static int editTextNotas = 2131230994;

        public static int fab = 2131231003;

        public static int frameLayout = 2131231013;

        public static int imageView = 2131231028;

        public static int imageView2 = 2131231029;

        public static int imageViewAgregarTicket = 2131231030;

        public static int imageViewContenedoresNotasPendientesItinerarios = 2131231031;

        public static int imageViewContenedoresNotasPendientesRutas = 2131231032;

        public static int imageViewNotaPendienteContenedor = 2131231033;

        public static int imageViewTicketsFoto = 2131231034;

        public static int layourAjustarRecogidasHoraDesde = 2131231042;

        public static int layourAjustarRecogidasHoraHasta = 2131231043;

        public static int layoutContenedores = 2131231044;

        public static int layoutContenedoresYaAgregados = 2131231045;

        public static int layoutEdicionContenedores = 2131231046;

        public static int layoutEdicionItinerarios = 2131231047;

        public static int layoutEdicionRecogidas = 2131231048;

        public static int layoutEdicionRutas = 2131231049;

        public static int layoutEdicionTickets = 2131231050;

        public static int layoutEdicionUsuarios = 2131231051;

        public static int layoutItinerarios = 2131231052;

        public static int layoutItinerariosDiaSemanaJueves = 2131231053;

        public static int layoutItinerariosDiaSemanaLunes = 2131231054;

        public static int layoutItinerariosDiaSemanaMartes = 2131231055;

        public static int layoutItinerariosDiaSemanaMiercoles = 2131231056;

        public static int layoutItinerariosDiaSemanaViernes = 2131231057;

        public static int layoutRecogidas = 2131231058;

        public static int layoutRutas = 2131231059;

        public static int layoutTickets = 2131231060;

        public static int layoutUsuarios = 2131231061;

        public static int lblFechaTicket = 2131231062;

        public static int lblUsuarioNombre = 2131231063;

        public static int lblUsuarioTipo = 2131231064;

        public static int lblUsuarioUsuario = 2131231065;

        public static int linearLayout = 2131231070;

        public static int linearLayout2 = 2131231071;

        public static int linearLayout3 = 2131231072;

        public static int linearLayout4 = 2131231073;

        public static int linearLayout5 = 2131231074;

        public static int map = 2131231079;

        public static int menuAdministracion = 2131231084;

        public static int menuContenedoresAdministracion = 2131231085;

        public static int menuItinerariosAdministracion = 2131231086;

        public static int menuManolo = 2131231087;

        public static int menuRutasAdministracion = 2131231088;

        public static int nav_ajustar_recogidas = 2131231120;

        public static int nav_ajustar_recogidas_manolo = 2131231121;

        public static int nav_desconectar = 2131231123;

        public static int nav_gasolineras = 2131231124;

        public static int nav_graph = 2131231125;

        public static int nav_host_fragment_content_activity_place_selection = 2131231127;

        public static int nav_informes = 2131231128;

        public static int nav_itinerarios = 2131231129;

        public static int nav_manual = 2131231130;

        public static int nav_mapa_contenedores = 2131231131;

        public static int nav_rutas = 2131231132;

        public static int nav_tickets = 2131231133;

        public static int nav_usuarios = 2131231134;

        public static int nav_view = 2131231135;

        public static int pager = 2131231148;

        public static int pager_asignaciones = 2131231149;

        public static int radioButtonInformeClienteDatosIslas = 2131231182;

        public static int radioButtonInformeClienteDatosPeninsula = 2131231183;

        public static int radioButtonInformeFechaDatosIslas = 2131231184;

        public static int radioButtonInformeFechaDatosPeninsula = 2131231185;

        public static int radioButtonMapasMediaPoblaciones = 2131231186;

        public static int radioButtonMapasMediaTotal = 2131231187;

        public static int radioGroup = 2131231188;

        public static int radioGroup2 = 2131231189;

        public static int radioGroup3 = 2131231190;

        public static int section_label = 2131231217;

        public static int switchNotaPendiente = 2131231247;

        public static int tab = 2131231248;

        public static int tab_asignaciones = 2131231250;

        public static int textAgregarCliente = 2131231269;

        public static int textAgregarItinerario = 2131231270;

        public static int textAgregarPoblacion = 2131231271;

        public static int textAgregarRuta = 2131231272;

        public static int textAgregarUsuario = 2131231273;

        public static int textError = 2131231275;

        public static int textPass = 2131231276;

        public static int textUsuario = 2131231280;

        public static int textView = 2131231281;

        public static int textView11 = 2131231282;

        public static int textView12 = 2131231283;

        public static int textView15 = 2131231284;

        public static int textView4 = 2131231285;

        public static int textView5 = 2131231286;

        public static int textView6 = 2131231287;

        public static int textView7 = 2131231288;

        public static int textView8 = 2131231289;

        public static int textViewAgregarContenedor = 2131231290;

        public static int textViewAgregarContenedorElegirPoblacion = 2131231291;

        public static int textViewAgregarContenedorElegirPoblacionFijo = 2131231292;

        public static int textViewAgregarContenedorErrores = 2131231293;

        public static int textViewAgregarContenedorLatitud = 2131231294;

        public static int textViewAgregarContenedorLatitudFijo = 2131231295;

        public static int textViewAgregarContenedorLongitud = 2131231296;

        public static int textViewAgregarContenedorLongitudFijo = 2131231297;

        public static int textViewAgregarContenedorTamanyo = 2131231298;

        public static int textViewAgregarRecogidaErrores = 2131231299;

        public static int textViewAgregarRecogidaFecha = 2131231300;

        public static int textViewAgregarTicketElegirCliente = 2131231301;

        public static int textViewAgregarTicketElegirClienteFijo = 2131231302;

        public static int textViewAgregarTicketErrores = 2131231303;

        public static int textViewAgregarTicketFecha = 2131231304;

        public static int textViewAjustarRecogidaErrores = 2131231305;

        public static int textViewAjustarRecogidaFecha = 2131231306;

        public static int textViewAjustarRecogidaInformacion = 2131231307;

        public static int textViewAjustarRecogidasElementoElegido = 2131231308;

        public static int textViewAjustarRecogidasErrores = 2131231309;

        public static int textViewAjustarRecogidasFechaDesde = 2131231310;

        public static int textViewAjustarRecogidasFechaHasta = 2131231311;

        public static int textViewAjustarRecogidasHoraDesde = 2131231312;

        public static int textViewAjustarRecogidasHoraHasta = 2131231313;

        public static int textViewAjustarRecogidasInformacion = 2131231314;

        public static int textViewAjustarRecogidasTipoAjuste = 2131231315;

        public static int textViewContenedoresNotasPendientesItinerarios = 2131231316;

        public static int textViewContenedoresNotasPendientesRutas = 2131231317;

        public static int textViewInfoCambioPassword = 2131231318;

        public static int textViewInformeClientesDesde = 2131231319;

        public static int textViewInformeClientesHasta = 2131231320;

        public static int textViewInformeFechaDesde = 2131231321;

        public static int textViewInformeFechaHasta = 2131231322;

        public static int textViewInformeRutaDesde = 2131231323;

        public static int textViewInformeRutaHasta = 2131231324;

        public static int textViewInformeTrabajadorDesde = 2131231325;

        public static int textViewInformeTrabajadorHasta = 2131231326;

        public static int textViewInformesClientesCliente = 2131231327;

        public static int textViewInformesFechaPoblacion = 2131231328;

        public static int textViewInformesRuta = 2131231329;

        public static int textViewInformesTrabajador = 2131231330;

        public static int textViewNavigationDrawer1 = 2131231331;

        public static int textViewNavigationDrawer2 = 2131231332;

        public static int textViewNavigationDrawerVersion = 2131231333;

        public static int textViewNotas = 2131231334;

        public static int textviewAgregarItinerarioZona = 2131231346;

        public static int textviewAgregarRutaZona = 2131231347;

        public static int textview_first = 2131231348;

        public static int textview_second = 2131231349;

        public static int toolbar = 2131231354;

        public static int toolbar_asignaciones = 2131231355;
    }

    public static final class layout {
        private layout() {}

        public static int activity_agregar_cliente = 2131427356;

        public static int activity_agregar_contenedor = 2131427357;

        public static int activity_agregar_itinerario = 2131427358;

        public static int activity_agregar_poblacion = 2131427359;

        public static int activity_agregar_recogida = 2131427360;

        public static int activity_agregar_ruta = 2131427361;

        public static int activity_agregar_ticket = 2131427362;

        public static int activity_agregar_usuario = 2131427363;

        public static int activity_ajustar_recogida_ruta = 2131427364;

        public static int activity_ajustar_recogidas = 2131427365;

        public static int activity_asignaciones = 2131427366;

        public static int activity_comprueba_login = 2131427367;

        public static int activity_contenedores = 2131427368;

        public static int activity_contenedores_asignados_itinerarios = 2131427369;

        public static int activity_formulario_contacto = 2131427370;

        public static int activity_herramientas = 2131427371;

        public static int activity_informes = 2131427372;

        public static int activity_itinerarios_dia_semana = 2131427373;

        public static int activity_login = 2131427374;

        public static int activity_main = 2131427375;

        public static int activity_mapa_contenedores = 2131427376;

        public static int activity_mapa_opciones = 2131427377;

        public static int activity_notas = 2131427378;

        public static int activity_recogidas = 2131427380;

        public static int activity_rutas = 2131427381;

        public static int activity_tickets = 2131427382;

        public static int activity_usuarios = 2131427383;

        public static int app_bar_main = 2131427384;

        public static int content_activity_place_selection = 2131427385;

        public static int content_agregar_cliente = 2131427386;

        public static int content_agregar_contenedor = 2131427387;

        public static int content_agregar_itinerario = 2131427388;

        public static int content_agregar_poblacion = 2131427389;

        public static int content_agregar_recogida = 2131427390;

        public static int content_agregar_ruta = 2131427391;

        public static int content_agregar_ticket = 2131427392;

        public static int content_agregar_usuario = 2131427393;

        public static int content_ajustar_recogida_ruta = 2131427394;

        public static int content_ajustar_recogidas = 2131427395;

        public static int content_asignaciones = 2131427396;

        public static int content_contenedores = 2131427397;

        public static int content_contenedores_asignados_itinerarios = 2131427398;

        public static int content_formulario_contacto = 2131427399;

        public static int content_informes = 2131427400;

        public static int content_main = 2131427401;

        public static int content_mapa_opciones = 2131427402;

        public static int content_recogidas = 2131427403;

        public static int content_rutas = 2131427404;

        public static int content_tickets = 2131427405;

        public static int content_usuarios = 2131427406;

        public static int fragment_asignaciones = 2131427423;

        public static int fragment_first = 2131427424;

        public static int fragment_informes_cliente = 2131427425;

        public static int fragment_informes_poblacion = 2131427426;

        public static int fragment_informes_ruta = 2131427427;

        public static int fragment_informes_trabajador = 2131427428;

        public static int fragment_itinerarios = 2131427429;

        public static int fragment_rutas = 2131427430;

        public static int fragment_second = 2131427431;

        public static int fragment_usuarios_itinerarios_asignados = 2131427432;

        public static int fragment_usuarios_rutas_asignadas = 2131427433;

        public static int listitem_contenedores = 2131427434;

        public static int listitem_contenedores_ya_agregados = 2131427435;

        public static int listitem_itinerario = 2131427436;

        public static int listitem_recogidas = 2131427437;

        public static int listitem_ruta = 2131427438;

        public static int listitem_tickets = 2131427439;

        public static int listitem_usuarios = 2131427440;

        public static int listitem_usuarios_itinerarios_asignados = 2131427441;

        public static int listitem_usuarios_rutas_asignadas = 2131427442;

        public static int nav_header_rutas = 2131427471;
    }

    public static final class menu {
        private menu() {}

        public static int activity_rutas_drawer = 2131492864;

        public static int contenedores_itinerario = 2131492865;

        public static int contenedores_ruta = 2131492866;

        public static int dias_semana = 2131492867;

        public static int itinerarios = 2131492868;

        public static int menu_asignaciones = 2131492869;

        public static int menu_informes = 2131492870;

        public static int recogidas = 2131492871;

        public static int rutas = 2131492872;

        public static int tickets = 2131492873;

        public static int usuarios = 2131492874;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_gasolineras = 2131558400;

        public static int ic_launcher = 2131558401;

        public static int ic_launcher_canarias = 2131558402;

        public static int ic_launcher_foreground = 2131558403;

        public static int ic_launcher_round = 2131558404;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 2131623936;
    }

    public static final class string {
        private string() {}

        public static int action_settings = 2131820571;

        public static int activar_edicion = 2131820572;

        public static int agregar = 2131820573;

        public static int app_name = 2131820574;

        public static int first_fragment_label = 2131820604;

        public static int google_maps_key = 2131820605;

        public static int hello_blank_fragment = 2131820606;

        public static int hello_first_fragment = 2131820607;

        public static int hello_second_fragment = 2131820608;

        public static int navigation_drawer_close = 2131820647;

        public static int navigation_drawer_open = 2131820648;

        public static int next = 2131820649;

        public static int previous = 2131820664;

        public static int second_fragment_label = 2131820666;

        public static int section_format = 2131820667;

        public static int textoLogin = 2131820669;

        public static int title_activity_agregar_cliente = 2131820670;

        public static int title_activity_agregar_contenedor = 2131820671;

        public static int title_activity_agregar_itinerario = 2131820672;

        public static int title_activity_agregar_poblacion = 2131820673;

        public static int title_activity_agregar_recogida = 2131820674;

        public static int title_activity_agregar_ruta = 2131820675;

        public static int title_activity_agregar_ticket = 2131820676;

        public static int title_activity_agregar_usuario = 2131820677;

        public static int title_activity_ajustar_recogida_ruta = 2131820678;

        public static int title_activity_asignaciones = 2131820679;

        public static int title_activity_contenedores = 2131820680;

        public static int title_activity_contenedores_asignados_itinerarios = 2131820681;

        public static int title_activity_formulario_contacto = 2131820682;

        public static int title_activity_informes = 2131820683;

        public static int title_activity_itinerarios = 2131820684;

        public static int title_activity_mapa_contenedores = 2131820685;

        public static int title_activity_mapa_opciones = 2131820686;

        public static int title_activity_place_selection = 2131820688;

        public static int title_activity_recogidas = 2131820689;

        public static int title_activity_rutas = 2131820690;

        public static int title_activity_seleccionar_localizacion = 2131820691;

        public static int title_activity_tickets = 2131820692;

        public static int title_activity_usuarios = 2131820693;

        public static int title_activity_usuarios_rutas_asignadas = 2131820694;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886088;

        public static int AppTheme_AppBarOverlay = 2131886089;

        public static int AppTheme_NoActionBar = 2131886090;

        public static int AppTheme_PopupOverlay = 2131886091;
    }

    public static final class xml {
        private xml() {}

        public static int provider_paths = 2132017152;
    }
}
