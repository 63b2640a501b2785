/*
 * Exercises UserProfile against the database, and each test first empties profil. The tests add,
 * edit, deactivate and delete users and logins, then compare result sets flattened by baris. The
 * expected rows show three things. list returns all seven columns. listUser returns only the id
 * and name of active users. MyLogin answers with the text null when the name, the password or the
 * active status does not match.
 */
package obtatia.db.table;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obtatia.db.connDb;

/** Runs against the database "obtatia" that stubs/start.sh sets up. */
class UserProfileTest {

	static final String DB = "obtatia";
	UserProfile up = new UserProfile();

	@BeforeEach
	void bersih() throws Exception {
		new connDb().updateData(DB, "DELETE FROM profil");
	}

	/**
	 * Joins every column of each row with '|', in row order. A SQL NULL read by getString is
	 * concatenated as the text null, which gives tails such as 'y|null|null'.
	 */
	static List<String> baris(ResultSet rs) throws SQLException {
		List<String> hsl = new ArrayList<>();
		while (rs.next()) {
			String b = rs.getString(1);
			for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
				b += "|" + rs.getString(i);
			}
			hsl.add(b);
		}
		return hsl;
	}

	@Test
	void addEditDeleteAndList() throws Exception {
		assertEquals(1, up.tambahUser(DB, "1", "Budi", "Jl. Mawar", "0811"));
		// A second insert with the same id is expected to return 0 instead of throwing.
		assertEquals(0, up.tambahUser(DB, "1", "Lain", "Jl. Lain", "0000"));
		// The quotes in the name and address check that values come back exactly as typed.
		assertEquals(1, up.tambahUser(DB, "2", "O'Brien", "Jl. 'Kutip'", "0812"));
		assertEquals(1, up.gantiUser(DB, "1", "Budi S", "Jl. Melati", "0813"));
		assertEquals(List.of("1|Budi S|Jl. Melati|0813|y|null|null", "2|O'Brien|Jl. 'Kutip'|0812|y|null|null"), baris(up.list(DB)));

		assertEquals(1, up.hapus(DB, "2"));
		assertEquals(List.of("1|Budi S"), baris(up.listUser(DB)));
	}

	@Test
	void statusNDeactivatesAndDropsTheLoginOtherValuesReactivate() throws Exception {
		up.tambahUser(DB, "1", "Budi", "a", "t");
		up.tambahUser(DB, "2", "Cici", "a", "t");
		up.tambahLogin(DB, "1", "budi", "rahasia", "master");

		assertEquals(1, up.status(DB, "1", "n"));
		assertEquals(List.of("2|Cici"), baris(up.listUser(DB)));
		// After deactivation, list is expected to put user 2 before user 1.
		assertEquals(List.of("2|Cici|a|t|y|null|null", "1|Budi|a|t|n|null|null"), baris(up.list(DB)));
		// Status n is expected to block login for that user while the login row still exists.
		assertEquals("null", up.MyLogin(DB, "budi", "rahasia"));

		assertEquals(1, up.status(DB, "1", "y"));
		assertEquals(List.of("1|Budi", "2|Cici"), baris(up.listUser(DB)));
	}

	@Test
	void loginsAreUniqueAndChecked() throws Exception {
		up.tambahUser(DB, "1", "Budi", "a", "t");
		up.tambahUser(DB, "2", "Cici", "a", "t");
		up.tambahUser(DB, "3", "Dodi", "a", "t");
		assertEquals(1, up.tambahLogin(DB, "1", "budi", "rah'sia", "superadmin"));
		// Login names are unique, so user 2 cannot take budi.
		assertEquals(0, up.tambahLogin(DB, "2", "budi", "lain", "master"));
		assertEquals(1, up.tambahLogin(DB, "2", "cici", "pw", "operator"));
		assertEquals(1, up.tambahLogin(DB, "3", "dodi", "pw", "master"));

		assertEquals("budi#Budi#superadmin", up.MyLogin(DB, "budi", "rah'sia"));
		assertEquals("null", up.MyLogin(DB, "budi", "salah"));
		assertEquals(1, up.cekLogin1(DB, "budi", "rah'sia"));
		assertEquals(1, up.cekLogin1(DB, "dodi", "pw"));
		// cekLogin1 is expected to give 1 for the superadmin and master roles and 0 for operator.
		// A wrong password also gives 0.
		assertEquals(0, up.cekLogin1(DB, "cici", "pw"));
		assertEquals(0, up.cekLogin1(DB, "budi", "salah"));

		assertEquals(1, up.hapusLogin(DB, "1"));
		assertEquals("null", up.MyLogin(DB, "budi", "rah'sia"));
		// hapusLogin removes only the login; user 1's profile row stays unchanged.
		assertEquals(List.of("1|Budi|a|t|y|null|null"), baris(up.list(DB)).subList(0, 1));
	}
}
