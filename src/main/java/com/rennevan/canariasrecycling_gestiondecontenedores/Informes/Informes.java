/*
 * Loads the logged-in user's populations, routes, workers and, with ticket permission, clients
 * through the Hilos loaders, shows the report tabs in a ViewPager, and writes the current report
 * to a PDF. GenerarYMostrarPdf reads the rows in GestorDatos.getDatosInforme() together with the
 * static option flags, header text, company data and the totalKg field, so all of these must be
 * set before it is called. The Meter*Cadena methods copy names from the GestorDatos lists into the
 * static arrays, and the route and population versions also write the first name into the matching
 * tab's static text view. hayInternet reports whether a connected network is active.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.Informes;

import com.rennevan.canariasrecycling_gestiondecontenedores.Constantes;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;
import com.rennevan.canariasrecycling_gestiondecontenedores.GestorDatos;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosClientes;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosPoblaciones;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosRutas;
import com.rennevan.canariasrecycling_gestiondecontenedores.Hilos.HilosUsuarios;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;
import com.rennevan.canariasrecycling_gestiondecontenedores.objetos.DatoInforme;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;

import harmony.java.awt.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class Informes extends AppCompatActivity {
    /**
     * The activity itself, used as the Context for the loaders, for toasts and for starting the
     * PDF viewer.
     */
    private Context context;

    HilosPoblaciones.ObtenerPoblaciones hiloPoblaciones;
    HilosRutas.ObtenerRutas hiloRutas;
    HilosUsuarios.ObtenerUsuarios hiloTrabajadores;
    HilosClientes.ObtenerClientes hiloClientes;

    /**
     * Each array is filled by its Meter*Cadena method, so index i holds the name at index i of the
     * matching GestorDatos list.
     */
    static String[] rutasCadena;
    static String[] poblacionesCadena;
    static String[] trabajadoresCadena;
    static String[] clientesCadena;
    static int variacionPorcentaje;
    /**
     * Printed in the PDF header in front of " - TOTAL KG: " and the value of totalKg.
     */
    static String textoCabeceraInforme;
    /**
     * Shown in the PDF header and, in the breakdown table, as the bottom-right grand total; it is
     * printed as stored, not recomputed from the rows.
     */
    public int totalKg;
    /**
     * Only used by the two-column table: when true the date column shows a month name, otherwise
     * the date as dd-MM-yyyy.
     */
    static boolean informeMensual;
    /**
     * Picks the PDF table layout: false gives the two-column FECHA/KG table, true gives the
     * name-by-date pivot table.
     */
    static boolean desgloseContenedor;
    /**
     * When true, the rows are also drawn as a bar chart, and the chart image is placed above the
     * table.
     */
    static boolean generarGrafico;

    /**
     * Printed in the PDF as the paragraph under the company name.
     */
    static String datosEmpresa;

    /** The route, worker and client reports take none of the population tab's options. */
    static void sinOpcionesDePoblacion() {
        GestorDatos.setDesglosePoblacion(false);
        // With all three flags false, a later PDF has no chart and uses the two-column table with
        // full dd-MM-yyyy dates.
        informeMensual = desgloseContenedor = generarGrafico = false;
    }
    private ViewPager mViewPager;
    private ViewPagerAdapter mViewPagerAdapter;

    private TabLayout mTabLayout;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = Informes.this;
        //hilo para poblaciones
        hiloPoblaciones = new HilosPoblaciones.ObtenerPoblaciones(context);
        //haciendo el enlace para hacer la llamada
        String direccion = Constantes.GET_POBLACIONES_IDUSUARIO + "?idUsuario="+ GestorDatos.getLogeado().getId();
        // Each request URL carries the logged-in user's id as a query parameter, so
        // GestorDatos.getLogeado() must be non-null when this activity is created.
        hiloPoblaciones.execute(direccion);

        //hilo para rutas
        hiloRutas = new HilosRutas.ObtenerRutas(context, false);
        //haciendo el enlace para hacer la llamada
        direccion = Constantes.GET_RUTAS_USUARIO + "?idUsuario="+ GestorDatos.getLogeado().getId();
        hiloRutas.execute(direccion);

        //hilo para trabajadores
        hiloTrabajadores = new HilosUsuarios.ObtenerUsuarios(context);
        //haciendo el enlace para hacer la llamada
        direccion = Constantes.GET_TRABAJADORES + "?idAdministrador="+ GestorDatos.getLogeado().getId();
        hiloTrabajadores.execute(direccion);

        //hilo para clientes ticket
        if(GestorDatos.getLogeado().getPermisoTickets()) {
            hiloClientes = new HilosClientes.ObtenerClientes(context);
            //haciendo el enlace para hacer la llamada
            direccion = Constantes.GET_CLIENTES;
            hiloClientes.execute(direccion);
        }

        // Storage permissions have to be requested at runtime from API 23, both in one request
        // since a second one is refused while the first is pending. The request is asynchronous
        // and does not block the rest of onCreate.
        if(Build.VERSION.SDK_INT >= 23)
        {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }

        // The layout has to be set before setViewPager, because that method looks up the pager and
        // tab views by id.
        setContentView(R.layout.activity_informes);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        //configurando el viewpager.
        setViewPager();

    }

    // añadiendo las pestañas(tabs).
    private void setViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        // setupWithViewPager builds the tabs from the pages of the adapter, so selecting a tab and
        // swiping the pager stay in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Builds the report as Downloads/pdf/informe_empresa_residuos.pdf, replacing any earlier file
     * with that name, then offers it to an external viewer. File, PDF and I/O errors are only
     * logged, so the user sees nothing when they happen; no mounted external storage and a
     * missing viewer show a toast.
     */
    public void GenerarYMostrarPdf(){

        Document document;

        try {
            // Crear el documento PDF
            document = new Document();

            // Comprobar que existe la carpeta
            File direct = null;

            // When storage is not mounted, direct stays null and the method shows the toast below
            // and returns before any file is opened.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            {
                direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"pdf");

                // mkdirs also returns false when the folder already exists, and the empty branch
                // leaves that result unused; if the folder really cannot be made, the
                // FileOutputStream below throws FileNotFoundException, which is only logged.
                if (!direct.mkdirs())
                {
                    if (direct.exists())
                    {
                    }
                }
            }

            //Escribir el documento
            File file = null;
            if (direct != null) {
                file = new File(direct, "informe_empresa_residuos.pdf");
            } else {
                Toast.makeText(context, "No hay almacenamiento externo disponible para guardar el PDF.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The FileOutputStream truncates any earlier file with this name; the writer must be
            // attached before document.open() for the content to reach the file.
            PdfWriter.getInstance(document, new FileOutputStream(file.getAbsolutePath()));

            document.open();

            // Crear una instancia de la fuente a usar
            Font textoGordo = FontFactory.getFont(FontFactory.TIMES_ROMAN, 24, Font.BOLD);
            // All three fonts are bold Times Roman: 24 pt for the company name, 14 pt for the
            // report header and table headings, and 12 pt for the company details.
            Font textoFinoPequeño = FontFactory.getFont(FontFactory.TIMES_ROMAN, 14, Font.BOLD);
            Font textoFinoNormal = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD);

// Obtener la imagen desde los recursos (logohorizontalhdjpg.jpg en drawable)
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logohorizontalhdjpg);

// Convertir el Bitmap a un array de bytes
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // iText's Image.getInstance needs encoded image bytes, not a Bitmap, so the logo is
            // re-encoded as a JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

// Crear una imagen Image para iText
            Image iTextImage = Image.getInstance(byteArray);

// Ajustar la imagen con las medidas que prefieras
            iTextImage.setAlignment(Image.ALIGN_RIGHT | Image.TEXTWRAP); // Alinear la imagen a la derecha
            // scaleToFit keeps the aspect ratio while fitting the logo inside 200 by 80 points.
            iTextImage.scaleToFit(200, 80); // Ajustar tamaño si es necesario

// Agregar la imagen al documento (antes del resto del contenido)
            document.add(iTextImage);

            Paragraph paragraph = new Paragraph();
            paragraph.add(Chunk.NEWLINE);
            paragraph.add(new Paragraph("Residuos Atlántico S.L.", textoGordo));
            paragraph.add(Chunk.NEWLINE);
            paragraph.add(new Paragraph(datosEmpresa, textoFinoNormal));
            paragraph.add(new Paragraph("        www.empresa-residuos.example\n        info@empresa-residuos.example", textoFinoNormal));

            // línea separadora
            paragraph.add(new LineSeparator(1.0f, 100.0f, null, Element.ALIGN_CENTER, 0.0f));

            paragraph.add(new Paragraph("\n"));
            // For example, a header text of "Ruta Norte" with totalKg 1250 prints "Ruta Norte -
            // TOTAL KG: 1250".
            paragraph.add(new Paragraph(textoCabeceraInforme+" - TOTAL KG: "+String.valueOf(totalKg), textoFinoPequeño));
            paragraph.add(Chunk.NEWLINE);

            document.add(paragraph);

            if(generarGrafico){

                // The chart view is looked up in the current layout by id, so a view with id
                // chart1 must be present there when the PDF is built.
                BarChart grafico = (BarChart) findViewById(R.id.chart1);

                // Create BarEntry, Label
                ArrayList<BarEntry> valueSet = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();
                int index=0;
                for (DatoInforme d : GestorDatos.getDatosInforme()) {
                    labels.add(devolverMes(d.getFecha()));
                    // Each row becomes one bar at x position index, labelled with its month name;
                    // getKg() is a string and has to parse as an integer here.
                    valueSet.add(new BarEntry(Integer.valueOf(d.getKg()), index));
                    index++;
                }
                // Create Array Data set, Color
                BarDataSet barDataSet = new BarDataSet(valueSet, "Meses");
                // Create data
                BarData barData = new BarData(labels, barDataSet);
                // Get color
                barDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

                //grafica
                grafico.setData(barData);
                // Both y axes start at zero so the bar heights stay proportional to the kg values.
                grafico.getAxisLeft().setAxisMinValue(0);
                grafico.getAxisRight().setAxisMinValue(0);
                grafico.setDescription("");
                grafico.getLegend().setEnabled(false);

                // Obtener el bitmap de la gráfica
                ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                // The chart is drawn to a bitmap and encoded as PNG so that iText can embed it
                // like the logo.
                grafico.getChartBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream2);
                byte[] byteArray2 = stream2.toByteArray();

                // Crear una instancia de Image a partir del array de bytes
                Image chartImage = Image.getInstance(byteArray2);
                chartImage.setAlignment(Image.ALIGN_MIDDLE); // Alinear la imagen al centro
                // Fits the chart inside 500 by 250 points while keeping its aspect ratio.
                chartImage.scaleToFit(500, 250); // Ajustar tamaño si es necesario (ancho, alto)

                document.add(chartImage);
                document.add(Chunk.NEWLINE);

            }

            PdfPTable tabla;

            if(!desgloseContenedor) {
                // Preparar una tabla
                tabla = new PdfPTable(2);
                // Una celda
                PdfPCell pfCelda = new PdfPCell(new Phrase("\nFECHA\n\n", textoFinoPequeño));
                pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                tabla.addCell(pfCelda);
                // Otra celda
                pfCelda = new PdfPCell(new Phrase("\nKG\n\n", textoFinoPequeño));
                pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                tabla.addCell(pfCelda);
                //Establecemos el número de filas que se repetirán en la tabla
                tabla.setHeaderRows(1);


                // Iterar sobre los datos y añadirlos a la tabla
                for (DatoInforme d : GestorDatos.getDatosInforme()) {
                    if (informeMensual) {
                        pfCelda = new PdfPCell(new Phrase(devolverMes(d.getFecha())));
                    } else {
                        // Gives for example 05-03-2024 for that day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        String fecha = simpleDateFormat.format(d.getFecha());
                        pfCelda = new PdfPCell(new Phrase(fecha));
                    }
                    pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tabla.addCell(pfCelda);
                    // The kg value goes into the table as its stored string, so the two-column
                    // table needs no parsing.
                    pfCelda = new PdfPCell(new Phrase(d.getKg()));
                    pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tabla.addCell(pfCelda);
                }
            } else {

                // Collects the distinct dates of all rows; Date.equals compares exact
                // milliseconds, so two times on the same day become separate columns.
                ArrayList<Date> fechasFiltro = new ArrayList<>();

                for (DatoInforme d : GestorDatos.getDatosInforme()) {
                    if (!fechasFiltro.contains(d.getFecha()))
                        fechasFiltro.add(d.getFecha());
                }
                // Sorting in ascending order sets the left-to-right order of the date columns, and
                // the row walk below depends on that order.
                Collections.sort(fechasFiltro);

                // The first column holds the names, then there is one column per distinct date,
                // then a TOTAL column.
                tabla = new PdfPTable(fechasFiltro.size() + 2);
                tabla.setWidthPercentage(100);

                // With two dates or fewer, every column gets the same width. Otherwise the widths
                // are relative: for 4 dates, 373 / 4 + 1 = 94 with integer division, giving widths
                // 150, 94, 94, 94, 94, 94.
                if(fechasFiltro.size() > 2){
                    float[] columnWidths = new float[fechasFiltro.size() + 2];
                    columnWidths[0] = 150f;

                    int contenedor = 373 / fechasFiltro.size() + 1;

                    for(int k = 1; k < columnWidths.length; k++)
                        columnWidths[k] = contenedor;

                    tabla.setWidths(columnWidths);
                }

                // Una celda
                PdfPCell pfCelda = new PdfPCell(new Phrase("", textoFinoPequeño));
                pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                tabla.addCell(pfCelda);

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy");

                for (Date d : fechasFiltro) {
                    pfCelda = new PdfPCell(new Phrase(sdf.format(d), textoFinoPequeño));
                    pfCelda.setPaddingTop(8);
                    pfCelda.setPaddingBottom(8);
                    pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tabla.addCell(pfCelda);
                }

                pfCelda = new PdfPCell(new Phrase("TOTAL", textoFinoPequeño));
                pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                pfCelda.setPaddingTop(8);
                pfCelda.setPaddingBottom(8);
                tabla.addCell(pfCelda);

                // totalSuma adds up the current row, gris alternates the row shading,
                // valorAnterior holds the current row's name, and sumas holds one running total
                // per date column.
                int totalFecha, totalSuma = 0;
                boolean gris = false;
                String valorAnterior = "";
                ArrayList<Integer> sumas = new ArrayList<>();

                for (int x = 0; x < fechasFiltro.size(); x++) {
                    sumas.add(0);
                }

                // una fila por nombre, una columna por fecha; w avanza al consumir cada dato
                for (int w = 0; w < GestorDatos.getDatosInforme().size();) {
                    for (int x = 0; x < fechasFiltro.size(); x++) {
                        if(x == 0){
                            // The first column of each row takes its name from the row at w, which
                            // is always unconsumed at this point, so every row consumes at least
                            // one datum.
                            pfCelda = new PdfPCell(new Phrase(GestorDatos.getDatosInforme().get(w).getNombre()));
                            pfCelda.setNoWrap(true);
                            if (gris)
                                pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                            pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                            tabla.addCell(pfCelda);
                            valorAnterior = GestorDatos.getDatosInforme().get(w).getNombre();
                        }

                        // w can reach the end partway through a row, after the last datum is used;
                        // the remaining columns are then filled with empty cells.
                        if(w < GestorDatos.getDatosInforme().size()) {
                            // Once the name changes, the current row is finished: its remaining
                            // date columns stay empty, and the next name starts a new row.
                            if (GestorDatos.getDatosInforme().get(w).getNombre().equals(valorAnterior)) {
                                if (GestorDatos.getDatosInforme().get(w).getFecha().equals(fechasFiltro.get(x))) {
                                    // A match on both name and column date prints the kg, adds it
                                    // to the row and column totals, and moves w on to the next
                                    // datum.
                                    pfCelda = new PdfPCell(new Phrase(GestorDatos.getDatosInforme().get(w).getKg()));

                                    totalFecha = Integer.valueOf(GestorDatos.getDatosInforme().get(w).getKg());
                                    totalSuma += totalFecha;

                                    if (gris)
                                        pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                                    pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                                    pfCelda.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                    tabla.addCell(pfCelda);
                                    int parsed = sumas.get(x) + Integer.valueOf(GestorDatos.getDatosInforme().get(w).getKg());
                                    sumas.set(x,parsed);
                                    w++;
                                } else {
                                    pfCelda = new PdfPCell(new Phrase(""));

                                    if (gris)
                                        pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                                    tabla.addCell(pfCelda);
                                }
                            } else {
                                pfCelda = new PdfPCell(new Phrase(""));

                                if (gris)
                                    pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                                tabla.addCell(pfCelda);
                            }
                        } else {
                            pfCelda = new PdfPCell(new Phrase(""));

                            if (gris)
                                pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                            tabla.addCell(pfCelda);
                        }

                        // After the last date column, the row total is added and the shading
                        // flips, so rows alternate starting unshaded; totalSuma is reset for the
                        // next row.
                        if(x == fechasFiltro.size()-1){
                            pfCelda = new PdfPCell(new Phrase(String.valueOf(totalSuma), textoFinoPequeño));
                            pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                            pfCelda.setVerticalAlignment(Element.ALIGN_MIDDLE);

                            if(gris) {
                                pfCelda.setBackgroundColor(Color.LIGHT_GRAY);
                                gris = false;
                            } else {
                                gris = true;
                            }

                            tabla.addCell(pfCelda);

                            totalSuma = 0;
                        }
                    }
                }

                // The footer row is an empty cell under the names, then the per-date sums, then
                // totalKg; the last cell matches the sum of the columns only if totalKg was set to
                // that sum.
                pfCelda = new PdfPCell(new Phrase(""));
                tabla.addCell(pfCelda);

                for (Integer d : sumas) {
                    pfCelda = new PdfPCell(new Phrase(String.valueOf(d), textoFinoPequeño));
                    pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tabla.addCell(pfCelda);
                }

                pfCelda = new PdfPCell(new Phrase(String.valueOf(totalKg), textoFinoPequeño));
                pfCelda.setHorizontalAlignment(Element.ALIGN_CENTER);
                tabla.addCell(pfCelda);
            }

            //añadimos la tabla al documento
            document.add(tabla);

            document.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //abrir el PDF con una aplicación externa
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // The chooser lets the user pick a PDF app each time; FLAG_ACTIVITY_NEW_TASK lets
            // startActivity run from any Context.
            Intent intent2 = Intent.createChooser(intent, "Abrir PDF");
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException anfe) {
            // Thrown by startActivity when no installed app can open the PDF.
            Toast.makeText(context, "No tienes aplicacion para leer pdf. Instala Acrobat PDF reader desde google play.", Toast.LENGTH_SHORT).show();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public String devolverMes(Date fecha){
        String[] meses = new String[]{"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio",
                "Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
        // Date.getMonth is zero-based in the default time zone, so a March date gives index 2 and
        // "Marzo".
        return meses[fecha.getMonth()];
    }

    public void MeterRutasCadena(){
        rutasCadena = new String[GestorDatos.getRutas().size()];

        for(int i = 0; i < GestorDatos.getRutas().size(); i++){
            rutasCadena[i] = GestorDatos.getRutas().get(i).getNombre();
        }

        // The first route's name is written into the route tab's static text view; this needs a
        // non-empty route list and an existing view, or the call throws.
        InformesRuta.textViewRuta.setText(GestorDatos.getRutas().get(0).getNombre());
    }

    public void MeterPoblacionesCadena(){
        poblacionesCadena = new String[GestorDatos.getPoblaciones().size()];

        for(int i = 0; i < GestorDatos.getPoblaciones().size(); i++){
            poblacionesCadena[i] = GestorDatos.getPoblaciones().get(i).getNombre();
        }

        // Same as for routes: the population list must be non-empty and
        // InformesPoblacion.textViewPoblacion must already exist.
        InformesPoblacion.textViewPoblacion.setText(GestorDatos.getPoblaciones().get(0).getNombre());
    }

    public void MeterTrabajadoresCadena(){
        trabajadoresCadena = new String[GestorDatos.getUsuarios().size()];

        for(int i = 0; i < GestorDatos.getUsuarios().size(); i++){
            trabajadoresCadena[i] = GestorDatos.getUsuarios().get(i).getNombre();
        }
    }

    public void MeterClientesCadena(){
        clientesCadena = new String[GestorDatos.getClientes().size()];

        for(int i = 0; i < GestorDatos.getClientes().size(); i++){
            clientesCadena[i] = GestorDatos.getClientes().get(i).getNombre();
        }
    }

    //Devuelve true si estamos conectados a internet o false si no tenemos internet
    public boolean hayInternet(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return (networkInfo != null && networkInfo.isConnected());
    }
}
