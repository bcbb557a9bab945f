/*
 * Builds a multi-page budget PDF with iText for one budget code and version, then opens it in an
 * external viewer. createPDF reads the survey record, the client and the areas from the app
 * database. It writes a greeting, one services table per area through createFirstTable, a total,
 * the conditions and a signature block, and then appends per-service descriptions and fixed
 * company text. createFirstTable picks its columns from showFrequency and the survey type and adds
 * each row's cost to the shared total field. The inner page-event class draws a header and footer
 * on each page from fields that createPDF sets before the document opens, and abrirPDF rebuilds
 * the same file path, so it can only open something after createPDF has written it.
 */
package solnoza.esolutions.com.solnoza.extras;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.Servicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * An instance holds per-document state: createPDF fills surveyType, date and the three formats,
 * and createFirstTable and HeaderFooterPageEvent read them, so table layout and header text follow
 * the survey record only once createPDF has run.
 */
public class PDF {
    /**
     * Survey date parsed in createPDF, or the moment of the call when parsing fails; the page
     * footer prints it on each page.
     */
    Date date;
    /**
     * Used for the toasts in createPDF and createFirstTable and for the preference lookups in the
     * page footer; abrirPDF takes its own context parameter instead.
     */
    Context context;
    /**
     * The day, month and year formats are assigned only inside createPDF, before the document
     * opens and the page event is registered, so onEndPage finds them set during a createPDF run.
     */
    SimpleDateFormat dayFormat;
    /**
     * Decides whether createFirstTable adds a cost column: with survey type "1" the frequency
     * column appears either way, and only this flag adds the priced column.
     */
    boolean showFrequency=false;
    /**
     * Together with version, forms the file name budgetCode-version.pdf used by createPDF and
     * abrirPDF, keys the database reads and appears in the header title; for example "A12" and 3
     * give "A12-3.pdf".
     */
    String budgetCode = "";
    SimpleDateFormat monthFormat;
    /**
     * Key passed to readCliente to find the addressee of the greeting line.
     */
    String clientRuc;
    int version = 0;
    /**
     * Running sum of row costs added by createFirstTable. Nothing in the class resets it, so it
     * spans every createFirstTable call on this instance, and createPDF prints it after the last
     * area.
     */
    float total = 0;
    /**
     * Survey type copied from the record read in createPDF. "1" selects frequency-weighted costs,
     * the TOTAL/MES label and one header title, and any other value selects plain costs and the
     * other title. It starts as "", so before createPDF runs, createFirstTable takes its last,
     * name-only branch.
     */
    String surveyType = "";
    SimpleDateFormat yearFormat;

    /**
     * Stores the inputs only; no file or database work happens until createPDF.
     */
    public PDF(Context context, String budgetCode, int version, String clientRuc, boolean showFrequency) {
        this.context = context;
        this.budgetCode = budgetCode;
        this.version = version;
        this.clientRuc = clientRuc;
        this.showFrequency = showFrequency;
    }
    /**
     * Fixed three-column demo table that uses no instance state. The first cell spans all three
     * columns, the next spans two rows in the first column, and the four plain cells fill the
     * remaining two-by-two block to its right, row by row.
     */
    public static PdfPTable createFirstTableExample() {
        PdfPTable table = new PdfPTable(3);
        PdfPCell cell = new PdfPCell(new Phrase("Cell with colspan 3"));
        cell.setColspan(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Cell with rowspan 2"));
        cell.setRowspan(2);
        table.addCell(cell);
        table.addCell("row 1; cell 1");
        table.addCell("row 1; cell 2");
        table.addCell("row 2; cell 1");
        table.addCell("row 2; cell 2");

        return table;
    }
    /**
     * Writes the services description section: a bold heading, a red rule, and then, for each area
     * in list order, the services assigned to it. Each distinct servicio_id is described once by
     * its name and the descripcion from readServicioDisponible. A DocumentException ends the
     * section early but is only printed, so createPDF carries on with the next section.
     */
    private void descripcionServicios(ArrayList<Area> areasExisentesPorPresupuesto, Document document) {
        try {
            Font font = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.BLACK);
            Chunk hintroduccion = new Chunk("DESCRIPCION DE LOS SERVICIOS.", font);
            Paragraph phrase = new Paragraph();
            phrase.add(hintroduccion);
            phrase.setAlignment(Paragraph.ALIGN_LEFT);
            phrase.setIndentationLeft(20);
            document.add(phrase);
            // The rule is added as a Chunk wrapping the LineSeparator, drawn across the text width
            // under the heading.
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(BaseColor.RED);
            document.add(new Chunk(ls));
            // IDs already written. The contains check keeps a service shared by several areas from
            // being described twice: if one service ID appears in the first and third area, its
            // text is written while the first area is processed only.
            ArrayList<Integer> servicioDescrito = new ArrayList<Integer>();
            ArrayList<DetalleServicio> detalleServiciosPorArea;
            for (Area unArea : areasExisentesPorPresupuesto) {
                // Same query createPDF runs per area for the tables, so the descriptions cover the
                // services listed there.
                detalleServiciosPorArea = MyApplication.getWritableDatabase().readServAsignadosPorArea(2, unArea.getIdArea());
                for (DetalleServicio detalleServicio : detalleServiciosPorArea) {
                    if (!servicioDescrito.contains(detalleServicio.getServicio_id())) {
                        // The leading newline puts a blank line before each service title.
                        Paragraph hservicio = new Paragraph("\n* " + detalleServicio.getNombre() + ":", font);
                        hservicio.setAlignment(Paragraph.ALIGN_LEFT);
                        hservicio.setIndentationLeft(20);
                        document.add(hservicio);
                        // The detail row supplies the title; the longer description comes from a
                        // second lookup by the same service ID.
                        Servicio servicio = MyApplication.getWritableDatabase().readServicioDisponible(2, detalleServicio.getServicio_id());
                        Paragraph mservicio = new Paragraph(servicio.getDescripcion());
                        mservicio.setAlignment(Paragraph.ALIGN_LEFT);
                        mservicio.setIndentationLeft(20);
                        document.add(mservicio);
                        servicioDescrito.add(detalleServicio.getServicio_id());
                    }
                }
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends fixed company-profile text: about us, mission and vision, values, a services
     * catalogue, social-responsibility programmes and partner organisations. Headings mix a black
     * bold chunk with a red bold chunk and are followed by a red rule, bullet lists use gray bold
     * chunks, and body paragraphs use the default font. Nothing here reads instance fields or the
     * database, so this part is the same in every budget. Like descripcionServicios it only prints
     * a DocumentException, which leaves the content already added in place.
     */
    private void solnoZaTexto(Document document) {
        try {
            Font font = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.BLACK);
            Chunk hintroduccion = new Chunk("SOBRE ", font);
            Font fontRed = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.RED);
            Chunk nosotros = new Chunk("NOSOTROS", fontRed);
            Paragraph phraseNosotros = new Paragraph();
            phraseNosotros.add(hintroduccion);
            phraseNosotros.add(nosotros);
            phraseNosotros.setAlignment(Paragraph.ALIGN_LEFT);
            phraseNosotros.setIndentationLeft(20);
            document.add(phraseNosotros);
            // One LineSeparator serves every rule in this method; each heading wraps it in a new
            // Chunk, so the red colour set here applies to all of them.
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(BaseColor.RED);
            document.add(new Chunk(ls));
            Paragraph phrase = new Paragraph("Nacimos en un pequeño garaje en los 90, lavando alfombras. Desde el 2002 contamos con la certicación ISO 9001, somos más de 1000 profesionales y tenemos más de 300 clientes.");
            phrase.setAlignment(Paragraph.ALIGN_LEFT);
            phrase.setIndentationLeft(20);
            document.add(phrase);
            Chunk hmisionvision = new Chunk("\nMISIÓN Y ", font);
            Chunk nvision = new Chunk("VISIÓN", fontRed);
            Paragraph phraseMisionVision = new Paragraph();
            phraseMisionVision.add(hmisionvision);
            phraseMisionVision.add(nvision);
            phraseMisionVision.setAlignment(Paragraph.ALIGN_LEFT);
            phraseMisionVision.setIndentationLeft(20);
            document.add(phraseMisionVision);
            document.add(new Chunk(ls));
            Paragraph mmisionvision = new Paragraph("Misión: Brindar servicios especializados con responsabilidad social, enfoque profesional, procesos estandarizados y colaboradores eficientes, formados en principios y valores.\n" +
                    "Visión: Liderar, siendo el mejor, en el sector de servicios generales con fuerte especialización en limpieza.\n");
            mmisionvision.setAlignment(Paragraph.ALIGN_LEFT);
            mmisionvision.setIndentationLeft(20);
            document.add(mmisionvision);
            // Each heading after the first starts with "\n", which inserts a blank line between
            // the previous body text and the heading.
            Chunk hvalores = new Chunk("\nNUESTROS ", font);
            Chunk nvalores = new Chunk("VALORES", fontRed);
            Paragraph phraseValores = new Paragraph();
            phraseValores.add(hvalores);
            phraseValores.add(nvalores);
            phraseValores.setAlignment(Paragraph.ALIGN_LEFT);
            phraseValores.setIndentationLeft(20);
            document.add(phraseValores);
            document.add(new Chunk(ls));
            // The values are centered heading and body pairs, unlike the left-aligned sections
            // around them.
            Paragraph RVRESPETO = new Paragraph("RESPETO", font);
            RVRESPETO.setAlignment(Paragraph.ALIGN_CENTER);
            RVRESPETO.setIndentationLeft(20);
            document.add(RVRESPETO);
            Paragraph R = new Paragraph("Reconocemos, aceptamos, apreciamos y valoramos las cualidades del prójimo, sus derechos y no realizamos comentarios infundados.");
            R.setAlignment(Paragraph.ALIGN_CENTER);
            R.setIndentationLeft(20);
            document.add(R);
            Paragraph RVRESPONSABILIDAD = new Paragraph("RESPONSABILIDAD", font);
            RVRESPONSABILIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            RVRESPONSABILIDAD.setIndentationLeft(20);
            document.add(RVRESPONSABILIDAD);
            Paragraph RESPONSABILIDAD = new Paragraph("Entendemos y cumplimos las funciones de nuestro aspecto");
            RESPONSABILIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            RESPONSABILIDAD.setIndentationLeft(20);
            document.add(RESPONSABILIDAD);
            Paragraph RVCOMPROMISO = new Paragraph("COMPROMISO", font);
            RVCOMPROMISO.setAlignment(Paragraph.ALIGN_CENTER);
            RVCOMPROMISO.setIndentationLeft(20);
            document.add(RVCOMPROMISO);
            Paragraph COMPROMISO = new Paragraph("Ponemos nuestro mayor empeño para llevar adelante todo aquello que os han con confiado.");
            COMPROMISO.setAlignment(Paragraph.ALIGN_CENTER);
            COMPROMISO.setIndentationLeft(20);
            document.add(COMPROMISO);
            Paragraph RVVOCACION = new Paragraph("VOCACIÓN DE SERVICIO", font);
            RVVOCACION.setAlignment(Paragraph.ALIGN_CENTER);
            RVVOCACION.setIndentationLeft(20);
            document.add(RVVOCACION);
            Paragraph VOCACION = new Paragraph("Ayudamos a los demás espontáneamente, teniendo una actitud de colaboración permanente.");
            VOCACION.setAlignment(Paragraph.ALIGN_CENTER);
            VOCACION.setIndentationLeft(20);
            document.add(VOCACION);
            Paragraph RVHONESTIDAD = new Paragraph("HONESTIDAD", font);
            RVHONESTIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            RVHONESTIDAD.setIndentationLeft(20);
            document.add(RVHONESTIDAD);
            Paragraph HONESTIDAD = new Paragraph("Evitamos daños y fraudes, practicando en todo momento los más altos niveles éticos y morales, manteniendo la transparencia en nuestros actos.");
            HONESTIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            HONESTIDAD.setIndentationLeft(20);
            document.add(HONESTIDAD);
            Paragraph RVDISCIPLINA = new Paragraph("DISCIPLINA", font);
            RVDISCIPLINA.setAlignment(Paragraph.ALIGN_CENTER);
            RVDISCIPLINA.setIndentationLeft(20);
            document.add(RVDISCIPLINA);
            Paragraph DISCIPLINA = new Paragraph("Cumplimos y respetamos los valores organizacionales, políticas, normas, reglamentos y procedimientos.");
            DISCIPLINA.setAlignment(Paragraph.ALIGN_CENTER);
            DISCIPLINA.setIndentationLeft(20);
            document.add(DISCIPLINA);
            Paragraph RVCONFIDENCIALIDAD = new Paragraph("CONFIDENCIALIDAD", font);
            RVCONFIDENCIALIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            RVCONFIDENCIALIDAD.setIndentationLeft(20);
            document.add(RVCONFIDENCIALIDAD);
            Paragraph CONFIDENCIALIDAD = new Paragraph("Evitamos comunicar a terceras personas sobre situaciones propias y reservadas de nuestros clientes, compañeros, proveedores y de nuestra empresa.");
            CONFIDENCIALIDAD.setAlignment(Paragraph.ALIGN_CENTER);
            CONFIDENCIALIDAD.setIndentationLeft(20);
            document.add(CONFIDENCIALIDAD);
            // Forced page break, so the services catalogue starts on its own page.
            document.newPage();
            Paragraph hdescripcion = new Paragraph("SERVICIOS", font);
            hdescripcion.setAlignment(Paragraph.ALIGN_LEFT);
            hdescripcion.setIndentationLeft(20);
            document.add(hdescripcion);
            document.add(new Chunk(ls));
            // The catalogue group titles use the red font for the whole paragraph, while entry
            // titles inside a group use the black bold font.
            Paragraph sMLimpieza = new Paragraph("MANTENIMIENTO DE LIMPIEZA", fontRed);
            sMLimpieza.setAlignment(Paragraph.ALIGN_LEFT);
            sMLimpieza.setIndentationLeft(20);
            document.add(sMLimpieza);
            // Each catalogue entry pairs a bold title chunk, led by a newline for spacing, with an
            // optional inline short text in the paragraph's default font, then adds a separate
            // gray paragraph of details.
            Paragraph fINDUSTRIAL = new Paragraph();
            Chunk chunkINDUSTRIAL = new Chunk("\nINDUSTRIAL. ", font);
            fINDUSTRIAL.add(chunkINDUSTRIAL);
            fINDUSTRIAL.add("Áreas de producción, centros logísticos, depósitos de almacenamientos.");
            fINDUSTRIAL.setAlignment(Paragraph.ALIGN_LEFT);
            fINDUSTRIAL.setIndentationLeft(20);
            document.add(fINDUSTRIAL);
            // Gray bold font for the detail lists of every catalogue entry below.
            Font fontGris = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.GRAY);
            Paragraph tINDUSTRIAL = new Paragraph();
            // Each bullet chunk ends with "\n", so the consecutive chunks of one paragraph render
            // as separate lines.
            Chunk l2INDUSTRIAL = new Chunk("- Limpieza en altura: techos, cabriadas, lumínicas, etc.\n", fontGris);
            tINDUSTRIAL.add(l2INDUSTRIAL);
            tINDUSTRIAL.add(new Chunk("- Limpieza y mantenimiento de pisos: mecanizadas o tradicional. \n", fontGris));
            tINDUSTRIAL.add(new Chunk("- Provisión de mano de obra industrial con EPIS y supervisión de técnico de seguridad, adaptado al sector y necesidad del cliente.\n", fontGris));
            tINDUSTRIAL.setAlignment(Paragraph.ALIGN_LEFT);
            tINDUSTRIAL.setIndentationLeft(20);
            document.add(tINDUSTRIAL);
            Paragraph fEDUCATIVAS = new Paragraph();
            Chunk chunkEDUCATIVAS = new Chunk("\nINSTITUCIONES EDUCATIVAS. ", font);
            fEDUCATIVAS.add(chunkEDUCATIVAS);
            fEDUCATIVAS.add("Colegios y Universidades");
            fEDUCATIVAS.setAlignment(Paragraph.ALIGN_LEFT);
            fEDUCATIVAS.setIndentationLeft(20);
            document.add(fEDUCATIVAS);
            Paragraph tEDUCATIVAS = new Paragraph();
            Chunk l2EDUCATIVAS = new Chunk("- Mantenimiento de pizarras y mobiliarios (pupitres,escritorios, estantes, etc.) \n", fontGris);
            tEDUCATIVAS.add(l2EDUCATIVAS);
            tEDUCATIVAS.add(new Chunk("- Mantenimiento y desinfección de áreas sanitarias (vestuarios, sanitarios, etc.)  \n", fontGris));
            tEDUCATIVAS.add(new Chunk("- Mantenimiento de áreas externas (canchas, patios, otras zonas de esparcimiento)\n", fontGris));
            tEDUCATIVAS.add(new Chunk("- Mantenimiento de areneros (tratamiento y desinfección) \n", fontGris));
            tEDUCATIVAS.setAlignment(Paragraph.ALIGN_LEFT);
            tEDUCATIVAS.setIndentationLeft(20);
            document.add(tEDUCATIVAS);
            Paragraph fVIVIENDAS = new Paragraph();
            Chunk chunkVIVIENDAS = new Chunk("\nEDIFICIOS VIVIENDAS. ", font);
            fVIVIENDAS.add(chunkVIVIENDAS);
            fVIVIENDAS.setAlignment(Paragraph.ALIGN_LEFT);
            fVIVIENDAS.setIndentationLeft(20);
            document.add(fVIVIENDAS);
            Paragraph tVIVIENDAS = new Paragraph();
            Chunk l2VIVIENDAS = new Chunk("Mantenimiento de pisos, áreas comunes como estacionamiento, escaleras, pasillos, lobby, quinchos, deck, veredas, vidrios en altura. \n", fontGris);
            tVIVIENDAS.add(l2VIVIENDAS);
            tVIVIENDAS.setAlignment(Paragraph.ALIGN_LEFT);
            tVIVIENDAS.setIndentationLeft(20);
            document.add(tVIVIENDAS);
            Paragraph fCORPORATIVA = new Paragraph();
            Chunk chunkCORPORATIVA = new Chunk("\nOFICINAS CORPORATIVAS. ", font);
            fCORPORATIVA.add(chunkCORPORATIVA);
            fCORPORATIVA.setAlignment(Paragraph.ALIGN_LEFT);
            fCORPORATIVA.setIndentationLeft(20);
            document.add(fCORPORATIVA);
            Paragraph tCORPORATIVA = new Paragraph();
            Chunk l2CORPORATIVA = new Chunk("Limpieza y mantenimiento con equipos adecuados a las necesidades de cada infraestructura teniendo en cuenta las normas y estándares de seguridad.\n", fontGris);
            tCORPORATIVA.add(l2CORPORATIVA);
            tCORPORATIVA.setAlignment(Paragraph.ALIGN_LEFT);
            tCORPORATIVA.setIndentationLeft(20);
            document.add(tCORPORATIVA);
            Paragraph fSALUD = new Paragraph();
            Chunk chunkSALUD = new Chunk("\nSALUD. ", font);
            fSALUD.add(chunkSALUD);
            fSALUD.add("Áreas clínicas e internados, áreas quirúrgicas y UTIs, áreas de laboratorios y toma de muestras, consultorios médicos, salas de estudios médicos.");
            fSALUD.setAlignment(Paragraph.ALIGN_LEFT);
            fSALUD.setIndentationLeft(20);
            document.add(fSALUD);
            Paragraph tSALUD = new Paragraph();
            Chunk l2SALUD = new Chunk("- Mantenimiento y desinfección.  \n", fontGris);
            tSALUD.add(l2SALUD);
            tSALUD.add(new Chunk("- Provisión de Descartex y colectores de residuos patológicos conforme a las especificaciones requeridas por área de salud.   \n", fontGris));
            tSALUD.add(new Chunk("- Recolección de residuos normales y patológicos.  \n", fontGris));
            tSALUD.add(new Chunk("- Personal capacitado para limpieza de habitaciones ocupadas y de altas.  \n", fontGris));
            tSALUD.add(new Chunk("- Provisión de indumentaria adecuada.  \n", fontGris));
            tSALUD.setAlignment(Paragraph.ALIGN_LEFT);
            tSALUD.setIndentationLeft(20);
            document.add(tSALUD);
            Paragraph fGASTRONOMICO = new Paragraph();
            Chunk chunkGASTRONOMICO = new Chunk("\nSECTOR GASTRONÓMICO. ", font);
            fGASTRONOMICO.add(chunkGASTRONOMICO);
            fGASTRONOMICO.add("Restaurantes, bares, patios de comidas de shoppings y tiendas de conveniencias.");
            fGASTRONOMICO.setAlignment(Paragraph.ALIGN_LEFT);
            fGASTRONOMICO.setIndentationLeft(20);
            document.add(fGASTRONOMICO);
            Paragraph tGASTRONOMICO = new Paragraph();
            Chunk l2GASTRONOMICO = new Chunk("- Desinfección con productos bacteriológicos y bacteriostáticos.   \n", fontGris);
            tGASTRONOMICO.add(l2GASTRONOMICO);
            tGASTRONOMICO.add(new Chunk("- Mantenimiento con productos específicos para el área gastronómica. \n", fontGris));
            tGASTRONOMICO.add(new Chunk("- Limpieza externa de campanas. \n", fontGris));
            tGASTRONOMICO.add(new Chunk("- Limpieza interna de hornos.\n", fontGris));
            tGASTRONOMICO.setAlignment(Paragraph.ALIGN_LEFT);
            tGASTRONOMICO.setIndentationLeft(20);
            document.add(tGASTRONOMICO);
            // Another fixed break; the catalogue continues on the next page however much space is
            // left on this one.
            document.newPage();
            Paragraph fAREA = new Paragraph();
            Chunk chunkAREA = new Chunk("\nGRANDES ÁREAS. ", font);
            fAREA.add(chunkAREA);
            fAREA.add("Club social, hoteles, shoppings, áreas de esparcimientos, estacionamientos, áreas de producción, centros logísticos, depósitos de almacenamiento.");
            fAREA.setAlignment(Paragraph.ALIGN_LEFT);
            fAREA.setIndentationLeft(20);
            document.add(fAREA);
            Paragraph tAREA = new Paragraph();
            Chunk l2AREA = new Chunk("- Limpieza y mantenimiento de pisos (abrillantado y tratamiento con ceras)\n", fontGris);
            tAREA.add(l2AREA);
            tAREA.add(new Chunk("- Limpieza de escaleras mecánicas (mecanizadas o tradicional) \n", fontGris));
            tAREA.add(new Chunk("- Limpieza de sanitarios de alto tránsito con desinfección.  \n", fontGris));
            tAREA.add(new Chunk("- Limpieza de vidrios en altura.  \n", fontGris));
            tAREA.add(new Chunk("- Servicio de mozas.  \n", fontGris));
            tAREA.add(new Chunk("- Limpieza mecanizada.  \n", fontGris));
            tAREA.setAlignment(Paragraph.ALIGN_LEFT);
            tAREA.setIndentationLeft(20);
            document.add(tAREA);
            Paragraph sEspecializados = new Paragraph("\nSERVICIOS ESPECIALIZADOS", fontRed);
            sEspecializados.setAlignment(Paragraph.ALIGN_LEFT);
            sEspecializados.setIndentationLeft(20);
            document.add(sEspecializados);
            Paragraph fESPEC = new Paragraph();
            Chunk chunkESPEC = new Chunk("\nLIMPIEZA PROFUNDA EN GRAL. ", font);
            fESPEC.add(chunkESPEC);
            fESPEC.setAlignment(Paragraph.ALIGN_LEFT);
            fESPEC.setIndentationLeft(20);
            document.add(fESPEC);
            Paragraph tESPEC = new Paragraph();
            Chunk l2ESPEC = new Chunk("Contamos con personal y equipo especializado en limpiezas profundas en general. Ya sea casa, oficina, baldío, o cualquier tipo de edificios, infraestructuras, etc.\n", fontGris);
            tESPEC.add(l2ESPEC);
            tESPEC.setAlignment(Paragraph.ALIGN_LEFT);
            tESPEC.setIndentationLeft(20);
            document.add(tESPEC);
            Paragraph fESPECT = new Paragraph();
            Chunk chunkESPECT = new Chunk("\nLIMPIEZAS DE TERMINACIÓN DE OBRA ", font);
            fESPECT.add(chunkESPECT);
            fESPECT.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECT.setIndentationLeft(20);
            document.add(fESPECT);
            Paragraph tESPECT = new Paragraph();
            Chunk l2ESPECT = new Chunk("Cuando la obra se termina es momento para que especialistas entren a hacer la limpieza pesada. Todos saben como se ensucian las cosas en una obra y esa suciedad no se remueve fácilmente.\n", fontGris);
            tESPECT.add(l2ESPECT);
            tESPECT.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECT.setIndentationLeft(20);
            document.add(tESPECT);
            Paragraph fESPECE = new Paragraph();
            Chunk chunkESPECE = new Chunk("\nCOBERTURA DE EVENTOS", font);
            fESPECE.add(chunkESPECE);
            fESPECE.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECE.setIndentationLeft(20);
            document.add(fESPECE);
            Paragraph tESPECE = new Paragraph();
            Chunk l2ESPECE = new Chunk("Contamos con el servicio de personal de limpieza para esos momentos especiales donde no quieres que nada salga mal. El personal está capacitado y cuentan con las herramientas adecuadas para realizar el servicio de manera excelente.\n", fontGris);
            tESPECE.add(l2ESPECE);
            tESPECE.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECE.setIndentationLeft(20);
            document.add(tESPECE);
            Paragraph fESPECI = new Paragraph();
            Chunk chunkESPECI = new Chunk("\nLIMPIEZAS INDUSTRIALES", font);
            fESPECI.add(chunkESPECI);
            fESPECI.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECI.setIndentationLeft(20);
            document.add(fESPECI);
            Paragraph tESPECI = new Paragraph();
            Chunk l2ESPECI = new Chunk("Para las limpiezas industriales se deben de tomar en cuenta muchos factores para poder realizar el servicio de manera satisfactoria y principalmente de manera segura. Contamos con técnicos de seguridad, con los EPIs (equipos de protección), y con máquinas especiales para este tipo de trabajos.\n", fontGris);
            tESPECI.add(l2ESPECI);
            tESPECI.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECI.setIndentationLeft(20);
            document.add(tESPECI);
            Paragraph fESPECID = new Paragraph();
            Chunk chunkESPECID = new Chunk("\nCEILING PRO", font);
            fESPECID.add(chunkESPECID);
            fESPECID.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECID.setIndentationLeft(20);
            document.add(fESPECID);
            Paragraph tESPECID = new Paragraph();
            Chunk l2ESPECID = new Chunk("Pasamos la mayor parte de nuestras vidas bajo un techo. Los techos atrapan humo, olores, grasas, polvo y otros contaminantes. No sólo dan mala apariencia, sino también pueden convertirse rápidamente en un problema sanitario. Estamos aquí para ayudar. Sus techos pueden verse nuevos otra vez sin la necesidad de pintarlos o reemplazarlos con nuestro exclusivo sistema de Ceiling Pro. Somos el “exclusive dealer” de este prestigioso sistema en Paraguay.\n", fontGris);
            tESPECID.add(l2ESPECID);
            tESPECID.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECID.setIndentationLeft(20);
            document.add(tESPECID);
            Paragraph fESPECIFICA = new Paragraph();
            Chunk chunkESPECIFICA = new Chunk("\nMANTENIMIENTO OCASIONAL", font);
            fESPECIFICA.add(chunkESPECIFICA);
            fESPECIFICA.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECIFICA.setIndentationLeft(20);
            document.add(fESPECIFICA);
            Paragraph tESPECIFICA = new Paragraph();
            Chunk l2ESPECIFICA = new Chunk("A muchas personas les resulta más conveniente y cómodo contar con el servicio de limpieza para sus casas, oficinas, o cualquier instalación con una frecuencia no diaria, es decir, una vez, dos veces o tres por semana o la configuración que al cliente le quede mejor. Para estos casos Brillo Sur creó un servicio que se adapta a las necesidades del cliente.\n", fontGris);
            tESPECIFICA.add(l2ESPECIFICA);
            tESPECIFICA.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECIFICA.setIndentationLeft(20);
            document.add(tESPECIFICA);
            // Outsourced labour and social responsibility are top-level groups like the two above,
            // so they also use the red whole-paragraph style.
            Paragraph fESPECIFICAS = new Paragraph("\nMANO DE OBRA TERCERIZADA", fontRed);
            fESPECIFICAS.setAlignment(Paragraph.ALIGN_LEFT);
            fESPECIFICAS.setIndentationLeft(20);
            document.add(fESPECIFICAS);
            Paragraph tESPECIFICAS = new Paragraph();
            Chunk l2ESPECIFICAS = new Chunk("Provisión de mano de obra ,este servicio se adecua a las necesidades especificas del cliente.\n" +
                    "Provisión de insumos de, equipos de protección individual EPIs, Monitoreo constante del supervisor de salud y seguridad ocupacional.\n", fontGris);
            tESPECIFICAS.add(l2ESPECIFICAS);
            tESPECIFICAS.setAlignment(Paragraph.ALIGN_LEFT);
            tESPECIFICAS.setIndentationLeft(20);
            document.add(tESPECIFICAS);
            Paragraph fRFI = new Paragraph("\nRSE (Responsabilidad Social Empresarial)", fontRed);
            fRFI.setAlignment(Paragraph.ALIGN_LEFT);
            fRFI.setIndentationLeft(20);
            document.add(fRFI);
            Paragraph fRSEBREVE = new Paragraph();
            Chunk chunkRSEBREVE = new Chunk("\nBREVE INTRODUCCIÓN", font);
            fRSEBREVE.add(chunkRSEBREVE);
            fRSEBREVE.setAlignment(Paragraph.ALIGN_LEFT);
            fRSEBREVE.setIndentationLeft(20);
            document.add(fRSEBREVE);
            Paragraph tRSEBREVE = new Paragraph("Desde el 2008 asumimos mayores compromisos al incorporarnos al programa de RSE de la Asociación de Empresarios Cristianos cuyo resultado fue la elaboración de nuestro primer reporte de sostenibilidad.\n");
            tRSEBREVE.setAlignment(Paragraph.ALIGN_LEFT);
            tRSEBREVE.setIndentationLeft(20);
            document.add(tRSEBREVE);
            Paragraph tRSE = new Paragraph("\nNuestro plan de RSE está enfocado fundamentalmente en el publico interno y apunta a mejorar la calidad de vida de los colaboradores en primer lugar, considerando que al afectar positivamente su bienestar se estar incidiendo también en el de sus familias y desde estas a las comunidades en las que viven.\n");
            tRSE.setAlignment(Paragraph.ALIGN_LEFT);
            tRSE.setIndentationLeft(20);
            document.add(tRSE);
            Paragraph fMEJORPRACTICA = new Paragraph();
            Chunk chunkMEJORPRACTICA = new Chunk("\nMEJOR PRÁCTICA RSE 2015", font);
            fMEJORPRACTICA.add(chunkMEJORPRACTICA);
            fMEJORPRACTICA.setAlignment(Paragraph.ALIGN_LEFT);
            fMEJORPRACTICA.setIndentationLeft(20);
            document.add(fMEJORPRACTICA);
            Paragraph tMEJORPRACTICA = new Paragraph("La Asociación de Empresarios Cristianos ADEC nos ha otorgado la distinción de Empresa con Mejores Prácticas de Responsabilidad Social. Este premio representa una de las distinciones más importantes para las empresas del país.\n");
            tMEJORPRACTICA.setAlignment(Paragraph.ALIGN_LEFT);
            tMEJORPRACTICA.setIndentationLeft(20);
            document.add(tMEJORPRACTICA);
            Paragraph fPREMIO = new Paragraph();
            Chunk chunkPREMIO = new Chunk("\nCADENA DE VALOR SARAKI", font);
            fPREMIO.add(chunkPREMIO);
            fPREMIO.setAlignment(Paragraph.ALIGN_LEFT);
            fPREMIO.setIndentationLeft(20);
            document.add(fPREMIO);
            Paragraph tPREMIO = new Paragraph("Recibimos el reconocimiento a la excelencia inclusiva en la categoría de cadena de valor. Este premio reconoce a las mejores iniciativas emprendidas en torno a la inclusión de personas con discapacidad.\n");
            tPREMIO.setAlignment(Paragraph.ALIGN_LEFT);
            tPREMIO.setIndentationLeft(20);
            document.add(tPREMIO);
            // Page break before the partner-organisation list.
            document.newPage();
            Paragraph fORGANIZACIONES = new Paragraph();
            Chunk chunkORGANIZACIONES = new Chunk("\nORGANIZACIONES CON LAS QUE TRABAJAMOS", font);
            fORGANIZACIONES.add(chunkORGANIZACIONES);
            fORGANIZACIONES.setAlignment(Paragraph.ALIGN_LEFT);
            fORGANIZACIONES.setIndentationLeft(20);
            document.add(fORGANIZACIONES);
            // List items use an indentation of 30 instead of 20, so they sit further in than the
            // heading above.
            Paragraph tORGANIZACIONES = new Paragraph("* PEC Pacto Ético Comercial\n");
            tORGANIZACIONES.setAlignment(Paragraph.ALIGN_LEFT);
            tORGANIZACIONES.setIndentationLeft(30);
            document.add(tORGANIZACIONES);
            Paragraph tORGANIZACIONESS = new Paragraph("* ADEC Asociación de Empresarios Cristianos\n");
            tORGANIZACIONESS.setAlignment(Paragraph.ALIGN_LEFT);
            tORGANIZACIONESS.setIndentationLeft(30);
            document.add(tORGANIZACIONESS);
            Paragraph tORGANIZACIONESSS = new Paragraph("* FUNDACION SARAKI\n");
            tORGANIZACIONESSS.setAlignment(Paragraph.ALIGN_LEFT);
            tORGANIZACIONESSS.setIndentationLeft(30);
            document.add(tORGANIZACIONESSS);
            Paragraph tORGANIZACIONESSSS = new Paragraph("* PACTO GLOBAL DE LAS NACIONES UNIDAS\n");
            tORGANIZACIONESSSS.setAlignment(Paragraph.ALIGN_LEFT);
            tORGANIZACIONESSSS.setIndentationLeft(30);
            document.add(tORGANIZACIONESSSS);
            Paragraph tORGANIZACIONESSSSS = new Paragraph("* MEC Ministerio de Educación y Cultura\n");
            tORGANIZACIONESSSSS.setAlignment(Paragraph.ALIGN_LEFT);
            tORGANIZACIONESSSSS.setIndentationLeft(30);
            document.add(tORGANIZACIONESSSSS);
            Paragraph fCRECIENDO = new Paragraph();
            Chunk chunkCRECIENDO = new Chunk("\nCRECIENDO CON BRILLO SUR", font);
            fCRECIENDO.add(chunkCRECIENDO);
            fCRECIENDO.setAlignment(Paragraph.ALIGN_LEFT);
            fCRECIENDO.setIndentationLeft(20);
            document.add(fCRECIENDO);
            Paragraph tCRECIENDO = new Paragraph("Participamos del programa denominado Empresa sin Pobreza que busca disminuir el nivel de pobreza del país a través de intervenciones específicas de las empresas con sus colaboradores. Se conformó un equipo de trabajo denominado *Brillo Sur Solidario* cuyo objetivo es la construcción de baños modernos a los colaboradores de la empresa.\n");
            tCRECIENDO.setAlignment(Paragraph.ALIGN_LEFT);
            tCRECIENDO.setIndentationLeft(20);
            document.add(tCRECIENDO);
            Paragraph fVIDA = new Paragraph();
            Chunk chunkVIDA = new Chunk("\nVIDA LIMPIA DE VIOLENCIA CONTRA LAS MUJERES", font);
            fVIDA.add(chunkVIDA);
            fVIDA.setAlignment(Paragraph.ALIGN_LEFT);
            fVIDA.setIndentationLeft(20);
            document.add(fVIDA);
            Paragraph tVIDA = new Paragraph("Es un programa de RSE emprendido por Brillo Sur para la prevención de la violencia contra las mujeres, con apoyo del programa regional comVo Mujer implementado por la GIZ. Inspirados en los valores institucionales, proponemos contribuir a la prevención y erradicación de la violencia contra las mujeres basada en género en el ámbito de actuación de la empresa, buscando el bienestar del personal los clientes y la comunidad.\n");
            tVIDA.setAlignment(Paragraph.ALIGN_LEFT);
            tVIDA.setIndentationLeft(20);
            document.add(tVIDA);
            Paragraph fLUCHA = new Paragraph();
            Chunk chunkLUCHA = new Chunk("\nLUCHA PARAGUAY", font);
            fLUCHA.add(chunkLUCHA);
            fLUCHA.setAlignment(Paragraph.ALIGN_LEFT);
            fLUCHA.setIndentationLeft(20);
            document.add(fLUCHA);
            Paragraph tLUCHA = new Paragraph("Nos sumamos a la lucha de los niños con cáncer de escasos recursos a través de la recolección de Tapitas plásticas. Esta campaña tiene como finalidad la venta de tapitas a una empresa recicladora de plástico. El dinero obtenido es utilizado 100% directamente para colaborar con los albergues que hospedan a niños con cáncer del interior del país y hacen su tratamiento oncológico en la capital.\n");
            tLUCHA.setAlignment(Paragraph.ALIGN_LEFT);
            tLUCHA.setIndentationLeft(20);
            document.add(tLUCHA);
            Paragraph fSARAKI = new Paragraph();
            Chunk chunkSARAKI = new Chunk("\nFUNDACIÓN SARAKI", font);
            fSARAKI.add(chunkSARAKI);
            fSARAKI.setAlignment(Paragraph.ALIGN_LEFT);
            fSARAKI.setIndentationLeft(20);
            document.add(fSARAKI);
            Paragraph tSARAKI = new Paragraph("En el marco del programa Inclusión Efectiva de la Fundación Saraki, llevamos a cabo la inclusión laboral incorporando jóvenes de la fundación en nuestro plantel. Los mismos participan de talleres y capacitaciones que consisten en la presentación de procedimientos de limpieza y atención al cliente.\n");
            tSARAKI.setAlignment(Paragraph.ALIGN_LEFT);
            tSARAKI.setIndentationLeft(20);
            document.add(tSARAKI);
            // Final page break; the last two programme sections end the document.
            document.newPage();
            Paragraph fCRECE = new Paragraph();
            Chunk chunkCRECE = new Chunk("\nCRECE RECICLANDO", font);
            fCRECE.add(chunkCRECE);
            fCRECE.setAlignment(Paragraph.ALIGN_LEFT);
            fCRECE.setIndentationLeft(20);
            document.add(fCRECE);
            Paragraph tCRECE = new Paragraph("Se trata de un convenio con la empresa Cartones Yaguareté que busca concienciar sobre el cuidado de los recursos ambientales a través del reciclado de papel y cartón. Los colaboradores apoyan el proyecto realizando la separación de papel y carton en las oficinas y puestos de servicio. Todo lo recaudado de la venta de lo reciclado se destina al proyecto *Creciendo con Brillo Sur*\n");
            tCRECE.setAlignment(Paragraph.ALIGN_LEFT);
            tCRECE.setIndentationLeft(20);
            document.add(tCRECE);
            Paragraph fEDUCA = new Paragraph();
            Chunk chunkEDUCA = new Chunk("\nEDUCARSE CON BRILLO SUR", font);
            fEDUCA.add(chunkEDUCA);
            fEDUCA.setAlignment(Paragraph.ALIGN_LEFT);
            fEDUCA.setIndentationLeft(20);
            document.add(fEDUCA);
            Paragraph tEDUCA = new Paragraph("Integramos el grupo de empresas adheridas al programa Circulo de educación básica para jóvenes y adultos EDUCARSE del Ministerio de Educación y Cultura (MEC) que está orientado a la alfabetización de adultos. Las clases para nuestros colaboradores son impartidas en nuestras oficinas. El docente asignado por el MEC dicta los contenidos correspondientes a las áreas de sociales, lengua y literatura castellana y guaraní, matemáticas, ciencias de la naturaleza y salud.\n");
            tEDUCA.setAlignment(Paragraph.ALIGN_LEFT);
            tEDUCA.setIndentationLeft(20);
            document.add(tEDUCA);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the PDF written by createPDF in whatever app handles application/pdf. The path is
     * rebuilt from budgetCode and version exactly as createPDF builds it: code "A12" and version 3
     * give <external storage>/A12-3.pdf. If that file does not exist, the method returns without
     * any message.
     */
    public void abrirPDF(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + budgetCode + "-" + version + ".pdf");
        if (dir.exists()) {
            Uri path1 = Uri.fromFile(dir);
            // ACTION_VIEW with an explicit MIME type lets the system choose a viewer; setFlags
            // replaces any other flags on the intent with FLAG_ACTIVITY_CLEAR_TOP alone.
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(path1, "application/pdf");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // When no activity handles the type, the exception is caught and reported through
                // Show.t instead of propagating to the caller.
                context.startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                Show.t(context, "No Application Available to View PDF");
            }
        }
    }
    /**
     * Builds one area's table and adds each row's cost to total. With survey type "1" and
     * showFrequency it has three columns: name, frequency text and weighted cost. Type "1" without
     * the flag gives name and frequency text. Type "2" with the flag gives name and plain cost,
     * and every other case gives the name only. iText lays out only complete rows, so each branch
     * adds exactly its column count per service. White borders on a white page make the table read
     * as plain text.
     */
    public PdfPTable createFirstTable(ArrayList<DetalleServicio> detalleServiciosPorArea) {
        PdfPTable firstTable = new PdfPTable(3);


        // Three cells per row: name, frequency text and the cost weighted by frequency.
        if(showFrequency && surveyType.equals("1")){
            PdfPTable innerFirstTable = new PdfPTable(3);
            for (DetalleServicio detalleServicio:detalleServiciosPorArea){
                Show.m("Servicios disponibles: "+detalleServicio.getNombre()+"/Cantidad: "+detalleServicio.getCantidadMetrosCuadrados()+" /Costo unitario: "+detalleServicio.getCosto()+" /Costo total: "+detalleServicio.getCostoTotal());

                //que sea igual al DetalleServicio nombre
                String valor = "* " + detalleServicio.getNombre();
                Phrase frase = new Phrase(valor);
                // The cells keep default padding, with borders coloured white, so the grid lines
                // do not show on the page.
                PdfPCell cell = new PdfPCell(frase);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);

                //que sea igual al texto de la frecuencia
                String frecuencia = Constants.frecuenciaDescripcion.get(detalleServicio.getFrecuencia());
                Phrase frase1 = new Phrase(frecuencia);
                cell = new PdfPCell(frase1);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);

                //que sea igual al DetalleServicio costototal
                Show.m("Frecuencia es: "+ detalleServicio.getFrecuencia());

                // A literal "null" string counts as missing, the same as a Java null. In that case
                // an empty cost cell is written and nothing is added to total for this row.
                if(detalleServicio.getFrecuencia()==null || detalleServicio.getFrecuencia().equals("null") ){
                    Show.T(context,"La frecuencia del caso "+budgetCode+" está viniendo null. Contactar con el Admnistrador");
                    // The empty cell keeps the row at three cells; without it the next service's
                    // name would fall into this row's cost column, and each following cell would
                    // shift one place. getCell also uses no border and zero padding, unlike the
                    // white-bordered cells around it.
                    innerFirstTable.addCell(getCell("", Element.ALIGN_LEFT));
                }else {

                    // The printed cost is costoTotal times the factor mapped to the frequency,
                    // with grouping separators and no decimals. With costoTotal 150000 and a
                    // factor of 4 it reads "600,000 Gs." in an English locale; the separator
                    // follows the device's default locale.
                    valor = String.format("%,.0f", detalleServicio.getCostoTotal() * Constants.frecuenciaMap.get(detalleServicio.getFrecuencia()).doubleValue())
                            + " Gs.";
                    frase = new Phrase(valor);
                    cell = new PdfPCell(frase);
                    cell.setBorderColor(BaseColor.WHITE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                    innerFirstTable.addCell(cell);
                }

                // In this branch surveyType is "1", so the weighted arm runs and a row with a
                // missing frequency adds nothing to total; the same null check and message as
                // above repeat here.
                if (surveyType.equals("1")){
                    if(detalleServicio.getFrecuencia()==null || detalleServicio.getFrecuencia().equals("null") ){
                        Show.T(context,"La frecuencia del caso "+budgetCode+" está viniendo null. Contactar con el Admnistrador");
                    }else {
                        // The double product is cast back to float after adding, and it is the
                        // same product the cost cell shows.
                        total = (float) (total + detalleServicio.getCostoTotal() * Constants.frecuenciaMap.get(detalleServicio.getFrecuencia()).doubleValue());
                    }
                }else {
                    total += detalleServicio.getCostoTotal();
                }
            }

            // The table built in the branch replaces the placeholder created at the top of the
            // method.
            firstTable = innerFirstTable;
        }else if(!showFrequency && surveyType.equals("1")){
            // Two cells per row, name and frequency text, with no cost column. total still grows
            // by the weighted cost, so the total line includes these rows even though no row price
            // is printed.
            PdfPTable innerFirstTable = new PdfPTable(2);
            for (DetalleServicio detalleServicio:detalleServiciosPorArea){
                Show.m("Servicios disponibles: "+detalleServicio.getNombre()+"/Cantidad: "+detalleServicio.getCantidadMetrosCuadrados()+" /Costo unitario: "+detalleServicio.getCosto()+" /Costo total: "+detalleServicio.getCostoTotal());

                //que sea igual al DetalleServicio nombre
                String valor = "* " + detalleServicio.getNombre();
                Phrase frase = new Phrase(valor);
                PdfPCell cell = new PdfPCell(frase);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);

                //que sea igual al texto de la frecuencia
                String frecuencia = Constants.frecuenciaDescripcion.get(detalleServicio.getFrecuencia());
                Phrase frase1 = new Phrase(frecuencia);
                cell = new PdfPCell(frase1);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);


                if (surveyType.equals("1")){
                    // Rows with a missing frequency add nothing to total and, unlike the
                    // three-column branch, show no message.
                    if(detalleServicio.getFrecuencia()!=null && !detalleServicio.getFrecuencia().equals("null")){
                        total = (float) (total + detalleServicio.getCostoTotal() * Constants.frecuenciaMap.get(detalleServicio.getFrecuencia()).doubleValue());
                    }
                }else {
                    total += detalleServicio.getCostoTotal();
                }

            }

            firstTable = innerFirstTable;

        }else if(showFrequency && surveyType.equals("2")){
            // Two cells per row: name and the unweighted costoTotal. Here surveyType is "2", so
            // each row adds its costoTotal unchanged.
            PdfPTable innerFirstTable = new PdfPTable(2);
            for (DetalleServicio detalleServicio:detalleServiciosPorArea){
                Show.m("Servicios disponibles: "+detalleServicio.getNombre()+"/Cantidad: "+detalleServicio.getCantidadMetrosCuadrados()+" /Costo unitario: "+detalleServicio.getCosto()+" /Costo total: "+detalleServicio.getCostoTotal());

                //que sea igual al DetalleServicio nombre
                String valor = "* " + detalleServicio.getNombre();
                Phrase frase = new Phrase(valor);
                PdfPCell cell = new PdfPCell(frase);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);

                //que sea igual al DetalleServicio costototal
                valor = String.format("%,.0f", detalleServicio.getCostoTotal())
                        + " Gs.";
                // For example, costoTotal 1234567.6 prints as "1,234,568 Gs." in an English
                // locale, because the %.0f conversion rounds half up.
                frase = new Phrase(valor);
                cell = new PdfPCell(frase);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);



                if (surveyType.equals("1")){
                    total = (float) (total + detalleServicio.getCostoTotal() * Constants.frecuenciaMap.get(detalleServicio.getFrecuencia()).doubleValue());
                }else {
                    total += detalleServicio.getCostoTotal();
                }
            }

            firstTable = innerFirstTable;

        }else {
            // Name-only table for type "2" without showFrequency and for any survey type other
            // than "1" or "2".
            PdfPTable innerFirstTable = new PdfPTable(1);
            for (DetalleServicio detalleServicio:detalleServiciosPorArea){
                Show.m("Servicios disponibles: "+detalleServicio.getNombre()+"/Cantidad: "+detalleServicio.getCantidadMetrosCuadrados()+" /Costo unitario: "+detalleServicio.getCosto()+" /Costo total: "+detalleServicio.getCostoTotal());

                //que sea igual al DetalleServicio nombre
                String valor = "* " + detalleServicio.getNombre();
                Phrase frase = new Phrase(valor);
                PdfPCell cell = new PdfPCell(frase);
                cell.setBorderColor(BaseColor.WHITE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                innerFirstTable.addCell(cell);



                // Both values of showFrequency with survey type "1" are handled in the branches
                // above, so here each row adds its plain costoTotal.
                if (surveyType.equals("1")){
                    total = (float) (total + detalleServicio.getCostoTotal() * Constants.frecuenciaMap.get(detalleServicio.getFrecuencia()).doubleValue());
                }else {
                    total += detalleServicio.getCostoTotal();
                }
            }

            firstTable = innerFirstTable;
        }

        return firstTable;
    }
    /**
     * Writes the whole budget file. In order, it opens the output stream and writer, then reads
     * the survey record, which sets surveyType and date, and creates the formats and page event.
     * It then opens the document and registers the event. After that come the greeting, intro
     * text, area tables, total, conditions and signature lines, then descriptions and company text
     * on new pages, and finally it closes the document.
     */
    public void createPDF() {
        Document document = new Document();
        // Margins are left, right, top and bottom in points. On the default A4 page (842 pt high)
        // the body stops 80 pt from the top, leaving y 762 to 842 for the header lines drawn at y
        // 800 and 780. The 100 pt bottom margin leaves room for the footer lines at y 75 down to
        // 30.
        document.setMargins(50, 50, 80, 100);
        FileOutputStream salida = null;
        // Same path abrirPDF checks; budgetCode "A12" and version 3 give the external-storage root
        // plus "/A12-3.pdf". An existing file at that path is overwritten when the stream below
        // opens it.
        String archivoPDF = Environment.getExternalStorageDirectory() + "/"  + budgetCode + "-" + version + ".pdf";
        try {
            ServicioOcacional servicioOcacional;
            String fechaRelevamiento;
            // The stream is created before the database reads. If writing the document fails,
            // the partial file is deleted, so abrirPDF does not open it.
            salida = new FileOutputStream(archivoPDF);
            // Binds the writer to the stream before the document is opened, which iText requires
            // so that open() has an output to write pages to.
            PdfWriter writer = PdfWriter.getInstance(document, salida);
            // Survey record for this budget code and version. Its tipoRelevamiento becomes
            // surveyType, which every later createFirstTable call and the header depend on, so it
            // is read before any table is built.
            servicioOcacional = MyApplication.getWritableDatabase().readServOcasional(0, budgetCode, version);
            fechaRelevamiento = servicioOcacional.getFechaHoraSalida();
            surveyType = servicioOcacional.getTipoRelevamiento();
            Show.m("fechaRelevamiento guardado: " + fechaRelevamiento);
            // The stored value is parsed as day-month-year followed by a time in the hh field. If
            // parsing fails, the exception is printed and date keeps the current time assigned
            // just before, so the header still shows a date.
            SimpleDateFormat formatser = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
            date = new Date();
            try {
                date = formatser.parse(fechaRelevamiento);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Three separate formats; the page event joins them with "/", so the header reads
            // day/month/year with a two-digit day and month.
            dayFormat = new SimpleDateFormat("dd");
            monthFormat = new SimpleDateFormat("MM");
            yearFormat = new SimpleDateFormat("yyyy");
            HeaderFooterPageEvent event = new HeaderFooterPageEvent();
            // The event is registered right after open. onEndPage first runs when a page ends,
            // which happens only at a later newPage or close, so each page gets the header and
            // footer.
            document.open();
            writer.setPageEvent(event);


            Show.m("CI_RUC_CLIENTE" + clientRuc);
            Paragraph sres = null;
            // Client lookup by clientRuc. If either the first name or the surname is empty, the
            // company name is used instead: an empty nombre and a company "X" give "Sres. X:".
            Cliente clienteActual = MyApplication.getWritableDatabase().readCliente(4, clientRuc);
            Show.m("Cliente actual:" + clienteActual.getNombre() + "/" + clienteActual.getApellido() + "/" + clienteActual.getNombreEmpresa());
            if (clienteActual.getNombre().equals("") || clienteActual.getApellido().equals("")) {
                sres = new Paragraph("Sres. " + clienteActual.getNombreEmpresa() + ":");
            } else {
                sres = new Paragraph("Sres. " + clienteActual.getNombre() + " " + clienteActual.getApellido() + ":");
            }

            sres.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(sres);
            // Fixed introduction; the leading spaces in each sentence imitate a first-line indent,
            // since the paragraph itself has no indentation set.
            Paragraph paragraph = new Paragraph("\n" +
                    "     Atendiendo a su amable petición nos permitimos someter a su consideración el presupuesto solicitado con la calidad que nos representa.\n" +
                    "\n" +
                    "     El presupuesto incluye la mano de obra, supervisión, productos y herramientas. Todo el personal se encuentra declarado y está asegurado en IPS. Los precios son IVA Incluido y son mensuales con un contrato de 12 meses. \n" +
                    "\n" +
                    "     El cliente no tiene que poner nada aparte, solo tiene que disfrutar de nuestro servicio. " +
                    "\n");
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(paragraph);


            Paragraph serviciosPresupuestados = new Paragraph("\n" +
                    "     A continuacion se describen las áreas y los servicios presupuestados:");
            serviciosPresupuestados.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(serviciosPresupuestados);
            Show.m("ID/Version: " + budgetCode + "/" + version);
            Paragraph cuadroServicios;
            Paragraph totalServicios;
            Font fontBold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD);
            ArrayList<Area> areasExisentesPorPresupuesto;
            ArrayList<DetalleServicio> detalleServiciosPorArea;
            // Areas for this budget. The same list later drives descripcionServicios, so the
            // tables and the descriptions cover the same areas.
            areasExisentesPorPresupuesto = MyApplication.getWritableDatabase().readAreaPorServOcasional(1, budgetCode, version);
            Show.m("Areas existentes para PDF" + areasExisentesPorPresupuesto);
            PdfPTable table;
            for (Area unArea : areasExisentesPorPresupuesto) {
                // Each area gets a bold heading indented by 30, then an empty paragraph as spacing
                // before its table.
                cuadroServicios = new Paragraph("\n Area: " + unArea.getNombreArea(), fontBold);
                cuadroServicios.setAlignment(Paragraph.ALIGN_LEFT);
                cuadroServicios.setIndentationLeft(30);
                document.add(cuadroServicios);
                cuadroServicios = new Paragraph("\n");
                cuadroServicios.setAlignment(Paragraph.ALIGN_LEFT);
                document.add(cuadroServicios);

                detalleServiciosPorArea = MyApplication.getWritableDatabase().readServAsignadosPorArea(2, unArea.getIdArea());
                // Each call adds this area's rows to total, so total is complete only after the
                // loop.
                table = this.createFirstTable(detalleServiciosPorArea);
                document.add(table);
            }
            // Survey type "1" prints the sum as a monthly figure (TOTAL/MES), and any other type
            // as a plain TOTAL. Both format the float with grouping separators and no decimals, so
            // 2500000 gives "2,500,000GS." in an English locale.
            if(servicioOcacional.getTipoRelevamiento().equals("1")){
                totalServicios = new Paragraph("\n TOTAL/MES: "  +  String.format("%,.0f", total)+  "GS.", fontBold);
            }else{
                totalServicios = new Paragraph("\n TOTAL: "  +  String.format("%,.0f", total)+  "GS.", fontBold);
            }
            // Right-aligned with a 20 pt right indent, so the total lines up a little inside the
            // right margin.
            totalServicios.setAlignment(Paragraph.ALIGN_RIGHT);
            totalServicios.setIndentationRight(20);
            document.add(totalServicios);
            Paragraph prueba;
            // The conditions list and the right-aligned approval, name, ID and signature lines
            // close the budget part of the document.
            prueba = new Paragraph("\n Bases & Condiciones del Servicio:\n", fontBold);
            prueba.setAlignment(Paragraph.ALIGN_LEFT);
            prueba.setIndentationLeft(20);
            document.add(prueba);
            prueba = new Paragraph("   * Los presupuestos deben de estar firmados y aprobados por la persona responsable antes de proceder con el servicio. \n" +
                    "   * En caso de que el servicio sea abonado por otra persona u organización que no sea el cliente que solicito el presupuesto, debe de estar firmado y aprobado por el responsable del pago. \n" +
                    "   * Los Trabajos se realizaran en horario diurno y días hábiles. \n" +
                    "   * Al terminarse el trabajo el cliente o una persona designada debe recibir el trabajo. \n" +
                    "   * Se fijará una fecha para la entrega y cobranza de las facturas.");
            prueba.setAlignment(Paragraph.ALIGN_LEFT);
            prueba.setIndentationLeft(20);
            document.add(prueba);
            prueba = new Paragraph("\n Aprobacion del Ppto. y Aceptación de las B&C");
            prueba.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(prueba);
            prueba = new Paragraph("\n Nombre y Apellido: \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..");
            prueba.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(prueba);
            prueba = new Paragraph(" CI : \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..");
            prueba.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(prueba);
            prueba = new Paragraph(" Firma: \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
            prueba.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(prueba);
            // The descriptions start on a new page, and the company text starts on a further page
            // after them.
            document.newPage();
            descripcionServicios(areasExisentesPorPresupuesto, document);
            document.newPage();
            solnoZaTexto(document);
            // Closing ends the last page, which triggers its footer, and finishes the file; by
            // default iText also closes salida here, so on success the finally block closes it a
            // second time.
            document.close();
            // Reached only when every step above completed without an exception escaping this
            // method.
            Show.t(context, "Presupuesto generado exitosamente");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "No se pudo generar el presupuesto", Toast.LENGTH_LONG).show();
        } catch (DocumentException e) {
            e.printStackTrace();
            Toast.makeText(context, "No se pudo generar el presupuesto", Toast.LENGTH_LONG).show();
            new File(archivoPDF).delete();
        } finally {
            // The stream is null when its constructor failed.
            if (salida != null) {
                try {
                    salida.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Cell helper with no border and no padding; createFirstTable uses it only for the blank cost
     * cell of a row that has no frequency.
     */
    public PdfPCell getCell(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setPadding(0);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }
    /**
     * A non-static inner class, so each page end can read the enclosing instance's surveyType,
     * budgetCode, version, date, formats and context. All text is drawn on the page's direct
     * content at fixed coordinates inside the top and bottom margins set in createPDF, where body
     * text is not placed.
     */
    public class HeaderFooterPageEvent extends PdfPageEventHelper {
        /**
         * Nothing is drawn at page start; all drawing happens in onEndPage.
         */
        @Override
        public void onStartPage(PdfWriter writer, Document document) {

        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {

            // Title centered at x 300, close to the middle of the 595 pt wide A4 page. The wording
            // depends on surveyType, and the budget code and version follow, for example "#A12/3".
            if (surveyType.equals("1")){
                ColumnText.showTextAligned(
                        writer.getDirectContent(), Element.ALIGN_CENTER,
                        new Phrase("Presupuesto de Mantenimiento Ocasional #" + budgetCode + "/" + version), 300, 800, 0);
            }else {
                ColumnText.showTextAligned(
                        writer.getDirectContent(), Element.ALIGN_CENTER,
                        new Phrase("Presupuesto de Servicios Especializados #" + budgetCode + "/" + version), 300, 800, 0);
            }


            LineSeparator ls = new LineSeparator();
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase(dayFormat.format(date) + "/" + monthFormat.format(date) + "/" + yearFormat.format(date)), 300, 780, 0);
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase(MyApplication.readFromPreferences(context, "nombre", "nombre.anonimo") + " " + MyApplication.readFromPreferences(context, "apellido", "apellido.anonimo")), 150, 75, 0);
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase("Unidad de Servicios Especializados"), 150, 60, 0);
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase("Brillo Sur S.R.L."), 150, 45, 0);
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase("+(21) 555 0100 / " + MyApplication.readFromPreferences(context, "telefono", "telefono.anonimo")), 150, 30, 0);
            // Drawn at x 500, y 60, to the right of the footer block and on the same vertical
            // band.
            ColumnText.showTextAligned(
                    writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase("AQUI DEBE IR LA IMAGEN"), 500, 60, 0);
        }
    }
}
