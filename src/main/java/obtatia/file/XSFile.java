package obtatia.file;

import java.io.File;
import java.nio.file.Files;

/**
 * Helpers for the folders that deeds are saved in.
 */
public class XSFile {

	//*************************************************
	// buat folder beserta induknya bila belum ada
	public void createDir(String path) {
		new File(path).mkdirs();
	} // end method

	//*************************************************
	// hapus file atau folder beserta isinya; tidak ada apa-apa bila path tidak ada
	public void delFile(String path) {
		File file = new File(path);
		// A symbolic link is never listed, so only the link goes and its target keeps its files.
		File[] isi = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
		if (isi != null) {
			for (File f : isi) {
				delFile(f.getPath());
			}
		}
		// The result of delete is ignored, so a failed delete passes silently.
		file.delete();
	} // end method
}
