/*
 * Checks the Word layout helpers of XSDocxAkta on a blank XWPFDocument. It covers page size and
 * margins in one section, and a paragraph's indent, alignment, border colour and tab stop. It also
 * covers the page-number field inside a footer table and the position and path of drawn line
 * shapes. Every assertion reads the produced XML or POI objects directly.
 */
package obtatia.docx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.jupiter.api.Test;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;

class XSDocxAktaTest {

	XSDocxAkta akta = new XSDocxAkta();
	XWPFDocument doc = new XWPFDocument();

	@Test
	void pageIsA4WithTheGivenMargins() {
		// The main: prefix is stripped so attributes can be matched as plain text. Sizes are in
		// twentieths of a point, and 11900 by 16840 is the expected page size.
		String body = akta.NotPagesizeMargin(doc, 2834, 1132, 852, 1000, 500).xmlText().replace("main:", "");
		assertTrue(body.contains("<pgSz w=\"11900\" h=\"16840\"/>"), body);
		assertTrue(body.contains("<pgMar left=\"2834\" top=\"1132\" right=\"852\" bottom=\"1000\" footer=\"500\"/>"), body);
		// Size and margins must land in the same body sectPr instead of a second one.
		assertTrue(doc.getDocument().getBody().getSectPr().isSetPgMar(), "one sectPr holds size and margins");
	}

	@Test
	void paragraphIndentsFrom2700AndDrawsTheLeftBorderInItsColour() {
		// The test name's base of 2700 plus the offset -200 gives the expected left indent of
		// 2500.
		XWPFParagraph merah = akta.NotCreateParagraph(doc, 0, 0, 1.5, 5.7, "left", -200, "garis", "merah");
		assertEquals(2500, merah.getIndentationLeft());
		assertEquals(ParagraphAlignment.LEFT, merah.getAlignment());
		assertEquals(Borders.SINGLE, merah.getBorderLeft());
		assertEquals("FF0000", merah.getCTP().getPPr().getPBdr().getLeft().xgetColor().getStringValue());
		// 8208 equals 5.7 × 1440, the tab-width argument multiplied by 1440 twips.
		assertEquals(BigInteger.valueOf(8208), merah.getCTP().getPPr().getTabs().getTabArray(0).getPos());

		XWPFParagraph hitam = akta.NotCreateParagraph(doc, 0, 0, 1.5, 5.7, "tengah", 0, "garis", "hitam");
		assertEquals("000000", hitam.getCTP().getPPr().getPBdr().getLeft().xgetColor().getStringValue());
		assertEquals(ParagraphAlignment.CENTER, hitam.getAlignment());

		// An unrecognised alignment 'x' is expected to fall back to justified (BOTH), and nogaris
		// adds no paragraph border element.
		XWPFParagraph polos = akta.NotCreateParagraph(doc, 0, 0, 1.5, 5.7, "x", 0, "nogaris", "merah");
		assertNull(polos.getCTP().getPPr().getPBdr());
		assertEquals(ParagraphAlignment.BOTH, polos.getAlignment());
	}

	@Test
	void footerHoldsThePageField() {
		XWPFRun run = akta.footer(doc, "Arial", 9);
		// The run holds the instruction of a PAGE field, which Word replaces with the page number.
		assertEquals("PAGE \\* MERGEFORMAT", run.getCTR().getInstrTextArray(0).getStringValue());
		// The run must sit in cell 1 of row 0 of the default footer's first table.
		assertTrue(doc.getHeaderFooterPolicy().getDefaultFooter().getTables().get(0).getRow(0).getCell(1).getParagraphs().get(0).getRuns().contains(run));
		CTTblPr tblPr = doc.getHeaderFooterPolicy().getDefaultFooter().getTables().get(0).getCTTbl().getTblPr();
		assertEquals(STTblLayoutType.FIXED, tblPr.getTblLayout().getType());
	}

	@Test
	void lineShapesTakeTheirOffsetAndDirection() throws Exception {
		// Each case lists the position argument, the expected top offset and the expected VML
		// path. atas draws lower-left to upper-right at 18pt, and bawah draws upper-left to
		// lower-right at -10pt. A number after the colon replaces the offset. The word before the
		// colon still picks the direction, and 'x' takes the bawah path.
		String[][] kasus = { { "atas", "top:18pt", "m 0,21600 l 21600,0 e" }, { "bawah", "top:-10pt", "m 0,0 l 21600,21600 e" },
				{ "x:40", "top:40pt", "m 0,0 l 21600,21600 e" }, { "atas:7", "top:7pt", "m 0,21600 l 21600,0 e" } };
		for (String[] k : kasus) {
			XWPFParagraph paragraph = doc.createParagraph();
			akta.createLineShape(paragraph, k[0], "red");
			// The shape is expected as a VML pict in the paragraph's first run.
			String pict = paragraph.getRuns().get(0).getCTR().getPictArray(0).xmlText();
			assertTrue(pict.contains("position:absolute;" + k[1] + ";left:130pt;width:50pt;height:15pt"), pict);
			assertTrue(pict.contains("path=\"" + k[2] + "\"") && pict.contains("strokecolor=\"red\""), pict);
		}
	}
}
