/*
 * Checks that Serial writes an address string to a file and reads it back, returning 1 or 0 from
 * Serialize and an empty string from Deserialize when reading fails.
 */
package obtatia.serial;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerialTest {

	/**
	 * JUnit supplies a fresh temporary directory for each test.
	 */
	@TempDir
	Path tmp;
	Serial serial = new Serial();

	@Test
	void storedAddressComesBack() {
		String file = tmp.resolve("ip.ser").toString();
		assertEquals(1, serial.Serialize("10.1.2.3", file));
		assertEquals("10.1.2.3", serial.Deserialize(file));
	}

	@Test
	void otherClassIsRefusedAndUnwritablePathGivesZero() throws Exception {
		String file = tmp.resolve("lain.ser").toString();
		// A valid serialized file holding a different class, which Deserialize must answer with an
		// empty string.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(new ArrayList<String>());
		}
		assertEquals("", serial.Deserialize(file));
		assertEquals("", serial.Deserialize(tmp.resolve("tidak-ada.ser").toString()));

		assertEquals(1, serial.Serialize("10.1.2.3", tmp.resolve("ok.ser").toString()));
		// The nested directories don't exist, so writing fails and returns 0.
		assertEquals(0, serial.Serialize("10.1.2.3", tmp.resolve("tidak/ada/ip.ser").toString()));
	}
}
