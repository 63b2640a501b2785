package obtatia.print;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PrinterOptionsTest {

	static String garis(int n) {
		return new String(new char[n]).replace('\0', '-');
	}

	@Test
	void commandSetHoldsEscPosBytesInOrder() {
		PrinterOptions p = new PrinterOptions();
		p.setText("dibuang");
		p.resetAll();
		p.initialize();
		p.feedBack((byte) 2);
		p.alignCenter();
		p.setText("A\tB");
		p.newLine();
		p.addLineSeperator("58");
		p.alignLeft();
		p.addLineSeperator("80");
		p.alignRight();
		p.feed((byte) 200);
		p.finit();
		assertEquals("\u001b@\u001be\u0002\u001ba\u0001A\tB\n" + garis(32) + "\u001ba\u0000" + garis(48)
				+ "\u001ba\u0002\u001bd\u00c8\u001b@", p.finalCommandSet());
	}
}
