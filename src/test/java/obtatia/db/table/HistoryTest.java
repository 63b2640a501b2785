/*
 * Checks History against the database. Each test starts with history holding a single row from May
 * 2020, then adds two entries. It expects list to filter by year and month, by year alone, or not
 * at all, with the newest entry first. Rows are flattened by UserProfileTest.baris and reduced to
 * the user and action columns.
 */
package obtatia.db.table;

import static obtatia.db.table.UserProfileTest.baris;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obtatia.db.connDb;

/** Runs against the database "obtatia" that stubs/start.sh sets up. */
class HistoryTest {

	static final String DB = UserProfileTest.DB;
	History history = new History();

	@BeforeEach
	void bersih() throws Exception {
		connDb koneksi = new connDb();
		koneksi.updateData(DB, "DELETE FROM history");
		// The fixed 2020 row gives the year filter an older entry that the current year must leave
		// out.
		koneksi.updateData(DB, "INSERT INTO history VALUES ('200501100000', 'lama', 'dulu', '2020-05-01 10:00')");
	}

	static List<String> catatan(java.sql.ResultSet rs) throws Exception {
		List<String> hsl = baris(rs);
		// Keeps the second and third fields, so '200501100000|lama|dulu|2020-05-01 10:00' becomes
		// 'lama|dulu'.
		hsl.replaceAll(b -> b.split("\\|")[1] + "|" + b.split("\\|")[2]);
		return hsl;
	}

	@Test
	void recordsAndListsByYearMonthByYearAndLatest() throws Exception {
		assertEquals(1, history.tambah(DB, "tambah user", "Budi"));
		assertEquals(1, history.tambah(DB, "hapus 'x'", "O'Brien"));
		LocalDate kini = LocalDate.now();
		String th = Integer.toString(kini.getYear());

		List<String> baru = List.of("O'Brien|hapus 'x'", "Budi|tambah user");
		assertEquals(baru, catatan(history.list(DB, th, Integer.toString(kini.getMonthValue()))));
		// getMonthValue() % 12 + 1 is the next month, and December (12) wraps to 1. No entry
		// exists there, so the list must be empty.
		assertEquals(List.of(), catatan(history.list(DB, th, Integer.toString(kini.getMonthValue() % 12 + 1))));
		assertEquals(baru, catatan(history.list(DB, th, null)));
		assertEquals(List.of("lama|dulu"), catatan(history.list(DB, "2020", null)));
		assertEquals(List.of("O'Brien|hapus 'x'", "Budi|tambah user", "lama|dulu"), catatan(history.list(DB, null, null)));

		List<String> id = baris(history.list(DB, th, null));
		// The first column is expected to be a 12-digit id like the fixed row's.
		assertTrue(id.get(0).matches("\\d{12}\\|.*"), id.get(0));
	}
}
