package obtatia.print;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Needs stubs/start.sh: CUPS with the queue POS-58 and the printer stand-in writing to /tmp/POS-58.prn. */
class MainTest {

	static final Path PRINTER = Paths.get("/tmp/POS-58.prn");
	static final String CUT = "\u001dV\u0001";

	@Test
	void mainPrintsTheReceiptThenTheCutOnPos58() throws Exception {
		int awal = (int) Files.size(PRINTER);
		Main.main(new String[0]);

		String diterima = "";
		for (long batas = System.currentTimeMillis() + 30000; !diterima.endsWith(CUT)
				&& System.currentTimeMillis() < batas; Thread.sleep(200)) {
			byte[] isi = Files.readAllBytes(PRINTER);
			diterima = new String(Arrays.copyOfRange(isi, awal, isi.length), StandardCharsets.ISO_8859_1);
		}
		String garis = PrinterOptionsTest.garis(32);
		assertTrue(diterima.startsWith("\u001b@"), diterima);
		assertTrue(diterima.contains("\u001ba\u0001The Dum Dum Name\nRestaurant Dining\n" + garis + "\n"), diterima);
		assertFalse(diterima.contains(garis + "-"), diterima);
		assertTrue(diterima.contains("\u001ba\u000001/01/1801 22:59 \tNAMA STAFF\n"), diterima);
		assertTrue(diterima.contains(garis + "BEBELAC4 MADU\t1\t159.000\t159.000\nMUJIGAE STRAW\t3\t9.000\t9.000\n"), diterima);
		assertTrue(diterima.contains("\u001ba\u0002JUMLAH\t200.000\nDIBAYAR\t200.000\nKEMBALI\t1.000\n"), diterima);
		assertTrue(diterima.endsWith("\u001ba\u0001TERIMA KASIH\u001bd\u0003\u001b@" + CUT), diterima);
	}

	@Test
	void printersListPos58AndAnUnknownNameIsReportedNotThrown() {
		ThermalPrinter printer = new ThermalPrinter();
		assertTrue(printer.getPrinters().contains("POS-58\n"));

		PrintStream asli = System.out;
		ByteArrayOutputStream layar = new ByteArrayOutputStream();
		System.setOut(new PrintStream(layar));
		try {
			printer.printString("TIDAK-ADA", "x");
		} finally {
			System.setOut(asli);
		}
		assertTrue(layar.toString().contains("TIDAK-ADA"));
	}
}
