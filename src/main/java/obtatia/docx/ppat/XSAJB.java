/*
 * Builds a land sale deed as a Word document with Apache POI and hands it to XSPPAT to be written
 * out. convert drives the whole flow. It reads the deed date, number and price from the akta array
 * and sets up page, properties, header and title through the shared ppat helper. It then appends,
 * in a fixed order, the date line, the appearing official, both party blocks, the object list, a
 * three-row price table, the articles written by PasalIsi, the witnesses, signatures and footer.
 * waktuAkta and nama_gelar_uraian each supply one piece of text for that flow, and help supplies
 * the day, month and terbilang texts.
 */
package obtatia.docx.ppat;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.help.XSHelp;

public class XSAJB {
/**
 * One XSPPAT instance is shared by every method here, so paragraphs, runs and tables built through
 * it all land in whichever document convert passes in.
 */
XSPPAT ppat=new XSPPAT();
/**
 * Helper used for date splitting and for the day, month and terbilang texts in the date line and
 * the price sentence.
 */
XSHelp help=new XSHelp();

/**
 * Runs convert once on fixed sample arrays and prints whatever convert returns; the array layouts
 * below show which index convert reads for each field.
 */
public static void main(String[] args) throws ClassNotFoundException, IOException, Exception  {
	System.out.println("ObtaTia");
	// ppatkop layout as convert reads it: [1] official's name with titles, [2] work area, [3]
	// appointment decree, [4] office address, [5] phone line, [6] e-mail line, [7] the court named
	// in Pasal 7.
	String[] ppatkop = {"id","WIDYA, S.H., M.Kn.","Daerah Kerja Kabupaten Surabaya","Surat Keputusan Kepala Badan Pertanahan Nasional nomor 156/KEP-17.3/VII/2014 tanggal 08 Juli 2014","Ruko Contoh no A1 Jalan Melati Raya, Kota Contoh 00000","Telp/Fax.: 000-0000000, Fax. 000-0000001","E-mail : kantor@ppat.example","pn","saksitinggal"};
	// Each party row starts with an id ("11", "12"); in this sample data the first column of qq
	// repeats those ids.
	String[][] pihak1 ={{"11","3500000000000001","SUTRISNO","Tuan","Bukittinggi","1975-05-17","Wiraswasta","Jalan Melati","002","003","Kampung Olo","Nanggalo","Padang","Prop","Menurut keterangannya dalam hal ini bertindak selaku Direktur Perseroan Terbatas PT. MAJU BERSAMA MAKMUR, yang didirikan dengan Akta Pendirian Nomor 98, tanggal 26-11-2013 (duapuluh enam November duaribu tigabelas), dibuat dihadapan DEWI LESTARI, Sarjana Hukum, Notaris di Gunungkidul, yang telah mendapatkan pengesahan dari Menteri Hukum dan Hak Asasi Manusia Republik Indonesia, nomor : AHU-08120.AH.01.01.TAHUN 2014, tertanggal 26-02-2014 (duapuluh enam Februari duaribu empatbelas), Anggaran Dasar mana telah mengalami beberapa kali perubahan, yang terakhir diubah dengan Akta Pernyataan Keputusan Rapat Umum Pemegang Saham Luar Biasa Perseroan Terbatas PT. MAJU BERSAMA MAKMUR Nomor 213, tertanggal 23-10-2023 (duapuluh tiga Oktober duaribu duapuluh tiga), dibuat dihadapan FAJAR NUGROHO, Sarjana Hukum, Magister Kenotariatan, Notaris di Kabupaten Gunungkidul, yang telah mendapat persetujuan Perubahan Anggaran Dasar dari Menteri Hukum dan Hak Asasi Manusia Republik Indonesia, nomor : AHU-0066013.AH.01.02.TAHUN 2023, tertanggal 30-10-2023 (tigapuluh Oktober duaribu duapuluh tiga) dan telah diberitahukan kepada dan telah diterima oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan bukti Penerimaan Pemberitahuan Perubahan Anggaran Dasar Perseroan Nomor : AHU-AH.01.03-0134734, tertanggal 30-10-2023 (tigapuluh Oktober duaribu duapuluh tiga). Oleh karenanya berhak bertindak untuk dan atas nama PT. MAJU BERSAMA MAKMUR, berkedudukan di Kabupaten Gunungkidul."},{"12","3500000000000001","SUTRISNO","Nyonya","Bukittinggi","1975-05-17","Wiraswasta","Jalan Melati","002","003","Kampung Olo","Nanggalo","Padang","Prop","ket"}};
	String[][] pihak2 =  {{"21","3500000000000001","BAGUS","Tuan","Bukittinggi","1975-05-17","Wiraswasta","Jalan Melati","002","003","Kampung Olo","Nanggalo","Padang","Prop","ket"},{"22","3500000000000001","CITRA","Nona","Bukittinggi","1975-05-17","Wiraswasta","Jalan Melati","002","003","Kampung Olo","Nanggalo","Padang","Prop","ket"}};
 String[][] qq = {{"11","1","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2."},{"12","1","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Joko Purnomo, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21."},{"12","2","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Joko Purnomo, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21."},{"21","1","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2."},{"21","2","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Joko Purnomo, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21."},{"22","1","PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan HARI PRATAMA, selaku Wakil Pemimpin Cabang Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Joko Purnomo, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21."}};
	String[][] ppatobyek = {{"123","Hak Milik","123/Kel Abc","Nama","Jawa Timur","Jombang","Ploso","Pagertanjung","Jalan Raya Pagertanjung","1000","12.01.26.03.11658","35.78.021.002.029-0159.0","Gambar Situasi","1945-08-17","12345","100.000.000","bpn123"},{"123","Hak Guna Bangunan","123/Kel Abc","Nama","Jawa Timur","Jombang","Ploso","Pagertanjung","Jalan Raya Pagertanjung","1000","12.01.26.03.11658","35.78.021.002.029-0159.0","Gambar Situasi","1945-08-17","12345","100.000.000","bpn123"}};
	String[][] saksi = {{"Nyonya","Sulastri","Jombang","28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)","Mengurus Rumah Tangga","Jombang","Jl. Raya Pagertanjung","Pagertanjung","Ploso","1234"},{"Tuan","Sulastri","Jombang","28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)","Mengurus Rumah Tangga","Jombang","Jl. Raya Pagertanjung","Pagertanjung","Ploso","1234"}};
	// akta layout: [0] becomes the file-name suffix, [1] date as yyyy-MM-dd, [2] deed number, [6]
	// price with dots for thousands and a comma before decimals.
	String[] akta =  {"123", "2025-01-19", "10", "ajb", "saksi1","saksi2", "100.000.000,00"};
	// Witness rows keep the title at index 2 and the name at index 1; convert joins them in that
	// order for the signature labels.
	String[] saksi1 =  {"12345","Sulastri","Nyonya","Jombang","28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)","Mengurus Rumah Tangga","Jl. Raya Pagertanjung","01","02","Pagertanjung","Ploso","Jombang","jatim"};
	String[] saksi2 =  {"12345","Teguh Wibowo","Tuan","Jombang","28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)","Mengurus Rumah Tangga","Jl. Raya Pagertanjung","01","02","Pagertanjung","Ploso","Jombang","jatim"};
	// Passes akta[0] as ida, so with this data the saved name is built from "AJB" + "123".
	System.out.println(new XSAJB().convert("lok", "lok1", "idc", akta[0], ppatkop, akta, pihak1, pihak2, qq, ppatobyek, saksi1, saksi2));
	}

/**
 * Splits at the first comma: the text before it is the name, and the rest picks the title phrase.
 * For "WIDYA, S.H., M.Kn." the rest " S.H., M.Kn." holds a capital M, giving "WIDYA, Sarjana
 * Hukum, Magister Kenotariatan". Any capital M after the comma has the same effect, and every
 * other suffix yields plain "Sarjana Hukum".
 */
public String nama_gelar_uraian(String nama){
	String hsl="";
	// With no comma, indexOf returns -1 and substring(0,-1) throws
	// StringIndexOutOfBoundsException, so the input must contain a comma.
	String nm=nama.substring(0,nama.indexOf(","));
	String gelar=nama.substring(nama.indexOf(",")+1,nama.length());
	if (gelar.contains("M")) {
		gelar="Sarjana Hukum, Magister Kenotariatan";
	} else {
		gelar="Sarjana Hukum";
	} 
	hsl=nm+", "+gelar;
	return hsl;
}

         
 /**
  * Writes the eight fixed articles into the one paragraph it receives. Each article is a
  * ppat.Pasal heading followed by a run of text, and a tab and break separate it from the next.
  * The last article gets only a tab. Only Pasal 7 varies: it inserts kantorpengadilan after
  * "Kantor ".
  */
 public void PasalIsi(XWPFParagraph paragraph, String kantorpengadilan) {
      XWPFRun run;
      ppat.Pasal(paragraph, "Pasal 1");
      run= ppat.huruf(paragraph);
      run.setText("Mulai hari ini obyek jual beli yang diuraikan dalam akta ini telah menjadi milik Pihak Kedua dan karenanya segala keuntungan yang didapat dari, dan segala kerugian/beban atas obyek jual beli tersebut diatas menjadi hak/beban Pihak Kedua.");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 2");
      run= ppat.huruf(paragraph);
      run.setText("Pihak Pertama menjamin, bahwa obyek jual beli tersebut di atas tidak tersangkut dalam suatu sengketa, bebas dari sitaan, tidak terikat sebagai jaminan untuk sesuatu utang yang tidak tercatat dalam sertipikat, dan bebas dari beban-beban lainnya yang berupa apapun.");
      run.addTab();      
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 3");
      run= ppat.huruf(paragraph);
      run.setText("Pihak Kedua dengan ini menyatakan bahwa dengan jual beli ini kepemilikan tanahnya tidak melebihi ketentuan maksimum penguasaan tanah menurut ketentuan perundang-undangan yang berlaku sebagaimana tercantum dalam pernyataannya tanggal hari ini.");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 4");
      run= ppat.huruf(paragraph);
      run.setText("Dalam hal terdapat perbedaan luas tanah yang menjadi objek jual beli dalam akta ini dengan hasil pengukuran oleh Instansi Badan Pertanahan Nasional, maka para pihak akan menerima hasil pengukuran instansi Badan Pertanahan Nasional tersebut dengan tidak memperhitungkan kembali harga jual dan tidak akan saling mengadakan gugatan.");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 5");
      run= ppat.huruf(paragraph);
      run.setText("Jika pendaftaran peralihan haknya ditolak oleh instansi Badan Pertanahan Nasional, maka jual beli ini dianggap tidak pernah dilangsungkan.");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 6");
      run= ppat.huruf(paragraph);
      run.setText("Dalam hal demikian maka Pihak Pertama dengan ini memberi kuasa penuh kepada Pihak Kedua, kuasa mana tidak dapat ditarik kembali dan tidak akan berakhir karena sebab-sebab dan dasar-dasar yang menurut hukum atau kebiasaan mengakhiri suatu kuasa, untuk dan atas nama Pihak Pertama mengalihkan objek jual beli tersebut kepada pihak lain, dengan dibebaskan dari pertanggung jawaban sebagai kuasa dan jika ada pembayaran, sepenuhnya menjadi hak pihak kedua.");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 7");
      run= ppat.huruf(paragraph);
      // convert passes ppatkop[7] here, so that field decides the named office in this article.
      run.setText("Kedua belah pihak dalam hal ini dengan segala akibatnya memilih tempat kediaman hukum yang umum dan tidak berubah pada Kantor "+kantorpengadilan+".");
      run.addTab();
      run.addBreak();
      ppat.Pasal(paragraph, "Pasal 8");
      run= ppat.huruf(paragraph);
      run.setText("Biaya pembuatan akta ini, uang saksi dan segala biaya peralihan hak ini dibayar oleh Pihak Kedua.");
      // No break after the final article; convert starts a new paragraph for the closing text.
      run.addTab();
    }
   	
   	  
   // tanggal hanya diisi bila nomor akta kosong; selain itu baris dibiarkan kosong untuk diisi manual
   public void  waktuAkta (XWPFRun run,String nom,String tgl) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
    // Stays empty unless the filled-date branch runs.
    String fhari="";
   	// A null nom throws NullPointerException here; convert always passes akta[2].
   	if (nom.equals("")) {
		// Null, "-", "null" and "" all count as no date and fall through to the blank line.
		if (tgl!=null && !tgl.equals("-") && !tgl.equals("null") && !tgl.equals("")) {
		 SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		 // Parse failure throws ParseException. Date.getDay counts Sunday as 0 through Saturday as
		 // 6: "2025-01-19" is a Sunday, so "0" goes to help.AngkaHari.
		 int ifhari=formatter.parse(tgl).getDay();
		 fhari=help.AngkaHari(Integer.toString(ifhari));
		 // tg is used as day, month, year: tg[0] and tg[2] are written as digits plus their
		 // terbilang text, and tg[1] goes through AngkaBulan.
		 String[] tg=help.ConvertYMDtoDMY(tgl,"-");
   	     run.setText("-Pada hari ini, "+fhari+", tanggal "+tg[0]+" ("+help.terbilang(tg[0])+") bulan "+help.AngkaBulan(tg[1])+" tahun "+tg[2]+" ("+help.terbilang(tg[2])+")."); run.addTab();run.addBreak();
		} else {
		 // No usable date: the same blank template as a numbered deed, with spaces left to fill by
		 // hand.
		 run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");run.addBreak();
		}
	} else {
		 run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");run.addBreak();
	}
  }   	                   

 /**
  * Returns whatever ppat.lokFile returns for the finished document, saved under jdl1+ida. Every
  * section goes through the shared ppat helper in document order, so moving a call moves that
  * section in the output.
  */
 public String convert(String lokf ,String lokf1,String idc,String ida,String[] ppatkop , String[] akta , String[][] pihak1, String[][] pihak2, String[][] qq, String[][] ppatobyek, String[] saksi1, String[] saksi2) throws ClassNotFoundException, IOException, Exception {
 	   String[] pp=ppatkop;
 	   	 	   
 	   String tgl=akta[1];
       String nom=akta[2];
       // Splits the deed date once here; only the year is kept, for the title line.
       String[] tg=help.ConvertYMDtoDMY(tgl,"-");
	   String thn=tg[2];
	   
	   /*default*/
	   String ktgr="nogaris";
	   // ktgr and warna are passed unchanged to every paragraph and cell builder below, so one
	   // change here restyles the whole body.
	   String warna="hitam";

 	   String jdl ="AKTA JUAL BELI";
	   String jdl1="AJB"; // jenis file copy
	   	   	   
	   // Price text in the "100.000.000,00" form; it is parsed further down for the spelled-out
	   // amount.
	   String harga=akta[6];
	   String saksitinggal=pp[8];
       XWPFDocument document = new XWPFDocument();
	   String h1="";
	   String h2="";
	   String h3="";
	   	 
	   // Page setup and document properties come before any content; the header and title then
	   // become the first blocks of the body.
	   ppat.PagesizeMargin(document);
	   ppat.prop(document,jdl1);
	   // Only the work area and the decree are uppercased for the header; name, address and
	   // contact lines go in as given.
	   ppat.kop(document, pp[1],pp[2].toUpperCase(),pp[3].toUpperCase(), pp[4],pp[5],pp[6]);
	   ppat.judul(document,jdl, nom, thn);
	   		   
	   XWPFRun run;
	   
       XWPFParagraph paragraph;
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run= ppat.huruf(paragraph);
	   // waktuAkta fills this run with either the dated sentence or the blank template and ends it
	   // with a break.
	   waktuAkta(run, nom, tgl);
	   run.addBreak();	
	   
	   
	   // XWPFRun.setText(String) appends another text element, so this text follows the date line
	   // in the same run instead of replacing it.
	   run.setText("Hadir dihadapan saya, ");
	   
	   
	   run = ppat.huruf(paragraph); // bold
	   run.setBold(true);
	   // The name goes in its own run so the bold set just above covers only the name with its
	   // expanded titles.
	   run.setText(nama_gelar_uraian(pp[1])+" "); 
	   
	   
	   
	   // Another run from ppat.huruf carries the rest of the sentence, set apart from the bold
	   // name.
	   run = ppat.huruf(paragraph);
	   // Several setText calls on one run append in order, building a single sentence from the
	   // decree (pp[3]), the work area (pp[2]) and the office address (pp[4]).
	   run.setText(", yang berdasarkan "+pp[3]+" ");run.setText("diangkat sebagai Pejabat Pembuat Akta Tanah, yang selanjutnya disebut PPAT, yang dimaksud dalam Pasal 7 Peraturan Pemerintah Nomor 24 Tahun 1997 tentang Pendaftaran Tanah, dengan daerah kerja ");run.setText(pp[2]);run.setText(" dan berkantor di "+pp[4]); run.setText(" dengan dihadiri oleh saksi-saksi yang saya kenal dan akan disebut pada bagian akhir akta ini :");
	   run.addTab();
	   	   	     				
       // Writes the first party block from pihak1 and hands over the whole qq array; the "2" call
       // below gets the same qq.
       ppat.pihak(document, ktgr, "1", pihak1, qq);		
       paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run= ppat.huruf(paragraph);
	   // The dashed filler on the next line pads the line before the bold role name.
	   run.setText("- selaku penjual untuk selanjutnya disebut ");
	   run.addTab();run.addBreak();run.setText("------------------------------ ");
	   run= ppat.huruf(paragraph);
	   run.setBold(true);
	   run.setText("PIHAK PERTAMA");
	   run= ppat.huruf(paragraph);
	   run.setText(".");
	   run.addTab();	   
	   
	   
       // Second party block, built the same way as the first, with its role name in the paragraph
       // that follows.
       ppat.pihak(document, ktgr, "2", pihak2, qq);
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run= ppat.huruf(paragraph);
	   run.setText("- selaku pembeli untuk selanjutnya disebut ");
	   run.addTab();run.addBreak();run.setText("-------------------------------- ");
	   run= ppat.huruf(paragraph);
	   run.setBold(true);
	   run.setText("PIHAK KEDUA");
	   run= ppat.huruf(paragraph);
	   run.setText(".");
	   run.addTab();
	   
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("Para penghadap dikenal oleh Saya, Pejabat Pembuat Akta Tanah.");
	   run.addTab();run.addBreak();run.setText("Pihak Pertama menerangkan dengan ini menjual kepada Pihak Kedua dan Pihak Kedua menerangkan dengan ini membeli dari Pihak Pertama :");
	   run.addTab();
	   
       // The object list from ppatobyek comes right after the sentence announcing the sale, before
       // the clause on what the sale also includes.
       ppat.obyek(document, ktgr, ppatobyek);
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("Jual Beli ini meliputi pula : "); run.addTab();
	   
       // This paragraph alone passes 500 where the others pass 0, which sets it apart from the
       // paragraphs around it.
       paragraph = ppat.CreateParagraph(document,"both",500,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("Segala sesuatu yang berdiri, tertanam dan ditempatkan diatasnya yang karena jenis dan ketentuannya menurut hukum dapat dianggap sebagai benda tetap, diantaranya tetapi tidak terbatas pada bangunan (bangunan), tanaman dan hasil karya yang telah ada atau yang akan ada dan merupakan satu kesatuan dengan tanah tersebut. ");
	   run.addTab();
	   
       paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   // Two single quotes on each side, not double quotes, are what appear in the document.
	   run.setText("selanjutnya semua yang diuraikan di atas dalam akta ini disebut ''Obyek Jual Beli''. ");
	   run.addTab();run.addBreak();run.setText("Pihak Pertama dan Pihak Kedua menerangkan bahwa : "); run.addTab();
	   
	   // Three rows by two columns: the left column holds the letters a., b., c. and the right
	   // column holds each clause's text.
	   XWPFTable tbl = document.createTable(3,2);
	   // Removes the table border definition so the table reads as body text.
	   tbl.getCTTbl().getTblPr().unsetTblBorders();
	   
	   	   
	   // Only the first cell of row 0 gets an explicit width, 420 in DXA units (twentieths of a
	   // point); other cells carry no width setting.
	   CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
	   tblWidth.setW(BigInteger.valueOf(420));
	   tblWidth.setType(STTblWidth.DXA);
	   
	   		    
	   XWPFTableRow row = tbl.getRow(0);
	   XWPFTableCell cell = row.getCell(0);	   
	   paragraph = ppat.CreateParagraphCell(cell,"left",0,ktgr);
	   run = ppat.huruf(paragraph);
	   run.setText("a.");	   	   
	   cell = row.getCell(1);	   
	   paragraph = ppat.CreateParagraphCell(cell,"both",0,ktgr);
	   run = ppat.huruf(paragraph);
	   // With a comma: "100.000.000,00" gives h1 "100000000" and h2 "00", so h3 stays empty.
	   // "1.500,5" gives h1 "1500" and h3 "koma " plus terbilang("5").
	   if (harga.contains(",")) {
		   h1=harga.substring(0,harga.indexOf(","));
           h1 = h1.replace(".", ""); // HILANGKAN TITIK RIBUAN			
		   
		   h2=harga.substring(harga.indexOf(",")+1,harga.length());
		   // Only "00" and "000" drop the decimal phrase; any other fraction, even "0", is spelled
		   // out after "koma".
		   if (h2.equals("00") || h2.equals("000")) {
			   h3="";
		   } else { 
			   h3="koma "+help.terbilang(h2);
		   } 
		   run.setText("Jual beli ini dilakukan dengan harga Rp. "+harga+" ("+help.terbilang(h1)+h3+"rupiah)"); 
	   } else {
		   // Without a comma the whole string, minus its thousands dots, goes to terbilang. The
		   // printed amount gets ",-" appended, e.g. "Rp. 100.000.000,-".
		   h1=harga;
		   
           h1 = h1.replace(".", ""); // HILANGKAN TITIK RIBUAN
           
		   run.setText("Jual beli ini dilakukan dengan harga Rp. "+harga+",- ("+help.terbilang(h1)+"rupiah)");
	   } 	   
	   run.addTab();
	   
	   // Row b has fixed text; only row a depends on the input.
	   row = tbl.getRow(1);
	   cell = row.getCell(0);	   
	   paragraph = ppat.CreateParagraphCell(cell,"left",0,ktgr);
	   run = ppat.huruf(paragraph);
	   run.setText("b.");	   	   
	   cell = row.getCell(1);	   
	   paragraph = ppat.CreateParagraphCell(cell,"both",0,ktgr);
	   run = ppat.huruf(paragraph);
	   run.setText("Pihak Pertama mengaku telah menerima sepenuhnya uang tersebut diatas dari Pihak Kedua dan untuk penerimaan uang tersebut akta ini berlaku pula sebagai tanda penerimaan yang sah (kwitansi).");
	   run.addTab();
	   
	   
	   // Row c introduces the articles that PasalIsi writes into the paragraph just after the
	   // table.
	   row = tbl.getRow(2);
	   cell = row.getCell(0);	   
	   paragraph = ppat.CreateParagraphCell(cell,"left",0,ktgr);
	   run = ppat.huruf(paragraph);
	   run.setText("c.");	   	   
	   cell = row.getCell(1);	   
	   paragraph = ppat.CreateParagraphCell(cell,"both",0,ktgr);
	   run = ppat.huruf(paragraph);
	   run.setText("Jual beli ini dilakukan dengan syarat-syarat sebagai berikut :");
	   run.addTab();
	   
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   // pp[7] becomes the office named in Pasal 7.
	   PasalIsi(paragraph,pp[7]);
	   
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("Akhirnya para pihak menyatakan dengan ini menjamin akan kebenaran identitas para pihak sesuai tanda pengenal yang disampaikan kepada Saya, Pejabat dan bertanggung jawab sepenuhnya atas hal tersebut dan selanjutnya para pihak juga menyatakan telah mengerti dan memahami isi akta ini.");
	   run.addTab();
	   
	   // The witness blocks written next continue this sentence, and the paragraph after them
	   // finishes it.
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("Demikianlah akta ini dibuat dihadapan para pihak dan :");run.addTab();
	   
			   	   		   	   	   
	   /*saksi*/
	   
	   ppat.saksi1(document, ktgr, saksi1, "1");
	   // Witnesses are written in order, first saksi1 with "1" and then saksi2 with "2".
	   ppat.saksi1(document, ktgr, saksi2, "2");
	   
	   // This sentence fixes the number of original copies at two and where each copy goes.
	   paragraph = ppat.CreateParagraph(document,"both",0,ktgr,warna);
	   run = ppat.huruf(paragraph);
	   run.setText("sebagai saksi-saksi, dan setelah dibacakan serta dijelaskan, maka  sebagai bukti kebenaran pernyataan yang dikemukakan oleh Pihak Pertama dan Pihak Kedua tersebut diatas, akta ini ditandatangani oleh Pihak Pertama, Pihak Kedua, para saksi dan Saya, PPAT, sebanyak 2 (dua) rangkap asli, yaitu 1 (satu) rangkap lembar pertama disimpan di kantor Saya, dan 1 (satu) rangkap lembar kedua disampaikan kepada Kepala Kantor Pertanahan Surabaya untuk keperluan pendaftaran peralihan hak akibat jual beli dalam akta ini.");
	   run.addTab();
	   
	   // Title then name, e.g. "Nyonya Sulastri" from the sample saksi1 row.
	   String ttds1=saksi1[2]+ " "+ saksi1[1]; // Nama saksi
	   String ttds2=saksi2[2]+ " "+ saksi2[1]; // Nama saksi
	   
	   // Hands both party arrays, null for the next two arguments, the two witness labels and the
	   // official's name pp[1] to the signature block.
	   ppat.ttd(document, ktgr, pihak1 , pihak2, null, null, ttds1, ttds2, pp[1]);	   
	     
	   // The footer repeats the deed title, the official's name and the work area.
	   ppat.footer(document, jdl, pp[1], pp[2]);	   
	   
       // The file id is "AJB" followed by ida, e.g. "AJB123" in the sample run; lokf, lokf1 and
       // idc pass through unchanged.
       return ppat.lokFile(document, lokf, lokf1, idc,jdl1+ida);
 }
}
