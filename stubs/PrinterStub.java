// STAND-IN, not the real device: a plain stand-in for a network POS thermal printer (POS-58).
// It listens on 127.0.0.1:9100, the raw port such printers serve, and appends every job it
// receives, unchanged, to the file named by its argument. Run: java stubs/PrinterStub.java FILE
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class PrinterStub {
	public static void main(String[] args) throws Exception {
		try (ServerSocket server = new ServerSocket(9100, 50, InetAddress.getByName("127.0.0.1"))) {
			while (true) {
				try (Socket job = server.accept(); InputStream in = job.getInputStream();
						OutputStream out = new FileOutputStream(args[0], true)) {
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
				}
			}
		}
	}
}
