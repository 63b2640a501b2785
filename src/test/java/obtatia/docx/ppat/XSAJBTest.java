/*
 * Builds real sale deeds with XSAJB.convert in a temporary folder and reads them back with POI.
 * The fixture arrays hold, by position, the office heading, the two parties, a representative, the
 * land objects and two witnesses. The tests check where the file is saved and that last year's
 * folder is removed. They also check the generated text for dates, amounts and numbers in words,
 * and XML structure such as a single sectPr and fixed-layout tables.
 */
package obtatia.docx.ppat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XSAJBTest {

	/**
	 * JUnit creates this folder for each test and deletes it afterwards.
	 */
	@TempDir
	Path tmp;

	String[] ppatkop = { "id", "WIDYA, S.H., M.Kn.", "Daerah Kerja Kota Contoh", "SK nomor 1", "Jalan Melati 1", "", "", "Pengadilan Negeri Contoh", "" };
	String[][] pihak1 = { { "11", "3500000000000001", "SUTRISNO", "Tuan", "Padang", "1975-05-17", "Wiraswasta", "Jalan Melati", "002", "003", "Olo", "Nanggalo", "Kota Padang", "Prop", "ket" } };
	/**
	 * The birth date '-' is expected to print as '-- ( )' instead of a spelled date.
	 */
	String[][] pihak2 = { { "21", "3500000000000002", "CITRA", "Nona", "Padang", "-", "Pelajar", "Jalan Mawar", "004", "005", "Olo", "Nanggalo", "Kota Padang", "Prop", "" } };
	String[][] qq = { { "11", "1", "PT. CONTOH, diwakili Tuan HARI" } };
	/**
	 * Index 13 holds the Gambar Situasi date, which the second test replaces with '-'. Index 9
	 * holds the area, printed as '1000 m2 (seribu)'.
	 */
	String[][] obyek = { { "1", "shm", "123/Kel Abc", "Nama", "Jawa Timur", "Kabupaten Jombang", "Ploso", "Pagertanjung", "", "1000", "12.01", "35.78", "Gambar Situasi", "1945-08-17", "12345", "100.000.000", "bpn" } };
	String[] saksi1 = { "12345", "Sulastri", "Nyonya", "", "", "", "Jl. Raya", "01", "02", "Pagertanjung", "Ploso", "Jombang", "jatim" };
	String[] saksi2 = { "12346", "Teguh Wibowo", "Tuan", "", "", "", "Jl. Raya", "01", "02", "Pagertanjung", "Ploso", "Jombang", "jatim" };

	/**
	 * Declares the w prefix so that selectPath can address WordprocessingML elements.
	 */
	static final String W = "declare namespace w='http://schemas.openxmlformats.org/wordprocessingml/2006/main' ";

	String teks(String path) throws Exception {
		// The extracted text separates paragraphs with newlines, and expectations such as 'AKTA
		// JUAL BELI\nNo : 10/2025' rely on that.
		try (XWPFDocument doc = new XWPFDocument(new FileInputStream(path)); XWPFWordExtractor ex = new XWPFWordExtractor(doc)) {
			return ex.getText();
		}
	}

	@Test
	void convertSavesTheDeedUnderTheYearAndDropsLastYear() throws Exception {
		int tahun = Year.now().getValue();
		Path lok = tmp.resolve("lok");
		// Last year's folder holds a file, and convert is expected to delete the folder with its
		// contents.
		Path lama = Files.createDirectories(lok.resolve("idc").resolve(Integer.toString(tahun - 1)));
		Files.write(lama.resolve("AJB1.docx"), new byte[] { 1 });

		// Element 2 is the deed number and element 6 the price. Number 10 and the year 2025 from
		// the date make 'No : 10/2025'.
		String[] akta = { "1", "2025-01-19", "10", "ajb", "s1", "s2", "100.000.000,00" };
		String hsl = new XSAJB().convert(lok.toString(), "lok1", "idc", "7", ppatkop, akta, pihak1, pihak2, qq, obyek, saksi1, saksi2);

		// The file is saved under the current year, not the deed's year, as AJB plus the fourth
		// argument. The returned path starts with the second argument instead of the local folder.
		Path file = lok.resolve("idc").resolve(Integer.toString(tahun)).resolve("AJB7.docx");
		assertTrue(Files.isRegularFile(file));
		assertTrue(hsl.startsWith("lok1/idc/") && hsl.endsWith("/" + tahun + "/AJB7.docx"), hsl);
		assertFalse(Files.exists(lama));

		String isi = teks(file.toString());
		assertTrue(isi.contains("AKTA JUAL BELI\nNo : 10/2025"), isi);
		assertTrue(isi.contains("Rp. 100.000.000,00 (seratus juta rupiah)"), isi);
		// 1975-05-17 is reordered to 17-05-1975 and also spelled out with the month name.
		assertTrue(isi.contains("Tuan SUTRISNO, lahir di Padang, pada tanggal 17-05-1975 (tujuh belas Mei seribu sembilan ratus tujuh puluh lima), "), isi);
		assertTrue(isi.contains("Nona CITRA, lahir di Padang, pada tanggal -- ( ), "), isi);
		assertTrue(isi.contains("PT. CONTOH, diwakili Tuan HARI;"), isi);
		assertTrue(isi.contains("tanggal 17-08-1945 (tujuh belas Agustus seribu sembilan ratus empat puluh lima)  Nomor 12345, seluas 1000 m2 (seribu)"), isi);
		assertTrue(isi.contains("Nyonya Sulastri") && isi.contains("(Nyonya Sulastri)") && isi.contains("(Tuan Teguh Wibowo)"), isi);
		assertTrue(isi.contains("(Tuan SUTRISNO)") && isi.contains("(Nona CITRA)"), isi);
		for (int i = 1; i <= 8; i++) {
			assertTrue(isi.contains("Pasal " + i + " "), "Pasal " + i);
		}
		assertTrue(isi.contains("Kantor Pengadilan Negeri Contoh."), isi);
		// With a deed number present, the day stays as blank spaces, while the second test expects
		// it spelled out.
		assertTrue(isi.contains("Pada hari ini,                , tanggal"), isi);

		try (XWPFDocument doc = new XWPFDocument(new FileInputStream(file.toFile()))) {
			// Exactly one body sectPr must carry both the page size and the margins.
			assertEquals(1, doc.getDocument().getBody().selectPath(W + "./w:sectPr").length);
			assertTrue(doc.getDocument().getBody().getSectPr().isSetPgSz() && doc.getDocument().getBody().getSectPr().isSetPgMar());
			List<XWPFTable> tabel = new ArrayList<>(doc.getTables());
			tabel.addAll(doc.getFooterList().get(0).getTables());
			int tetap = 0;
			for (XWPFTable t : tabel) {
				assertEquals(1, t.getCTTbl().selectPath(W + "./w:tblPr").length);
				tetap += t.getCTTbl().getTblPr().isSetTblLayout() ? 1 : 0;
			}
			// Every table must have exactly one tblPr, and four of them set a layout.
			assertEquals(4, tetap, "obyek, two signature tables and the footer have a fixed layout");
		}
	}

	@Test
	void deedWithoutNumberSpellsOutItsDay() throws Exception {
		// An empty deed number and a price without cents exercise the other outputs: 'No :     /'
		// and 'Rp. 1.500,-'.
		String[] akta = { "1", "2025-01-19", "", "ajb", "s1", "s2", "1.500" };
		String[] tanpaTanggal = obyek[0].clone();
		tanpaTanggal[13] = "-";
		// The empty qq array drops the representative line, and the second object's date '-'
		// prints as an empty date.
		new XSAJB().convert(tmp.toString(), "lok1", "idc", "8", ppatkop, akta, pihak1, pihak2, new String[0][], new String[][] { obyek[0], tanpaTanggal }, saksi1, saksi2);

		String isi = teks(tmp + "/idc/" + Year.now() + "/AJB8.docx");
		assertTrue(isi.contains("No :     /"), isi);
		// 19 January 2025 fell on a Sunday, hence Minggu. The space before each ')' comes from
		// terbilang's trailing space.
		assertTrue(isi.contains("-Pada hari ini, Minggu, tanggal 19 (sembilan belas ) bulan Januari tahun 2025 (dua ribu dua puluh lima )."), isi);
		assertTrue(isi.contains("Rp. 1.500,- (seribu lima ratus rupiah)"), isi);
		assertEquals(-1, isi.indexOf("PT. CONTOH"));
		assertTrue(isi.contains("Gambar Situasi tanggal 17-08-1945 (") && isi.contains("Gambar Situasi tanggal  Nomor 12345"), isi);
	}
}
