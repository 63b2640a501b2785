/*
 * Builds a land deed as a Word .docx with Apache POI: page size and margins, core properties, a
 * letterhead, a numbered title, descriptions of the parties and land objects, witnesses, signature
 * tables and a footer with page numbers, and finally saves the file into a yearly folder. Every
 * createParagraph or createTable call appends at the end of the body, so the caller must invoke
 * the builders in the order the content should appear. The instance fields (margins, spacing,
 * fonts, right tab position) are the shared layout read by the helpers. Almost all text passes
 * through CreateParagraph or CreateParagraphCell for alignment, spacing and the optional left
 * border, and through huruf for the font. pihak drives pihak_uraian, pihakket and qq for each
 * party in turn.
 */
package obtatia.docx.ppat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.wp.usermodel.HeaderFooterType;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBody;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STFldCharType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.file.XSFile;
import obtatia.help.XSHelp;

/**
 * One instance holds the layout settings below as plain instance fields, so changing a field on an
 * instance affects every later paragraph it builds.
 */
public class XSPPAT {
    /**
     * Helper whose terbilang and AngkaBulan results are put in parentheses after dates and the
     * land area in pihak_uraian and obyek.
     */
    XSHelp xhelp = new XSHelp();
    /**
     * Used only by lokFile, for its createDir and delFile calls on the output folders.
     */
    XSFile xfile = new XSFile();
    
    /**
     * Only prints a label; no document is built from here.
     */
    public static void main(String[] args) {
        System.out.println("AktaWriter");
    }
    
    /**
     * Page margins in twips (1440 per inch), read by PagesizeMargin; 2834 twips is about 1.97
     * inches on the left, 1132 about 0.79 inches top and bottom.
     */
    long margin_left = 2834, margin_top = 1132, margin_right = 852, margin_bottom = 1132, margin_footer = 0;
    /**
     * Spacing before and after, in the units of setSpacingBefore and setSpacingAfter, applied by
     * Prgf to each body paragraph.
     */
    int spacing_before = 0, spacing_after = 0;
    /**
     * Line spacing multiple applied by Prgf, so body text is one and a half lines apart.
     */
    double spacing_between = 1.5;
    /**
     * Position of Prgf's right tab stop in inches; Prgf multiplies by 1440, giving 5.7 × 1440 =
     * 8208 twips.
     */
    double bataskanan = 5.7;
    
    String rgb="000000";
    /**
     * Passed by ttd and obyek as the colour argument of CreateParagraph; "hitam" matches no
     * "merah" case there, so borders come out black.
     */
    String warna="hitam";
    
    /**
     * Font used by huruf for body text and passed explicitly by footer and kop with their own
     * sizes.
     */
    String font_name = "Bookman Old Style";
    int font_size = 12;
    String footer_font_name = "Times New Roman";
    int footer_font_size = 12;
    
    /**
     * Spacing values read only by prgftblttd for centred table paragraphs.
     */
    int tabel_spacing_before = 0, tabel_spacing_after = 0; 
    double  tabel_spacing_between = 1.7;
    
    /**
     * Sets an A4 page and the margin fields on the body's section properties and returns the body;
     * the section and page size element are reused when already present and created otherwise.
     */
    public CTBody PagesizeMargin(XWPFDocument document) {
        CTBody body = document.getDocument().getBody();
        // Without this guard getSectPr would return null on a fresh document and the next lines
        // would fail.
        if (!body.isSetSectPr()) {//page size 
            body.addNewSectPr();
        }
        CTSectPr section = body.getSectPr();
        if (!section.isSetPgSz()) {
            section.addNewPgSz();
        }
        CTPageSz pageSize = section.getPgSz();
        pageSize.setW(BigInteger.valueOf(11900));  //A4
        pageSize.setH(BigInteger.valueOf(16840));

        // The margins go on the same sectPr as the page size.
        CTPageMar pageMar = section.addNewPgMar();
        // The four margins come straight from the fields; margin_left 2834 gives a much wider left
        // edge than margin_right 852.
        pageMar.setLeft(BigInteger.valueOf(margin_left)); //twips     
        pageMar.setTop(BigInteger.valueOf(margin_top));
        pageMar.setRight(BigInteger.valueOf(margin_right));
        pageMar.setBottom(BigInteger.valueOf(margin_bottom));

        return body;
    }
    
    /**
     * Writes the creator, keywords, title and the caller's description into the core properties
     * and returns the same document so calls can be chained.
     */
    public XWPFDocument prop(XWPFDocument document, String desc) {
        document.getProperties().getCoreProperties().setCreator("AktaWriter");
        document.getProperties().getCoreProperties().setKeywords("AktaWriter");
        document.getProperties().getCoreProperties().setTitle("Akta PPAT");
        document.getProperties().getCoreProperties().setDescription(desc);
        return document;
    }

    /**
     * Gives a paragraph the body spacing fields and a right-aligned tab stop with a hyphen leader,
     * so any later addTab on its runs draws hyphens out to that stop; returns the same paragraph.
     */
    public XWPFParagraph Prgf(XWPFParagraph paragraph)  {
        paragraph.setSpacingBefore(spacing_before);
        paragraph.setSpacingAfter(spacing_after);
        paragraph.setSpacingBetween(spacing_between);
        // The spacing setters above create the paragraph properties element, which is why getPPr
        // is not null here; moving these lines before them would fail.
        paragraph.getCTP().getPPr().addNewTabs().addNewTab();

        paragraph.getCTP().getPPr().getTabs().getTabArray(0).setVal(STTabJc.RIGHT);
        paragraph.getCTP().getPPr().getTabs().getTabArray(0).setLeader(STTabTlc.HYPHEN);
        // Round of 5.7 × 1440 is 8208, the stop position in twips that the hyphen fill runs to.
        paragraph.getCTP().getPPr().getTabs().getTabArray(0).setPos(BigInteger.valueOf(Math.round(bataskanan * 1440)));
        return paragraph;
    }

    /**
     * Appends a body paragraph with Prgf's spacing and tab, a left indent of ind, an alignment
     * chosen by p_align and, when garis is "garis", a single left border coloured by warna.
     */
    public XWPFParagraph CreateParagraph(XWPFDocument document, String p_align, int ind, String garis, String warna) {
        XWPFParagraph paragraph = document.createParagraph();
        paragraph = Prgf(paragraph);
        paragraph.setIndentationLeft(ind);
        // "tengah" centres, "left" aligns left, and every other value, such as the "both" passed
        // by callers, justifies; a null p_align throws NullPointerException.
        switch (p_align) {
            case "tengah":
                paragraph.setAlignment(ParagraphAlignment.CENTER);
                break;
            case "left":
                paragraph.setAlignment(ParagraphAlignment.LEFT);
                break;
            default:
                paragraph.setAlignment(ParagraphAlignment.BOTH);
                break;
        }
        switch (warna) {
            case "merah":
                setBorderLeftColor(paragraph, "FF0000");
                break;
            default:
                setBorderLeftColor(paragraph, "000000");
                break;
        }
        // Callers pass their ktgr argument here, so the border appears only when that category is
        // exactly "garis"; a null value throws NullPointerException.
        if (garis.equals("garis")) {
            paragraph.setBorderLeft(Borders.SINGLE);
            
            // The colour is applied after setBorderLeft because setBorderLeftColor does nothing
            // until a left border element exists; "merah" gives red, any other value black.
            switch (warna) {
                case "merah":
                    setBorderLeftColor(paragraph, "FF0000");
                    break;
                default:
                    setBorderLeftColor(paragraph, "000000");
                    break;
            }
        }
        return paragraph;
    }

    /**
     * Same formatting as CreateParagraph but for a table cell: it reuses the cell's first
     * paragraph instead of adding one, and the border colour is always black.
     */
    public XWPFParagraph CreateParagraphCell(XWPFTableCell cell, String p_align, int ind, String garis) {
        // Cells from createTable already hold one empty paragraph; a cell without any would make
        // this null and Prgf would throw.
        XWPFParagraph paragraph = cell.getParagraphArray(0);//Obtain the first paragraph of the cell
        paragraph = Prgf(paragraph);
        paragraph.setIndentationLeft(ind);
        switch (p_align) {
            case "tengah":
                paragraph.setAlignment(ParagraphAlignment.CENTER);
                break;
            case "left":
                paragraph.setAlignment(ParagraphAlignment.LEFT);
                break;
            default:
                paragraph.setAlignment(ParagraphAlignment.BOTH);
                break;
        }
        if (garis.equals("garis")) {
            paragraph.setBorderLeft(Borders.SINGLE);
            setBorderLeftColor(paragraph, "000000");
        }
        return paragraph;
    }

    //change border left color
    public void setBorderLeftColor(XWPFParagraph paragraph, String rgb) {
        // Each level of the border chain is checked in turn; the method silently does nothing when
        // the paragraph has no properties, no border set or no left border, so callers must set
        // the border first.
        if (paragraph.getCTP().getPPr() == null) {
            return;
        }

        if (paragraph.getCTP().getPPr().getPBdr() == null) {
            return;
        }

        if (paragraph.getCTP().getPPr().getPBdr().getLeft() == null) {
            return;
        }

        paragraph.getCTP().getPPr().getPBdr().getLeft().setColor(rgb);
    }

    /**
     * Adds a new run in the default font and size from the fields; every call appends after the
     * paragraph's existing runs, so text appears in call order.
     */
    public XWPFRun huruf(XWPFParagraph paragraph) {
        XWPFRun run = hurufCustom(paragraph, font_name, font_size);
        return run;
    }

    /**
     * The parameters shadow the font fields, so the size given here overrides font_size only for
     * this run.
     */
    public XWPFRun hurufCustom(XWPFParagraph paragraph, String font_name, int font_size) {
        XWPFRun run = paragraph.createRun();
        run.setFontFamily(font_name);
        run.setFontSize(font_size);
       
        return run;
    }

    /**
     * Creates the default footer: a paragraph whose top border draws a rule, then a borderless
     * two-column table with three caller lines on the left and "Halaman N dari M halaman." on the
     * right, where N and M are Word page fields.
     */
    public XWPFRun footer(XWPFDocument document, String fo1, String fo2, String fo3) throws ClassNotFoundException, InvalidFormatException {
        XWPFFooter footer = document.createFooter(HeaderFooterType.DEFAULT);
        
        XWPFParagraph paragraphfl = footer.createParagraph();
        // The border sits on an almost empty paragraph with 0.1 line spacing, so only a thin rule
        // shows above the table.
        paragraphfl.setBorderTop(Borders.SINGLE);
        paragraphfl.setSpacingBefore(0);
        paragraphfl.setSpacingAfter(0);
        paragraphfl.setSpacingBetween(0.1);
        
        XWPFTable tblf = footer.createTable(1, 2);
            // Removing the border element leaves the table invisible, used only for layout.
            tblf.getCTTbl().getTblPr().unsetTblBorders();
            int pad = 144;
        // Cell margins of 144 twips on every side and a table width of 8640 twips are set before
        // the fixed layout below.
        tblf.setCellMargins(pad, pad, pad, pad);
        tblf.setWidth(8640);
        
        CTTbl ctTbl = tblf.getCTTbl();
        // The fixed layout goes on the tblPr that createTable made.
        CTTblPr ctTblPr = ctTbl.getTblPr();
        CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
        layoutType.setType(STTblLayoutType.FIXED);

        // Both grid columns are 4220 twips wide, 8440 in total; with the fixed layout Word uses
        // these widths instead of sizing columns to content.
        BigInteger w = new BigInteger("4220");

        CTTblGrid grid = ctTbl.addNewTblGrid();
        //add two columns in grid
        for (int i = 0; i < 2; i++) {
          CTTblGridCol gridCol = grid.addNewGridCol();
          //Column width to grid
          gridCol.setW(w);
        }
        
        //row 1 col 1
            XWPFTableRow row = tblf.getRow(0);
            XWPFTableCell cell  = row.getCell(0);
            // Three runs at 9 points follow in this cell: fo1 italic, fo2 bold and fo3 plain, each
            // of the first two ended with a line break so they stack on three lines.
            XWPFParagraph paragraphf = cell.getParagraphArray(0);
            XWPFRun runf = paragraphf.createRun();
            paragraphf.setAlignment(ParagraphAlignment.LEFT);
            paragraphf.setSpacingBefore(6);
            paragraphf.setSpacingAfter(0);
            paragraphf.setSpacingBetween(1.0);
            runf = hurufCustom(paragraphf, font_name, 9);
            runf.setItalic(true);
            runf.setText(fo1);
            runf.addBreak();
            runf = hurufCustom(paragraphf, font_name, 9);
            runf.setBold(true);
            runf.setText(fo2);
            runf.addBreak();
            runf = hurufCustom(paragraphf, font_name, 9);
            runf.setText(fo3);
        //row 1 col 2: page numbers, right aligned
            cell  = row.getCell(1);
            paragraphf = cell.getParagraphArray(0);
            paragraphf.setAlignment(ParagraphAlignment.RIGHT);
            paragraphf.setSpacingBefore(6);
            paragraphf.setSpacingAfter(0);
            paragraphf.setSpacingBetween(1.0);
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            // Runs in this cell are 8 points and italic; the number runs are also bold.
            runf.setText("Halaman ");
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            // A page field is a begin mark, an instruction run and an end mark in separate runs,
            // in this order; without the end mark Word would swallow the following text into the
            // field.
            runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.BEGIN);
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            runf.getCTR().addNewInstrText().setStringValue("PAGE \\* MERGEFORMAT");
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.END);
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setText(" dari  ");
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.BEGIN);
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            // NUMPAGES gives the total page count, built with the same begin, instruction and end
            // sequence as the PAGE field above.
            runf.getCTR().addNewInstrText().setStringValue("NUMPAGES \\* MERGEFORMAT");
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setBold(true);
            runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.END);
            runf = hurufCustom(paragraphf, font_name, 8);
            runf.setItalic(true);
            runf.setText(" halaman.");
            
        // Returns the last run created, the one holding " halaman.".
        return runf;
    }

    /**
     * Builds the centred letterhead as one paragraph: a fixed heading at 16 points, the name at
     * 14, work area and decree at 12, and address, phone and email at 8, each followed by a line
     * break.
     */
    public XWPFRun kop(XWPFDocument document, String nama, String daerahkerja, String sk, String alamat, String telp, String email) {
        XWPFParagraph paragraph = document.createParagraph();
        XWPFRun run = paragraph.createRun();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.0);
        
        run = hurufCustom(paragraph, font_name, 16);
        run.setBold(true);
        run.setText("PEJABAT PEMBUAT AKTA TANAH");
        run.addBreak();
        run.setText("(PPAT)");
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.0);
        run = hurufCustom(paragraph, font_name, 14);
        run.setBold(true);
        run.setText(nama);
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.0);
        run = hurufCustom(paragraph, font_name, 12);
        run.setText(daerahkerja);
        run.addBreak();
        run.setText(sk);
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.0);
        run = hurufCustom(paragraph, font_name, 8);
        run.setText(alamat);
        run.addBreak();
        // Phone and email lines are added only when not empty; a null value throws
        // NullPointerException.
        if (!telp.equals("")) {
            run.setText(telp);
            run.addBreak();
        }
        if (!email.equals("")) {
            run.setText(email);
            run.addBreak();
        }
        // The bottom border under the whole paragraph draws the rule that closes the letterhead.
        paragraph.setBorderBottom(Borders.SINGLE);
        return run;
    }

    /**
     * Builds the centred title paragraph: the deed name at 14 points bold, the number line, and an
     * italic sheet line.
     */
    public XWPFRun judul(XWPFDocument document, String akta, String nom, String thn) {
        XWPFParagraph paragraph = document.createParagraph();
        XWPFRun run = paragraph.createRun();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        
        run = hurufCustom(paragraph, font_name, 14);
        run.setBold(true);
        run.setText(akta);
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = hurufCustom(paragraph, font_name, 12);
        run.setBold(true);
        // An empty nom leaves a blank number to fill in by hand; otherwise nom "7" with thn "Y"
        // gives "No : 7/Y".
        if (nom.equals("")) {
            run.setText("No :     /");
        } else {
            run.setText("No : " + nom + "/" + thn);
        }
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = hurufCustom(paragraph, font_name, 12);
        run.setItalic(true);
        run.setText("Lembar Pertama/Kedua");
        run.addBreak();
        return run;
    }

    /**
     * Appends one party's description to the given paragraph: the form of address, the name in
     * bold, then birth place and date, occupation, address parts and ID number, ending with a tab
     * that draws the hyphen fill.
     */
    public void pihak_uraian(XWPFParagraph paragraph, String panggil, String nama, String lahirtempat, String lahirtgl, String kerja, String alamat, String rt, String rw, String kel, String kec, String kab, String wni, String nik) {
        String tg = "";
        String bl = "";
        String th = "";
        
        // A date of "-" or "" leaves the three parts empty, so the text shows "--" with helper
        // results for empty strings.
        if (!lahirtgl.equals("-") && !lahirtgl.equals("")) {
                // Parts are taken as [0]-[1]-[2] and printed reversed: "a-b-c" becomes "c-b-a";
                // fewer than three parts throws ArrayIndexOutOfBoundsException.
                String[] tgldateParts = lahirtgl.split("-");
            tg = tgldateParts[2];
            bl = tgldateParts[1];
            th = tgldateParts[0];
        }
        XWPFRun run = huruf(paragraph);
        run.setText(panggil + " ");
        run = huruf(paragraph);
            run.setBold(true);
        run.setText(nama);
        //uraiannya
        
        run = huruf(paragraph);
        // The trailing space of the spelled-out year is cut off.
        run.setText(", lahir di " + lahirtempat + ", pada tanggal " + tg + "-" + bl + "-" + th + " ("+ xhelp.terbilang(tg) + xhelp.AngkaBulan(bl) + " " + xhelp.terbilang(th).trim() + "), " +  "Pekerjaan " + kerja + ", Warga Negara Indonesia, " + "bertempat tinggal di " + alamat + ", Rukun Tetangga " + rt + ", Rukun Warga " + rw + ", Kelurahan/Desa " + kel + ", Kecamatan " + kec + ", " + kab + ", " + wni + ", ");
        // setText on a run that already has text adds a further text piece, so the ID sentence
        // follows the description in the same run.
        run.setText("Pemegang Kartu Tanda Penduduk Nomor : " +  nik + ";");
        // The tab jumps to Prgf's right tab stop and its hyphen leader fills the rest of the line.
        run.addTab();
    }
    /**
     * Writes every party of one category, each in its own borderless one-row, two-column table,
     * followed by that party's note and its qq rows.
     */
    public void pihak(XWPFDocument document, String ktgr, String pihak_ktgr, String[][] pihak, String[][] qq) {
        // Each party row is read up to index 14, so every row must have at least 15 entries.
        int jmlphk = pihak.length;
        if (jmlphk != 0) {
            for (int ir0 = 0; ir0 < jmlphk; ir0++) {
                XWPFTable tbl = document.createTable(1, 2);
                tbl.getCTTbl().getTblPr().unsetTblBorders();

                //set Cell Width
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                // The label column is fixed at 420 twips; the second cell takes the rest.
                tblWidth.setW(BigInteger.valueOf(420));
                tblWidth.setType(STTblWidth.DXA);
                 
                XWPFParagraph paragraph;
                // A single party gets the category label and an unnumbered description.
                if(jmlphk==1) {
                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    XWPFRun run = huruf(paragraph);
                    run.setText(pihak_ktgr + ".");
                    cell = row.getCell(1);
                    paragraph = CreateParagraphCell(cell, "both", 0, ktgr);
                }
                else { 
                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    XWPFRun run = huruf(paragraph);
                    // With several parties the label appears only in the first table, and each
                    // description is numbered "1. ", "2. " and so on.
                    if(ir0 + 1 == 1) run.setText(pihak_ktgr + ".");
                    cell = row.getCell(1);
                    // A 400 left indent with a 400 hanging indent keeps the number at the margin
                    // and wraps the following lines under the text after it.
                    paragraph = CreateParagraphCell(cell, "both", 400, ktgr);
                    paragraph.setIndentationHanging(400);
                    run = huruf(paragraph);
                    run.setText((ir0 + 1) + ". ");

                }
                // Column map of a party row: 0 key matched against qq rows, 1 ID number, 2 name, 3
                // form of address, 4 birth place, 5 birth date, 6 occupation, 7 to 12 address
                // parts, 14 note.
                pihak_uraian(paragraph,
                        pihak[ir0][3],//panggil,
                        pihak[ir0][2],//nama,
                        pihak[ir0][4],//lahirtempat,
                        pihak[ir0][5],//lahirtgl,
                        pihak[ir0][6],//kerja,
                        pihak[ir0][7],//alamat,
                        pihak[ir0][8],//rt,
                        pihak[ir0][9],//rw,
                        pihak[ir0][10],//kel,
                        pihak[ir0][11],//kec,
                        pihak[ir0][12],//kab,
                        "Warga Negara Indonesia",//wni,
                        pihak[ir0][1]//ktp
                );
                // Called inside the loop so each note and qq block sits directly under its own
                // party and before the next party.
                pihakket(document, ktgr, pihak[ir0][14]);
                qq(document, ktgr, pihak[ir0][0], qq);
            }
        }
    }
    /**
     * When ket is not empty, adds a borderless table with an empty 420-twip label cell and the
     * note indented 800 twips, ending with ";" and the hyphen fill; an empty ket adds nothing.
     */
    public void pihakket(XWPFDocument document, String ktgr, String ket) {
        if (!ket.equals("")) {
                XWPFTable tbl = document.createTable(1, 2);                
                tbl.getCTTbl().getTblPr().unsetTblBorders();
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(420));
                tblWidth.setType(STTblWidth.DXA);
                XWPFTableRow row = tbl.getRow(0);
                XWPFTableCell cell = row.getCell(0);
                XWPFParagraph paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                XWPFRun run;
                run = huruf(paragraph);
                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "both", 800, ktgr);
                run = huruf(paragraph);
                run.setText(ket + ";");
                run.addTab();
        }
    }
    
    /**
     * Adds the qq rows whose column 0 equals the party key: a single match is written as one
     * indented line, several matches as a numbered list.
     */
    public void qq(XWPFDocument document, String ktgr, String pihak, String[][] qq) {
        int jml = qq.length;
        int jmlqq = 0;
        int in = 0;
        if (jml != 0) {
            // The first pass counts matches so the second pass knows which layout to use; column 2
            // holds the text written.
            for (int ir = 0; ir < jml; ir++) {
                if (qq[ir][0].equals(pihak)) {
                    jmlqq++;
                }
            }
            for (int ir0 = 0; ir0 < jml; ir0++) {
                if (qq[ir0][0].equals(pihak)) {
                    XWPFTable tbl = document.createTable(1, 2);
                    tbl.getCTTbl().getTblPr().unsetTblBorders();
                    //set Cell Width
                    CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                    tblWidth.setW(BigInteger.valueOf(420));
                    tblWidth.setType(STTblWidth.DXA);
                    
                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    XWPFParagraph paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    XWPFRun run;
                    run = huruf(paragraph);
                    // With exactly one match it is written at a 1200 indent with ";" and the
                    // hyphen fill.
                    if (jmlqq == 1) {
                        cell = row.getCell(1);
                        paragraph = CreateParagraphCell(cell, "both", 1200, ktgr);
                        run = huruf(paragraph);
                        run.setText(qq[ir0][2] + ";");
                        run.addTab();
                    } else {
                        // in numbers the matches 1, 2, 3 in array order, counting only rows that
                        // match this party.
                        in++;
                        cell = row.getCell(1);
                        paragraph = CreateParagraphCell(cell, "both", 400, ktgr);
                        // The list item is an inner table placed at the cell paragraph's cursor;
                        // the number goes in one new cell and the text in the next.
                        XmlCursor cursor = paragraph.getCTP().newCursor();
                        XWPFTable innerTable = cell.insertNewTbl(cursor);
                        XWPFTableRow rowInInnerTable = innerTable.createRow();
                        XWPFTableCell cellInInnerTable = rowInInnerTable.createCell();
                            CTTblWidth innertblWidth = cellInInnerTable.getCTTc().addNewTcPr().addNewTcW();
                            // The number cell is set to 720 twips; its paragraph below is indented
                            // 760.
                            innertblWidth.setW(BigInteger.valueOf(720));
                            innertblWidth.setType(STTblWidth.DXA);
                            paragraph = CreateParagraphCell(cellInInnerTable, "left", 760, ktgr);
                            run = huruf(paragraph);
                            run.setText(in + ".");
                        cellInInnerTable = rowInInnerTable.createCell();
                            paragraph = CreateParagraphCell(cellInInnerTable, "both", 100, ktgr);
                            run = huruf(paragraph);
                            run.setText(qq[ir0][2] + ";");
                            run.addTab();
                    }
                    // Resetting the count after the first match sends every later match to the
                    // numbered branch; this only matters when there are several matches, which
                    // already use that branch.
                    jmlqq = 0;
                }
            }
        }
    }
    /**
     * Writes a heading line into the given paragraph: a fixed row of hyphens, the bold name, then
     * a tab for the hyphen fill to the right stop and a line break.
     */
    public void Pasal(XWPFParagraph paragraph, String nm){
        String minleft = "------------------------------------ ";
        XWPFRun run = huruf(paragraph);
        run.setText(minleft);
        run = huruf(paragraph);
        run.setBold(true);
        run.setText(nm + " ");
        run = huruf(paragraph);
        run.addTab();
        run.addBreak();
    }
    
    /**
     * Writes each witness as a numbered entry in its own borderless two-column table, using
     * columns 0 to 9 of each row; the birth date in column 3 is printed as given.
     */
    public void saksi(XWPFDocument document, String ktgr, String[][] ppatsaksi) {
        if (ppatsaksi.length != 0) {
            for (int ir0 = 0; ir0 < ppatsaksi.length; ir0++) {
                
                XWPFTable tbl = document.createTable(1, 2);
                tbl.getCTTbl().getTblPr().unsetTblBorders();

                //set Cell Width
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(420));
                tblWidth.setType(STTblWidth.DXA);
                
                XWPFTableRow row = tbl.getRow(0);
                XWPFTableCell cell = row.getCell(0);
                XWPFParagraph paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                XWPFRun run = huruf(paragraph);
                run.setText((ir0 + 1) + ".");
                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "both", 0, ktgr);
                run = huruf(paragraph);
                run.setText(ppatsaksi[ir0][0] + " ");
                run = huruf(paragraph);
                run.setBold(true);
                run.setText(ppatsaksi[ir0][1]);
                //uraiannya
                
                run = huruf(paragraph);
                // Column map of a witness row: 0 form of address, 1 name, 2 birth place, 3 birth
                // date, 4 occupation, 5 and 6 address, 7 village, 8 district, 9 ID number.
                run.setText(", lahir di " + ppatsaksi[ir0][2] + ", pada tanggal "+ppatsaksi[ir0][3]+", " + ppatsaksi[ir0][4] + ", bertempat tinggal di " + ppatsaksi[ir0][5] + ", " + ppatsaksi[ir0][6] + ", Kelurahan " + ppatsaksi[ir0][7] + ", Kecamatan " + ppatsaksi[ir0][8] + ", ");
                run.setText("Pemegang Kartu Tanda Penduduk Nomor : " +  ppatsaksi[ir0][9] + ";");
                run.addTab();
            }
        }
    }
    
    /**
     * Writes one witness from a flat array with the caller's label ke; an empty array adds
     * nothing, and a shorter non-empty array than 12 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public void saksi1(XWPFDocument document, String ktgr, String[] ppatsaksi, String ke) {
        if (ppatsaksi.length != 0) {           
                XWPFTable tbl = document.createTable(1, 2);
                tbl.getCTTbl().getTblPr().unsetTblBorders();

                //set Cell Width
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(420));
                tblWidth.setType(STTblWidth.DXA);
                
                XWPFTableRow row = tbl.getRow(0);
                XWPFTableCell cell = row.getCell(0);
                XWPFParagraph paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                XWPFRun run = huruf(paragraph);
                run.setText(ke + ".");
                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "both", 0, ktgr);
                run = huruf(paragraph);
                run.setText(ppatsaksi[2] + " ");
                run = huruf(paragraph);
                run.setBold(true);
                run.setText(ppatsaksi[1]);
                //uraiannya
                run = huruf(paragraph);
                // Only indexes 0, 1, 2 and 6 to 11 are read; the birth details are not written for
                // this form.
                run.setText(", bertempat tinggal di " + ppatsaksi[6] + ", Rukun Tetangga " + ppatsaksi[7] + ", Rukun Warga " + ppatsaksi[8] + ", Kelurahan " + ppatsaksi[9] + ", Kecamatan " + ppatsaksi[10] + ", " + ppatsaksi[11] + ", ");
                run.setText("Pemegang Kartu Tanda Penduduk nomor : " +  ppatsaksi[0] + ";");
                run.addTab();
        }
    }    
    /**
     * Builds the signature section: a two-column table for the first and second parties, an
     * optional approval table, a table for two witnesses, then a centred paragraph for the
     * official with the name in bold.
     */
    public void ttd(XWPFDocument document, String ktgr, String[][] pihak1, String[][] pihak2, String pihak11, String pihak21, String saksi1, String saksi2, String ppat) {
        XWPFTable tbl = document.createTable(1, 2);                
            tbl.getCTTbl().getTblPr().unsetTblBorders();
            // Each table here gets the same setup: no borders, width 8640, fixed layout and two
            // grid columns of 4220 twips, so all columns line up down the page.
            tbl.setWidth(8640);
            
            CTTbl ctTbl = tbl.getCTTbl();
            CTTblPr ctTblPrk = ctTbl.getTblPr();
            CTTblLayoutType layoutTypek = ctTblPrk.addNewTblLayout();
            layoutTypek.setType(STTblLayoutType.FIXED);

            BigInteger wk = new BigInteger("4220");

            CTTblGrid gridk = ctTbl.addNewTblGrid();
            //add two columns in grid
            for (int ik = 0; ik < 2; ik++) {
              CTTblGridCol gridCol = gridk.addNewGridCol();
              //Column width to grid
              gridCol.setW(wk);
            }
            XWPFRun run;
            // Add Table Title & Content
            XWPFTableRow row = tbl.getRow(0);
            XWPFTableCell cell = row.getCell(0);
            XWPFParagraph paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
            run = huruf(paragraph);
            run.setText("Pihak Pertama");
            // Each party adds a bold run of five line breaks for signing space, then "(address
            // name)" from columns 3 and 2 of its row.
            int jmlphk = pihak1.length;
            if (jmlphk != 0) {
                for (int ir0 = 0; ir0 < jmlphk; ir0++) {
                    run = huruf(paragraph);
                    run.setBold(true);
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.setText("(" + pihak1[ir0][3] + " " + pihak1[ir0][2] + ")");
                    run.addBreak();
                }
            } else {
                // With no parties, the breaks and blank parentheses go on the heading run itself,
                // so they are not bold.
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.setText("(                         )");
                run.addBreak();
            }
            cell = row.getCell(1);
            paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
            run = huruf(paragraph);
            run.setText("Pihak Kedua");
            int jmlphk2 = pihak2.length;
            if (jmlphk2 != 0) {
                for (int ir2 = 0; ir2 < jmlphk2; ir2++) {
                    run = huruf(paragraph);
                    run.setBold(true);
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.setText("(" + pihak2[ir2][3] + " " + pihak2[ir2][2] + ")");
                    run.addBreak();
                }
            } else {
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.setText("(                         )");
                run.addBreak();
            }
            
            // The approval table appears when either value is non-null; a null value leaves its
            // cell with only its default empty paragraph.
            if (pihak11 != null || pihak21 != null) {
                tbl = document.createTable(1, 2);
                tbl.getCTTbl().getTblPr().unsetTblBorders();
                tbl.setWidth(8640);

                ctTbl = tbl.getCTTbl();
                ctTblPrk = ctTbl.getTblPr();
                layoutTypek = ctTblPrk.addNewTblLayout();
                layoutTypek.setType(STTblLayoutType.FIXED);

                wk = new BigInteger("4220");

                gridk = ctTbl.addNewTblGrid();
                //add two columns in grid
                for (int ik = 0; ik < 2; ik++) {
                  CTTblGridCol gridCol = gridk.addNewGridCol();
                  //Column width to grid
                  gridCol.setW(wk);
                }
                // Add Table Title & Content
                
                row = tbl.getRow(0);
                cell = row.getCell(0);
                
                if(pihak11!=null) {
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    
                    run = huruf(paragraph);
                    run.setText("Persetujuan");
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    // An empty string gives blank parentheses to sign in; any other text is
                    // printed inside parentheses.
                    if(pihak11.equals("")) run.setText("(                         )");
                    else run.setText("(" + pihak11 +")");
                    
                    run.addBreak();
                }
                cell = row.getCell(1);
                // The right cell has no heading, only the signing space and pihak21 in
                // parentheses.
                if(pihak21!=null) {
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText("");
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.addBreak();
                    run.setText("("+pihak21+")");
                    run.addBreak();
                }
            }
            
            // The witness table always appears; null names print as "(null)" through string
            // concatenation.
            tbl = document.createTable(1, 2);
            tbl.getCTTbl().getTblPr().unsetTblBorders();
            tbl.setWidth(8640);

            CTTbl ctTbls = tbl.getCTTbl();
            CTTblPr ctTblPrs = ctTbls.getTblPr();
            CTTblLayoutType layoutTypes = ctTblPrs.addNewTblLayout();
            layoutTypes.setType(STTblLayoutType.FIXED);

            BigInteger ws = new BigInteger("4220");

            CTTblGrid grids = ctTbls.addNewTblGrid();
            //add two columns in grid
            for (int is = 0; is < 2; is++) {
              CTTblGridCol gridCols = grids.addNewGridCol();
              //Column width to grid
              gridCols.setW(ws);
            }
            // Add Table Title & Content
            
            row = tbl.getRow(0);
            cell = row.getCell(0);
            paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
            run = huruf(paragraph);
            run.setText("Saksi");
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run = huruf(paragraph);
            run.setBold(true);
            run.setText("("+saksi1+")");
            run.addBreak();
            cell = row.getCell(1);
            paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
            run = huruf(paragraph);
            run.setText("Saksi");
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run = huruf(paragraph);
            run.setBold(true);
            run.setText("("+saksi2+")");
            run.addBreak();
            
            // This paragraph uses CreateParagraph, so it carries the body spacing and the border
            // rule of ktgr like the other body paragraphs.
            paragraph = CreateParagraph(document, "tengah", 0, ktgr, warna);
            run = huruf(paragraph);
            run.addBreak();
            run.setText("Pejabat Pembuat Akta Tanah");
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run.addBreak();
            run = huruf(paragraph);
            run.setBold(true);
            run.setText(ppat);
    }
    /**
     * Maps a certificate code to its full name ignoring case; any unknown code falls back to the
     * same text as "shm", and a null code throws NullPointerException.
     */
    public String jenis(String jns){
        jns=jns.toLowerCase();
            String hsl = "Sertipikat Hak Milik";
        switch (jns) {
            case "shm":
            hsl = "Sertipikat Hak Milik";
                break;
            case "shp":
            hsl = "Sertipikat Hak Pakai";
                break;
            case "shgb":
            hsl = "Sertipikat Hak Guna Bangunan";
                break;
		default:
			break;
        }
            return hsl;
    }
    /**
     * For each land object row writes a bold centred heading, a justified paragraph with number,
     * source document, date, area, parcel and tax object numbers, then a location table.
     */
    public void obyek(XWPFDocument document, String ktgr, String[][] ppatobyek) {
        String tg="";
        String bl="";
        String th="";
        // An object with no date gets an empty date text.
        String uraitgl="";
        if (ppatobyek.length != 0) {
            for (int ir0 = 0; ir0 < ppatobyek.length; ir0++) {
                XWPFParagraph paragraph = CreateParagraph(document, "tengah", 0, ktgr, warna);
                XWPFRun run = huruf(paragraph);
                run.setBold(true);
                // Column 1 picks the certificate name through jenis.
                run.setText("- " + jenis(ppatobyek[ir0][1]) + " : ");
                run.addTab();
                // Column 13 is the date, split like the birth date in pihak_uraian; "-" or ""
                // yields an empty date text through the else below.
                if (!ppatobyek[ir0][13].equals("-") && !ppatobyek[ir0][13].equals("")) {
                        String[] tgldateParts = ppatobyek[ir0][13].split("-");
                    tg = tgldateParts[2];
                    bl = tgldateParts[1];
                    th = tgldateParts[0];
                    // The year's helper text has its last character removed before the closing
                    // parenthesis.
                    uraitgl = tg + "-" + bl + "-" + th + " (" + xhelp.terbilang(tg) + xhelp.AngkaBulan(bl) + " " + xhelp.terbilang(th).substring(0, xhelp.terbilang(th).length() - 1) + ") ";
                } else uraitgl = "";
                // Each row reads up to index 14, so object rows need at least 15 entries.
                paragraph = CreateParagraph(document, "both", 200, ktgr, warna);
                run = huruf(paragraph);
                run.setText("Nomor " + ppatobyek[ir0][2]+" ");
                // Column 12 is the source document, 14 its number and 9 the area in square metres,
                // repeated in words from the helper.
                run.setText("atas sebidang tanah sebagaimana diuraikan dalam " + ppatobyek[ir0][12] + " tanggal " + uraitgl + " Nomor " + ppatobyek[ir0][14] + ", seluas " + ppatobyek[ir0][9] + " m2 (" + xhelp.terbilang(ppatobyek[ir0][9]).trim() + "), ");
                run.setText("dengan Nomor Identifikasi Bidang Tanah (NIB) : "+ppatobyek[ir0][10]+" dan Surat Pemberitahuan Pajak Terhutang Pajak Bumi dan Bangunan (SPPTPBB) Nomor Objek Pajak (NOP) : " + ppatobyek[ir0][11]);
                run.addTab();
                run.addBreak();
                run.setText("terletak di : ");
                run.addTab();
                //uraiannya
                    int brs=5;
                // The street row is added only when column 8 is not empty, giving 5 rows instead
                // of 4.
                if (!ppatobyek[ir0][8].equals("")) {
                    brs=5;
                }
                else brs=4;
                XWPFTable tbl = document.createTable(brs, 3);                
                    tbl.getCTTbl().getTblPr().unsetTblBorders();
                    //set Cell Width
                    CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                    // Widths are set on the first row only: 2880 for the label, 220 for the colon
                    // and 4980 for the value; the fixed layout keeps these columns.
                    tblWidth.setW(BigInteger.valueOf(2880));
                    CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
                    tblWidth1.setW(BigInteger.valueOf(220));
                    CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
                    tblWidth2.setW(BigInteger.valueOf(4980));
                    
                    CTTbl ctTblo = tbl.getCTTbl();
                    CTTblPr ctTblPro = ctTblo.getTblPr();
                    CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
                    layoutType.setType(STTblLayoutType.FIXED);

                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 200, ktgr);
                    run = huruf(paragraph);
                    run.setText("- Provinsi");
                    run.addTab();
                    cell = row.getCell(1);
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(":");
                    cell = row.getCell(2);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(ppatobyek[ir0][4]);
                    run.addTab();
                    
                    String kabkot = "";
                    // A region name containing "kota" in any case gets the label "Kota", anything
                    // else "Kabupaten".
                    if(ppatobyek[ir0][5].toLowerCase().contains("kota")) {
                        kabkot = "Kota";
                    }
                    else {
                        kabkot = "Kabupaten";
                    }
                    row = tbl.getRow(1);
                    cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 200, ktgr);
                    run = huruf(paragraph);
                    run.setText("- " + kabkot);
                    run.addTab();
                    cell = row.getCell(1);
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(":");
                    cell = row.getCell(2);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    run = huruf(paragraph);
                    // The value is the text after the first space, so "Kota X" prints "X"; with no
                    // space indexOf gives -1 and the whole name is printed.
                    run.setText(ppatobyek[ir0][5].substring(ppatobyek[ir0][5].indexOf(" ") + 1, ppatobyek[ir0][5].length()));
                    run.addTab();
                         
                    row = tbl.getRow(2);
                    cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 200, ktgr);
                    run = huruf(paragraph);
                    run.setText("- Kecamatan");
                    run.addTab();
                    cell = row.getCell(1);
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(":");
                    cell = row.getCell(2);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(ppatobyek[ir0][6]);
                    run.addTab();
                    
                    row = tbl.getRow(3);
                    cell = row.getCell(0);
                    paragraph = CreateParagraphCell(cell, "left", 200, ktgr);
                    run = huruf(paragraph);
                    run.setText("- Kelurahan");
                    run.addTab();
                    cell = row.getCell(1);
                    paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(":");
                    cell = row.getCell(2);
                    paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                    run = huruf(paragraph);
                    run.setText(ppatobyek[ir0][7]);
                    run.addTab();
                    
                    // Row 4 exists only when the table was created with 5 rows, so this test must
                    // match the one that set brs.
                    if (!ppatobyek[ir0][8].equals("")) {
                        row = tbl.getRow(4);
                        cell = row.getCell(0);
                        paragraph = CreateParagraphCell(cell, "left", 200, ktgr);
                        run = huruf(paragraph);
                        run.setText("- Jalan");
                        run.addTab();
                        cell = row.getCell(1);
                        paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr);
                        run = huruf(paragraph);
                        run.setText(":");
                        cell = row.getCell(2);
                        paragraph = CreateParagraphCell(cell, "left", 0, ktgr);
                        run = huruf(paragraph);
                        run.setText(ppatobyek[ir0][8]);
                        run.addTab();
                    }
            }
        }
    }
    
    /**
     * Takes the first paragraph of the given row and column, centres it and applies the table
     * spacing fields; the row and column must exist.
     */
    public XWPFParagraph prgftblttd(XWPFTable tblo, int baris,int kolom) {
        XWPFTableRow rowo = tblo.getRow(baris);
        XWPFTableCell cello = rowo.getCell(kolom);
        XWPFParagraph paragrapho = cello.getParagraphArray(0);
        paragrapho.setAlignment(ParagraphAlignment.CENTER);
        paragrapho.setSpacingBefore(tabel_spacing_before);
        paragrapho.setSpacingAfter(tabel_spacing_after);
        paragrapho.setSpacingBetween(tabel_spacing_between);
        return paragrapho;
    }    
    /**
     * Saves the document to lok/idc/<year>/nm.docx, deletes the previous year's folder, and
     * returns the "/"-separated path built from lok1. On a write error it returns "".
     */
    public String lokFile(XWPFDocument document, String lok, String lok1,String idc, String nm) throws IOException, ClassNotFoundException{
        // Stays empty unless the write below finishes, which is how callers see a failure.
        String hsl = "";
        Date date = new Date();
        SimpleDateFormat folderf = new SimpleDateFormat("yyyy");
        String datef = folderf.format(date);
        // The disk path uses lok with the platform separator and already ends in one, so the year
        // folder is joined with a doubled separator.
        String lokfile = lok + File.separator + idc + File.separator;
        // The returned path is built from lok1 with "/" and never from lok, so it can differ from
        // where the file is written.
        String lokfile1 = lok1 + "/" + idc + "/";
        // The idc folder is created before the year folder inside it.
        xfile.createDir(lokfile);
        xfile.createDir(lokfile + File.separator + datef);
        // For example, in 2024 this removes lok/idc//2023. Everything from earlier years is
        // dropped whenever a save runs in a new year.
        int thnkmrn = Integer.parseInt(datef) - 1;
        // The year string from "yyyy" is parsed and reduced by one, and that folder path is handed
        // to delFile on every save.
        xfile.delFile(lokfile + File.separator + thnkmrn);
        FileOutputStream out1 = null;
        try {
            // The file name is nm plus ".docx" inside the current year's folder; an existing file
            // of that name is overwritten by FileOutputStream.
            out1 = new FileOutputStream(new File(lokfile + File.separator + datef + File.separator + nm + ".docx"));
            document.write(out1);
            out1.close();
            // Set only after write and close succeed, so any exception before this leaves the
            // empty string.
            hsl = lokfile1 + "/" + datef + "/" + nm + ".docx";
        } catch (Exception e) {
            // a failed write is only printed, and the stream is closed below
            System.out.println("Cannot Execute Properly");
        } finally {
            // Closes the stream when it was opened, including after a failed write; a failing
            // close here propagates as IOException.
            if (out1 != null) {
                out1.close();
            }
        }
        return hsl;
    }
}
