/*
 * Helpers that build parts of a Word document through Apache POI's XWPF model, reaching into the
 * underlying OOXML beans where the high-level API has no setter. NotPagesizeMargin sets page size
 * and margins on the body's section properties. NotCreateParagraph appends a paragraph through
 * NotPrgf, then indents and aligns it and can add a left border, and huruf adds a styled run to a
 * paragraph. footer builds a borderless two-by-two table in a default footer that holds a page
 * number field. prgftblttd formats the first paragraph of an existing table cell, and
 * createLineShape places a VML diagonal line inside a new run. The class has no fields, so each
 * method works only on the objects passed to it.
 */
package obtatia.docx;

import com.microsoft.schemas.vml.CTGroup;
import com.microsoft.schemas.vml.CTShape;

import java.math.BigInteger;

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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBody;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STFldCharType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;
import org.w3c.dom.Node;

public class XSDocxAkta {
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	//*************************************************
	// Not pagesize margin
	public CTBody NotPagesizeMargin (XWPFDocument document
			, long margin_left
			, long margin_top
			, long margin_right
			, long margin_bottom
			, long margin_footer) {
		
	    // Section properties and page size are created only when absent, so a fresh document and
	    // one that already has a sectPr both end up with the size set on the same element.
	    CTBody body = document.getDocument().getBody();
	    if(!body.isSetSectPr()){
	    	body.addNewSectPr();
	    } // end if
	    CTSectPr section = body.getSectPr();
	    if(!section.isSetPgSz()){
	    	section.addNewPgSz();
	    } // end if
	     CTPageSz pageSize = section.getPgSz();
	    // Width and height are in twips: 11900 by 16840 is about 8.26 by 11.69 inches, portrait.
	    // The margins below are also taken as twips.
	    pageSize.setW(BigInteger.valueOf(11900));
	    pageSize.setH(BigInteger.valueOf(16840));
	     // The margins go on the same sectPr as the page size.
	    CTPageMar pageMar = section.addNewPgMar();
	    pageMar.setLeft(BigInteger.valueOf(margin_left));
	    pageMar.setTop(BigInteger.valueOf(margin_top));
	    pageMar.setRight(BigInteger.valueOf(margin_right));
	    pageMar.setBottom(BigInteger.valueOf(margin_bottom));
	    pageMar.setFooter(BigInteger.valueOf(margin_footer));
	    
	    return body;
	} // end method	
	//*************************************************
	// Not paragraph
	public XWPFParagraph NotPrgf (XWPFDocument document
			, int spacing_before
			, int spacing_after
			, double spacing_between
			, double batas) {
	    // The paragraph is appended at the end of the document body. Spacing before and after is
	    // in twips, while spacing_between is a line-spacing multiple, where 1.0 is single spacing.
	    XWPFParagraph paragraph = document.createParagraph();
	    paragraph.setSpacingBefore(spacing_before);  // in twips,
	    paragraph.setSpacingAfter(spacing_after);  // in twips,
	    paragraph.setSpacingBetween(spacing_between);
		// One tab stop is added and then reached as index 0 of the tabs. It right-aligns the text
		// after a tab at the batas position and fills the gap before it with hyphens.
		paragraph.getCTP().getPPr().addNewTabs().addNewTab();
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setVal(STTabJc.RIGHT);
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setLeader(STTabTlc.HYPHEN);
		// batas in inches, tab position in twips
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setPos(BigInteger.valueOf(Math.round((batas * 1440))));
		return paragraph;
	} // end method	
	
	//*************************************************
	// Set color left border
	public void setBorderLeftColor(XWPFParagraph paragraph, String rgb) {
		// Each level of the paragraph properties is checked, so the method returns without change
		// when no left border has been set. It recolors an existing border with a hex RGB string
		// such as FF0000.
		if (paragraph.getCTP().getPPr() == null) return;
		if (paragraph.getCTP().getPPr().getPBdr() == null) return;
		if (paragraph.getCTP().getPPr().getPBdr().getLeft() == null) return;

		paragraph.getCTP().getPPr().getPBdr().getLeft().setColor(rgb);
	}
	//*************************************************
	// Not paragraph
	public XWPFParagraph NotCreateParagraph (XWPFDocument document
			, int spacing_before
			, int spacing_after
			, double spacing_between
			, double batas
			, String p_align
			, int ind0
			, String garis
			, String warna) {
		
	    // create new paragraph
		XWPFParagraph paragraph = NotPrgf(document
				, spacing_before
				, spacing_after
				, spacing_between
				, batas);
		
		// The left indent is 2700 twips plus ind0, so ind0 of 300 gives 3000 twips, about 2.08
		// inches. A negative ind0 moves the paragraph back toward the margin.
		int ind = 2700 + ind0;
		paragraph.setIndentationLeft(ind);
		// A switch on a null String throws NullPointerException, so p_align and warna must not be
		// null. Any value other than "left" or "tengah" gives justified text.
		switch (p_align) {
			case "left" : paragraph.setAlignment(ParagraphAlignment.LEFT); break;
			case "tengah" : paragraph.setAlignment(ParagraphAlignment.CENTER); break;
			default: paragraph.setAlignment(ParagraphAlignment.BOTH); break;
		} // end switch
		switch (warna) {
			case "merah" : setBorderLeftColor(paragraph, "FF0000");break;
			default: setBorderLeftColor(paragraph, "000000");break;
		} // end switch
		// garis is compared with equals, so it must not be null either. Only the exact value
		// "garis" adds a single left border, which is then colored red for "merah" and black for
		// anything else.
		if (garis.equals("garis")) {
			paragraph.setBorderLeft(Borders.SINGLE);
			switch (warna) {
				case "merah" : setBorderLeftColor(paragraph, "FF0000");break;
				default: setBorderLeftColor(paragraph, "000000");break;
			} // end switch
		} // end if
		return paragraph;
	} // end method	
	//*************************************************
	// Not huruf
	public XWPFRun huruf (XWPFParagraph paragraph
			, String font_name
			, int font_size) {
		
	    // create new run for paragraph
	    XWPFRun run = paragraph.createRun();
	    // font_size is in points. The run is appended after any runs the paragraph already has.
	    run.setFontFamily(font_name);
	    run.setFontSize(font_size);
	    
	    return run;
	} // end method	

	//*************************************************
	// Not footer
	public XWPFRun footer (XWPFDocument document, String font_name, int font_size) {
	    XWPFFooter footer = document.createFooter(HeaderFooterType.DEFAULT);
	    XWPFParagraph paragraphfl = footer.createParagraph();
	    // The footer's own paragraph gets zero spacing and a 0.1 line-spacing multiple, so it
	    // takes almost no height above the table.
	    paragraphfl.setSpacingBefore(0);  // in twips,
	    paragraphfl.setSpacingAfter(0);  // in twips,
	    paragraphfl.setSpacingBetween(0.1);
	    
	    XWPFTable tblf = footer.createTable(2,2);
	    // With tblBorders removed the table has no visible lines. Cells get 144 twips (0.1 inch)
	    // of padding on every side, and the table is 10800 twips (7.5 inches) wide.
	    tblf.getCTTbl().getTblPr().unsetTblBorders();
	    tblf.setCellMargins(144, 144, 144, 144);
	    tblf.setWidth(10800);
	    
	    CTTbl ctTbl = tblf.getCTTbl();
	    // The fixed layout goes on the tblPr that createTable made; the table has no grid yet.
	    CTTblPr ctTblPr = ctTbl.getTblPr();
	    CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
	    layoutType.setType(STTblLayoutType.FIXED);
	
	    // The grid gets two columns, 1646 and 4220 twips wide, one for each cell in a row.
	    BigInteger w0 = new BigInteger("1646");
	    CTTblGrid grid = ctTbl.addNewTblGrid();
	    CTTblGridCol gridCol = grid.addNewGridCol();
	    gridCol.setW(w0);
	
	    BigInteger w = new BigInteger("4220");
	    gridCol = grid.addNewGridCol();
	    gridCol.setW(w);
	
	    // The run in row 0, column 1 gets the font and later receives the page field codes, so the
	    // page number shows in that cell with this font.
	    XWPFTableRow row = tblf.getRow(0);
	    XWPFTableCell cell = row.getCell(1);
	    XWPFParagraph paragraphf = cell.getParagraphArray(0);
	    XWPFRun runf = paragraphf.createRun();
	    runf.setFontFamily(font_name);
	    runf.setFontSize(font_size);
	    paragraphf.setAlignment(ParagraphAlignment.RIGHT);
	
	    // Row 1, column 1 is only right-aligned and stays empty. The field codes below go into
	    // runf from row 0.
	    row = tblf.getRow(1);
	    cell = row.getCell(1);
	    paragraphf = cell.getParagraphArray(0);
	    paragraphf.setAlignment(ParagraphAlignment.RIGHT);
	    // page number field
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.BEGIN);       
	    runf.getCTR().addNewInstrText().setStringValue("PAGE \\* MERGEFORMAT");
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.END); 
		return runf;
	} // end method	
	
	//*************************************************
	// Not Create prgf dalam tblt
	public XWPFParagraph prgftblttd(XWPFTable tblo
			, int baris
			, int kolom
			, int spacing_before
			, int spacing_after
			, double spacing_between) {
		
		
		// get row baris in table
		XWPFTableRow rowo = tblo.getRow(baris);
		// get Cell kolom in row
		XWPFTableCell cello = rowo.getCell(kolom);
		// first paragraph of the cell
		XWPFParagraph paragrapho = cello.getParagraphArray(0);
	
	
		// Indices are zero-based, and the row and cell must already exist. The cell's first
		// paragraph is reused rather than a new one being created, and it is centered and given
		// the spacing.
		paragrapho.setAlignment(ParagraphAlignment.CENTER);
		paragrapho.setSpacingBefore(spacing_before);
		paragrapho.setSpacingAfter(spacing_after);
		paragrapho.setSpacingBetween(spacing_between);
		
		return paragrapho;
	} // end method	
	
	//*************************************************
	// Not garis
@SuppressWarnings("restriction")
public void createLineShape(XWPFParagraph paragraph, String posisi, String warna) throws Exception {
	// Shape coordinates run from 0 to 21600 on both axes, so each path below spans the whole 50pt
	// by 15pt box.
	String coordsize = "21600,21600";
	String vmlPath = "";
	String boxWidth = "50pt";
	String boxHeight = "15pt";
	String posLeft = "130pt";
	String posTop = "";
	String pos = "";
	// "coba" and "atas" draw a line from bottom-left to top-right, and "bawah" draws one from
	// top-left to bottom-right. Each of these fixes its own top offset.
	if(posisi.equals("coba")) {
		vmlPath = "m 0,21600 l 21600,0 e";
		posTop = "34pt";
	} else if(posisi.equals("atas")) {
		vmlPath = "m 0,21600 l 21600,0 e";
		posTop = "18pt";
	} else if(posisi.equals("bawah")) {
		vmlPath = "m 0,0 l 21600,21600 e";
		posTop = "-10pt";
	} else {
		// top offset taken from the text after ':'
		pos = posisi.substring(posisi.indexOf(":") + 1,posisi.length());
		// Any other value carries its top offset after a colon. For example, "atas:25" gives top
		// 25pt with a rising line, and "x:5" gives 5pt with a falling line. Without a colon,
		// indexOf returns -1, so the whole string becomes the offset.
		posTop = pos + "pt";
		if(posisi.contains("atas"))
			vmlPath = "m 0,21600 l 21600,0 e";
		else
			vmlPath = "m 0,0 l 21600,21600 e";
	}
		
	
	XWPFRun run = paragraph.createRun();

	// The shape is built in a standalone group whose DOM node is then parsed as CTPicture, so it
	// can be stored as the run's picture content.
	CTGroup ctGroup = CTGroup.Factory.newInstance();
	CTShape ctShape = ctGroup.addNewShape();
	ctShape.setCoordsize(coordsize);
	ctShape.setPath2(vmlPath);
	ctShape.setStrokecolor(warna);
	// For "atas" this gives position:absolute;top:18pt;left:130pt;width:50pt;height:15pt, which
	// places the line by offsets instead of in the text flow.
	ctShape.setStyle("position:absolute;top:" + posTop + ";left:" + posLeft + ";width:" + boxWidth + ";height:" + boxHeight);

	Node ctGroupNode = ctGroup.getDomNode();
	
	// Parsing can throw XmlException, which passes out through the method's throws Exception.
	CTPicture ctPicture = CTPicture.Factory.parse(ctGroupNode);
	CTR cTR = run.getCTR();
	// The run is new, so the empty pict added here sits at index 0, and setPictArray replaces it
	// with the parsed shape.
	cTR.addNewPict();
	cTR.setPictArray(0, ctPicture);
} // end method
}
