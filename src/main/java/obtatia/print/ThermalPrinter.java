package obtatia.print;

import java.nio.charset.StandardCharsets;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

/**
 * Sends raw bytes to a printer of the system through javax.print.
 */
public class ThermalPrinter {

	// names of the printers the system offers, one a line
	public String getPrinters() {
		String hsl = "";
		for (PrintService printer : PrintServiceLookup.lookupPrintServices(null, null)) {
			hsl += printer.getName() + "\n";
		}
		return hsl;
	}

	// one byte for each char of text
	public void printString(String printer, String text) {
		// ISO-8859-1 turns chars 0 to 255 into the same byte values, so ESC/POS codes pass
		// unchanged. Chars above 255 become '?'.
		printBytes(printer, text.getBytes(StandardCharsets.ISO_8859_1));
	}

	public void printBytes(String printer, byte[] data) {
		for (PrintService service : PrintServiceLookup.lookupPrintServices(null, null)) {
			// The name must match exactly. Only the first matching service prints.
			if (service.getName().equals(printer)) {
				try {
					DocPrintJob job = service.createPrintJob();
					job.print(new SimpleDoc(data, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
				} catch (PrintException e) {
					// Errors are printed, not thrown, so the caller cannot tell whether the job
					// went out.
					System.out.println("Cannot print on " + printer + ": " + e.getMessage());
				}
				return;
			}
		}
		System.out.println("Printer not found: " + printer);
	}
}
