package obtatia.help;

import java.util.regex.Pattern;

/**
 * Helpers for deeds: numbers in Indonesian words, month and day names, and date parts.
 */
public class XSHelp {

	/**
	 * Index 0 is "", so a zero digit adds no word. For example, 20 gives "dua puluh ".
	 */
	static String[] satuan = {"", "satu ", "dua ", "tiga ", "empat ", "lima ", "enam ", "tujuh ", "delapan ", "sembilan "};
	static String[] bulan = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
	static String[] hari = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};

	//*************************************************
	// angka dalam kata, tiap kata diikuti satu spasi; tanpa angka hasilnya ""
	public String terbilang(String angka) {
		// Every non-digit is dropped, so "Rp 1.500,-" reads as 1500. More digits than a long holds
		// throw NumberFormatException.
		String digit = angka.replaceAll("[^0-9]", "");
		if (digit.equals("")) return "";
		long n = Long.parseLong(digit);
		if (n == 0) return "nol ";
		return eja(n);
	} // end method

	private String eja(long n) {
		if (n < 10) return satuan[(int) n];
		// 10, 11, 100 and 1000 take the "se" forms, so they are caught before the general rules.
		if (n == 10) return "sepuluh ";
		if (n == 11) return "sebelas ";
		// 12 to 19 become "<digit> belas": 17 gives "tujuh belas ".
		if (n < 20) return satuan[(int) n - 10] + "belas ";
		if (n < 100) return satuan[(int) n / 10] + "puluh " + eja(n % 10);
		// 100 to 199 start with "seratus": 119 gives "seratus sembilan belas ".
		if (n < 200) return "seratus " + eja(n - 100);
		if (n < 1000) return satuan[(int) n / 100] + "ratus " + eja(n % 100);
		// 1975 gives "seribu sembilan ratus tujuh puluh lima ".
		if (n < 2000) return "seribu " + eja(n - 1000);
		// 2025 gives "dua ribu dua puluh lima ", and 11000 gives "sebelas ribu ".
		if (n < 1000000L) return eja(n / 1000) + "ribu " + eja(n % 1000);
		if (n < 1000000000L) return eja(n / 1000000L) + "juta " + eja(n % 1000000L);
		if (n < 1000000000000L) return eja(n / 1000000000L) + "miliar " + eja(n % 1000000000L);
		// Groups above a trillion recurse: 3000000000001 gives "tiga triliun satu ".
		return eja(n / 1000000000000L) + "triliun " + eja(n % 1000000000000L);
	} // end method

	//*************************************************
	// nomor bulan, dengan atau tanpa nol di depan
	public String AngkaBulan(String angka) {
		// "1" to "12" pass, with an optional leading zero. "0", "00", "13" and "" give "".
		if (!angka.matches("0?[1-9]|1[0-2]")) return "";
		return bulan[Integer.parseInt(angka) - 1];
	} // end method

	//*************************************************
	// nomor hari seperti Date.getDay(): 0 = Minggu
	public String AngkaHari(String angka) {
		if (!angka.matches("[0-6]")) return "";
		return hari[Integer.parseInt(angka)];
	} // end method

	//*************************************************
	// "yyyy-mm-dd" menjadi {dd, mm, yyyy}; bagian yang tidak ada menjadi ""
	public String[] ConvertYMDtoDMY(String date, String sep) {
		// quote makes sep literal, so "." does not match every char. Parts past the third are
		// ignored, and "2025-01" gives {"", "01", "2025"}.
		String[] bagian = date.split(Pattern.quote(sep));
		String[] hsl = {"", "", ""};
		for (int i = 0; i < bagian.length && i < 3; i++) {
			hsl[2 - i] = bagian[i];
		}
		return hsl;
	} // end method
}
