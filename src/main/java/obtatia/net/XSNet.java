package obtatia.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.util.Scanner;

public class XSNet {

	public static void main(String[] args) {
	
		
		System.out.println("DemoKit");

	}
	
	
/**
 * Cek IP lokal atau IP publik
 * 
 * 
 * 
 * @param ip4 "ipstatic" untuk IP lokal, nilai lain untuk IP publik.
 * @return String IP, atau "" jika gagal.
 */	

	
	public String myip(String ip4){
         String my_ip = "";

         try {

             // Throws NullPointerException for a null argument; the catch below absorbs it and ""
             // is returned.
             if (ip4.equals("ipstatic")) {
                  InetAddress localhost = InetAddress.getLocalHost();
                  my_ip = localhost.getHostAddress().trim();
               
             } else {
                 URL url_name = new URL("http://bot.whatismyipaddress.com");

                 BufferedReader reader = new BufferedReader(new InputStreamReader(
                         url_name.openStream()));

                 // reads public IP address
                 my_ip = reader.readLine().trim();
                 reader.close();
               
             }
             
         } catch (Exception e) {
        	System.out.println("Cannot Execute Properly"); 
         }
         
		return my_ip;
        
  } 
  
/**
 * getPublicIpAddress
 * 
 * 
 * 
 * @return String IP, atau null jika gagal.
 */	
  
  public String getPublicIpAddress() {
		String res = null;
		// The "\\A" delimiter makes next() return the whole response body as one token.
		try (Scanner s = new Scanner(new URL("https://api.ipify.org")
				.openStream(), "UTF-8").useDelimiter("\\A")) {
			res = s.next();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return res;
	}
	
/** 
 * Cek koneksi internet dengan satu kali ping
 * 
 * 
 * 
 * @return Process ping, atau null jika gagal.
 */  
	 public Process netcek(){
		  String host = "www.netcheck.example";
          String cmd = "";
          Process myProcess = null;
          
          try {
        	  // Windows ping takes "-n" for the count, other systems take "-c"; a null os.name
        	  // property throws and is caught below.
        	  if (System.getProperty("os.name").startsWith("Windows")) {
          	//ping statement
                cmd = "ping -n 1 " + host;
              } else {
            //ping statement
                cmd = "ping -c 1 " + host;
              }
        	  	myProcess = Runtime.getRuntime().exec(cmd);
                // Blocks until ping exits; the caller reads exitValue() of the returned process,
                // and null means the start failed.
                myProcess.waitFor();
                
          }catch(Exception e){
              System.out.println("Cannot Execute Properly");
          }
          
		return myProcess;
          
	  } 


} // Akhir dari file class
