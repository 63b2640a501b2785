/*
 * Parameterised tests of XSHelp. terbilang spells the digits of its input in Indonesian, each word
 * followed by a space, and skips every non-digit. The month, day and date helpers return empty
 * strings for input outside their ranges.
 */
package obtatia.help;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class XSHelpTest {

	XSHelp help = new XSHelp();

	/**
	 * The cases reach each branch of eja: the se- forms for 10, 11, 100 and 1000, the teens, and
	 * the recursive ribu, juta, miliar and triliun splits. 'Rp 1.500,-' shows the stripping, since
	 * only 1500 is left to spell.
	 */
	@ParameterizedTest
	@CsvSource({
			"0, 'nol '", "7, 'tujuh '", "05, 'lima '",
			"10, 'sepuluh '", "11, 'sebelas '", "17, 'tujuh belas '",
			"20, 'dua puluh '", "45, 'empat puluh lima '",
			"100, 'seratus '", "119, 'seratus sembilan belas '", "300, 'tiga ratus '",
			"1000, 'seribu '", "1975, 'seribu sembilan ratus tujuh puluh lima '", "2025, 'dua ribu dua puluh lima '",
			"11000, 'sebelas ribu '", "100000, 'seratus ribu '",
			"1000000, 'satu juta '", "100000000, 'seratus juta '",
			"2500000000, 'dua miliar lima ratus juta '", "3000000000001, 'tiga triliun satu '",
			"'100.000.000', 'seratus juta '", "'Rp 1.500,-', 'seribu lima ratus '",
			"abc, ''", "'', ''" })
	void terbilang(String angka, String kata) {
		assertEquals(kata, help.terbilang(angka));
	}

	@ParameterizedTest
	@CsvSource({ "1, Januari", "01, Januari", "08, Agustus", "12, Desember", "0, ''", "13, ''", "00, ''", "'', ''", "x, ''" })
	void angkaBulan(String angka, String nama) {
		assertEquals(nama, help.AngkaBulan(angka));
	}

	@ParameterizedTest
	@CsvSource({ "0, Minggu", "3, Rabu", "6, Sabtu", "7, ''", "-1, ''", "'', ''" })
	void angkaHari(String angka, String nama) {
		assertEquals(nama, help.AngkaHari(angka));
	}

	/**
	 * '2025-01' has only two parts, so the day stays empty, and '-' splits into no parts at all.
	 */
	@ParameterizedTest
	@CsvSource({ "2025-01-19, 19, 01, 2025", "2025-01, '', 01, 2025", "'', '', '', ''", "-, '', '', ''" })
	void convertYMDtoDMY(String tanggal, String d, String m, String y) {
		assertArrayEquals(new String[] { d, m, y }, help.ConvertYMDtoDMY(tanggal, "-"));
	}
}
