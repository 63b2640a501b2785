/*
 * Prints the printers ThermalPrinter reports, then builds one receipt through an ordered series of
 * PrinterOptions calls, turns them into a single string with finalCommandSet, and sends it to the
 * printer named "POS-58", followed by a separate raw byte command.
 */
package obtatia.print;

public class Main {

	/** 
	 * XSPrint
	 * 
	 * Untuk Cetak Thermal Printer POS dengan 58mm atau 80mm
	 */  
	
	public static void main(String[] args) {
		System.out.println("DemoKit");
		ThermalPrinter thermalPrinter = new ThermalPrinter();
		System.out.println(thermalPrinter.getPrinters());
		PrinterOptions p = new PrinterOptions();
		
		// Passed to every addLineSeperator call, so changing this one value changes each separator
		// on the receipt.
		String ukuran_kertas = "58";
		
		// initialize
		p.resetAll();
		p.initialize();
		p.feedBack((byte)2);
		p.alignCenter();
		p.setText("The Dum Dum Name");
		p.newLine();
		p.setText("Restaurant Dining");
		p.newLine();
		p.addLineSeperator(ukuran_kertas);
		p.newLine();
		p.alignLeft();
		p.setText("01/01/1801 22:59 \tNAMA STAFF");
		p.newLine();
		p.addLineSeperator(ukuran_kertas);
		
		p.setText("BEBELAC4 MADU\t");
		p.setText("1\t");
		p.setText("159.000\t");
		p.setText("159.000");
		p.newLine();
		
		p.setText("MUJIGAE STRAW\t3\t9.000\t9.000");
		p.newLine();
		
		p.setText("GULA\t\t1\t12.000\t12.000");
		p.newLine();

		p.setText("ROKOK\t\t2\t25.000\t50.000");
		p.newLine();
		
		p.addLineSeperator(ukuran_kertas);
		p.newLine();
		p.alignRight();

		p.setText("JUMLAH\t200.000");
		p.newLine();
		p.setText("DIBAYAR\t200.000");
		p.newLine();
		p.setText("KEMBALI\t1.000");
		p.newLine();
		p.addLineSeperator(ukuran_kertas);
		p.newLine();
		p.alignCenter();
		
		p.setText("TERIMA KASIH");
		
		p.feed((byte)3);
		
		p.finit();
		
		String kata = p.finalCommandSet();
		
		thermalPrinter.printString("POS-58", kata);
		
		// paper cut command (GS V 1)
		byte[] cutP = new byte[] { 0x1d, 'V', 1 };
		// Issued only after printString returns, to the same printer name used for the receipt
		// text.
		thermalPrinter.printBytes("POS-58", cutP);
		
	}
	

}
