/*
 * Letter-style paragraph helpers. Prgf appends a paragraph with spacing and a right-aligned tab
 * stop with a hyphen leader at batas inches, SuratParagraph adds a left indent and alignment on
 * top of it, and prop fills the document's core properties. Nothing is kept between calls, and
 * each method works on the document it is given.
 */
package obtatia.docx;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;

public class XSDocxSurat {
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	//*************************************************
	// paragraph
	public XWPFParagraph Prgf (XWPFDocument document
			, int spacing_before
			, int spacing_after
			, double spacing_between
			, double batas) {
	    XWPFParagraph paragraph = document.createParagraph();
	    paragraph.setSpacingBefore(spacing_before);  // in twips,
	    paragraph.setSpacingAfter(spacing_after);  // in twips,
	    paragraph.setSpacingBetween(spacing_between);
		// The single tab stop is reached as index 0. For batas 7 its position is Math.round(7 *
		// 1440) = 10080 twips.
		paragraph.getCTP().getPPr().addNewTabs().addNewTab();
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setVal(STTabJc.RIGHT);
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setLeader(STTabTlc.HYPHEN);
		// batas in inches, tab position in twips
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setPos(BigInteger.valueOf(Math.round((batas * 1440))));
		return paragraph;
	} // end method	
	//*************************************************
	// paragraph
	public XWPFParagraph SuratParagraph (XWPFDocument document
			, int spacing_before
			, int spacing_after
			, double spacing_between
			, double batas
			, String p_align
			, int ind0
			, String garis
			, String warna) {
		
	    // create new paragraph
		XWPFParagraph paragraph = Prgf(document
				, spacing_before
				, spacing_after
				, spacing_between
				, batas);
		
		// The base indent here is 1400 twips plus ind0, so ind0 of 100 gives 1500 twips.
		int ind = 1400 + ind0;
		paragraph.setIndentationLeft(ind);
		// A null p_align throws NullPointerException. Values other than "left" and "tengah"
		// justify the text.
		switch (p_align) {
			case "left" : paragraph.setAlignment(ParagraphAlignment.LEFT); break;
			case "tengah" : paragraph.setAlignment(ParagraphAlignment.CENTER); break;
			default: paragraph.setAlignment(ParagraphAlignment.BOTH); break;
		}
		return paragraph;
	} // end method	
	//*************************************************
	// properties
	public XWPFDocument prop (XWPFDocument document, String desc) {
		// Creator and keywords are set to a fixed value, and desc fills both title and
		// description. The same document object is returned.
		document.getProperties().getCoreProperties().setCreator("ObtaTia");
		document.getProperties().getCoreProperties().setKeywords("ObtaTia");
		document.getProperties().getCoreProperties().setTitle(desc);
		document.getProperties().getCoreProperties().setDescription(desc);
		
		return document;
	} // end method	
}
