package obtatia.print;

/**
 * Builds an ESC/POS command set for a POS thermal printer, as a String of byte values 0 to 255.
 */
public class PrinterOptions {

	static final char ESC = 0x1b;
	static final char LF = 0x0a;

	/**
	 * Every char must stay in 0 to 255 so that ThermalPrinter can send it as one byte.
	 */
	String commandSet = "";

	public void resetAll() {
		commandSet = "";
	}

	// ESC @
	public void initialize() {
		commandSet += ESC + "@";
	}

	// ESC e n: feed n lines back
	public void feedBack(byte n) {
		// The mask undoes sign extension: (byte) 200 is -56 and becomes char 200.
		commandSet += ESC + "e" + (char) (n & 0xff);
	}

	// ESC d n: print and feed n lines
	public void feed(byte n) {
		commandSet += ESC + "d" + (char) (n & 0xff);
	}

	public void alignLeft() {
		commandSet += ESC + "a" + (char) 0;
	}

	public void alignCenter() {
		commandSet += ESC + "a" + (char) 1;
	}

	public void alignRight() {
		commandSet += ESC + "a" + (char) 2;
	}

	public void setText(String text) {
		commandSet += text;
	}

	public void newLine() {
		commandSet += LF;
	}

	// a row of '-' as wide as the paper: 32 for "58", 48 for "80"
	public void addLineSeperator(String paper) {
		// Any paper other than "80", including an unknown one, gets 32 columns.
		int lebar = paper.equals("80") ? 48 : 32;
		for (int i = 0; i < lebar; i++) {
			commandSet += "-";
		}
	}

	// returns the printer to its defaults (ESC @)
	public void finit() {
		initialize();
	}

	public String finalCommandSet() {
		return commandSet;
	}
}
