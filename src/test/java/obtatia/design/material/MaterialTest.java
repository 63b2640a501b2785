/*
 * Tests the page helpers: Pagination's slot arrays and HTML bar, Lapor's body tags, and Navbar's
 * colour for each hour. tombol builds the start of each expected button link, so every bar check
 * uses the same link pattern, including the encoded search text.
 */
package obtatia.design.material;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class MaterialTest {

	static final String L = "p.jsp";

	/**
	 * The result stops before the closing quote of the class, so a caller can append either "'>"
	 * or " active'>".
	 */
	static String tombol(String cari, String pg) {
		return "<a href='" + L + "?cari=" + cari + "&&pg=" + pg + "'><button type='button' class='btn btn-default";
	}

	@Test
	void pageNavGivesStartPrevNowNextLast() {
		// The five slots are start, previous, current, next and last, with 0 where no button is
		// wanted. For example, 15 entries at page 1 give {1, 0, 1, 2, 0}, and 50 entries at page 5
		// give {1, 4, 5, 0, 0}.
		assertArrayEquals(new String[] { "1", "2", "3", "4", "5" }, Pagination.PageNav(50, 3));
		assertArrayEquals(new String[] { "1", "0", "1", "2", "0" }, Pagination.PageNav(15, 1));
		assertArrayEquals(new String[] { "1", "4", "5", "0", "0" }, Pagination.PageNav(50, 5));
		assertArrayEquals(new String[] { "0", "0", "1", "0", "0" }, Pagination.PageNav(0, 1));
		// PageMax rounds up: 11 entries at 10 per page need 2 pages, 20 need exactly 2, and 0
		// entries need 0.
		assertEquals(2, Pagination.PageMax(10, 11));
		assertEquals(2, Pagination.PageMax(10, 20));
		assertEquals(0, Pagination.PageMax(10, 0));
		assertEquals("<span class='help-block'>Showing 10 of 42 entries</span>", Pagination.info(10, 42));
	}

	@Test
	void barShowsTheButtonsOfItsPage() {
		// The search text 'a b&c' must appear URL-encoded as a+b%26c in every link.
		String tengah = Pagination.Main(50, 3, L, "a b&c");
		for (String pg : new String[] { "1", "2", "4", "5" }) {
			assertTrue(tengah.contains(tombol("a+b%26c", pg) + "'>" + pg + "</button>"), pg);
		}
		assertTrue(tengah.contains(tombol("a+b%26c", "3") + " active'>3</button>"));
		assertTrue(tengah.contains("icon-arrow-left16") && tengah.contains("icon-arrow-right16"));
		assertTrue(tengah.contains("Showing 10 of 50 entries"));

		String awal = Pagination.Main(50, 1, L, "");
		// The first page must show no left arrow and no link to page 0.
		assertFalse(awal.contains("icon-arrow-left16") || awal.contains("pg=0"));
		assertTrue(awal.contains(tombol("", "2") + "'>2</button>") && awal.contains(tombol("", "5") + "'>5</button>"));
		assertTrue(awal.contains("icon-arrow-right16"));

		String akhir = Pagination.Main(50, 5, L, "");
		// The last page must show no right arrow and no link to page 6.
		assertFalse(akhir.contains("icon-arrow-right16") || akhir.contains("pg=6"));
		assertTrue(akhir.contains(tombol("", "4") + "'>4</button>") && akhir.contains("icon-arrow-left16"));

		String kosong = Pagination.Main(0, 1, L, "");
		// With no entries, no page button is drawn and only the count line remains.
		assertFalse(kosong.contains("<button type='button' class='btn btn-default"));
		assertTrue(kosong.contains("Showing 0 of 0 entries"));
	}

	@Test
	void laporPicksTheBodyTag() {
		Lapor lapor = new Lapor();
		assertEquals("<body onload='pnotifysuccess();'>", lapor.ilapor(1));
		assertEquals("<body onload='pnotifydanger();'>", lapor.ilapor(0));
		assertEquals("<body onload='pnotifysuccess();'>", lapor.slapor("ok"));
		assertEquals("<body onload='pnotifydanger();'>", lapor.slapor("gagal"));
		assertEquals("<body onload='progressLoader1();'>", lapor.ProgressLoader("1"));
		assertEquals("<body onload='progressLoader();'>", lapor.ProgressLoader("2"));
	}

	@Test
	void navbarColourFollowsTheHour() {
		String[] warna = { "default", "default", "default", "default", "default", "default", "default", "indigo", "indigo",
				"indigo", "indigo", "info", "primary", "success", "violet", "purple", "indigo", "default", "default",
				"default", "default", "default", "default", "default" };
		// The default time zone is shared by the whole JVM, so the original is saved here and
		// restored in finally for later tests.
		TimeZone asli = TimeZone.getDefault();
		try {
			for (int jam = 0; jam < 24; jam++) {
				TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
				// UTC is set again on every pass, so sekarang is always the current UTC hour.
				int sekarang = new GregorianCalendar().get(GregorianCalendar.HOUR_OF_DAY);
				// The offset of (jam - sekarang) hours makes the local clock read jam. For
				// example, UTC hour 14 and jam 9 give -5 hours, which is -18000000 ms.
				TimeZone.setDefault(new SimpleTimeZone((jam - sekarang) * 3600000, "uji"));
				assertEquals(warna[jam], new Navbar().colorNavbar(), "jam " + jam);
			}
		} finally {
			TimeZone.setDefault(asli);
		}
	}
}
