/*
 * Checks XSDocxSurat: a letter paragraph's indent, alignment, spacing and right-aligned
 * hyphen-leader tab, and the core document properties that prop writes.
 */
package obtatia.docx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.jupiter.api.Test;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;

class XSDocxSuratTest {

	XSDocxSurat surat = new XSDocxSurat();
	XWPFDocument doc = new XWPFDocument();

	@Test
	void paragraphIndentsFrom1400WithARightHyphenTabAtBatas() {
		XWPFParagraph paragraph = surat.SuratParagraph(doc, 120, 240, 1.15, 6.5, "tengah", 100, "garis", "merah");
		// 1500 is the base of 1400 plus the offset argument 100.
		assertEquals(1500, paragraph.getIndentationLeft());
		assertEquals(ParagraphAlignment.CENTER, paragraph.getAlignment());
		assertEquals(120, paragraph.getSpacingBefore());
		CTTabStop tab = paragraph.getCTP().getPPr().getTabs().getTabArray(0);
		assertEquals(STTabJc.RIGHT, tab.getVal());
		assertEquals(STTabTlc.HYPHEN, tab.getLeader());
		// 9360 equals 6.5 × 1440, the width argument multiplied by 1440 twips.
		assertEquals(BigInteger.valueOf(9360), tab.getPos());
	}

	@Test
	void propSetsTitleAndDescription() {
		surat.prop(doc, "Surat Kuasa");
		assertEquals("Surat Kuasa", doc.getProperties().getCoreProperties().getTitle());
		assertEquals("Surat Kuasa", doc.getProperties().getCoreProperties().getDescription());
		// The creator is expected to be ObtaTia whatever title is passed in.
		assertEquals("ObtaTia", doc.getProperties().getCoreProperties().getCreator());
	}
}
