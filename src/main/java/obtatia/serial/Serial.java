package obtatia.serial;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class Serial {

	/**
	 * Suite Program XSSerial
	 * 
	 * Function Class untuk Serialize IP Address Remote Client
	 */

	
	int x = 0;

	public static void main(String[] args) {

		System.out.println("DemoKit");
      


   	}
	
/**
 * Serialize IP Address Remote Client.
 * 
 * 
 * 
 * @param pathfile String Nama Dari File Path beserta Nama File
 * @param ipv4 String Value IP Address Remote Client
 * @return int Status Success Serialize or Not.
 */	

	
	public int Serialize(String ipv4,String pathfile){

		// The field is reset on each call, so a failure here returns 0 even after an earlier
		// success.
		x = 0;
		
		Host host = new Host();
	       host.ipv4 = ipv4;
	  
			try (FileOutputStream fileOut =
	         new FileOutputStream(pathfile))
	      {
	         ObjectOutputStream out = new ObjectOutputStream(fileOut);
	         out.writeObject(host);
	         // On an exception the file is still closed by the try.
	         out.close();
	         fileOut.close();
	         // The message names a fixed file whatever pathfile was given.
	         System.out.printf("Serialized data is saved in xskn_arsip.ser");
	         
	         x= 1;
	         
	      }catch(IOException i)
	      {
	          i.printStackTrace();
	      }
		
		return x;
		
		
	}


	
/**
 * DeSerialize IP Address Remote Client.
 * 
 * 
 * 
 * @param pathfile String Nama Dari File Path beserta Nama File
 * @return String IP Address Remote Client.
 */
	public String Deserialize(String pathfile){
		
		 String hsl = "";
		 Host host = null; 
			try (FileInputStream fileIn = new FileInputStream(pathfile))
	      {
	         ObjectInputStream in = new ObjectInputStream(fileIn) {
	            @Override
	            protected Class<?> resolveClass(ObjectStreamClass desc)
	                    throws IOException, ClassNotFoundException {
	               // Only Host may be read back; any other class in the stream is rejected before
	               // it is loaded.
	               if (!Host.class.getName().equals(desc.getName())) {
	                  throw new InvalidClassException(desc.getName(), "Unexpected class");
	               }
	               return super.resolveClass(desc);
	            }
	         };
	         // On any failure hsl stays "", so an empty return means either a failed read or an
	         // empty stored address.
	         host = (Host) in.readObject();
	         
	         hsl = host.ipv4;
	         
	         
	         in.close();
	         fileIn.close();
	      }catch(IOException i)
	      {
	         i.printStackTrace();
	      }catch(ClassNotFoundException c)
	      {
	         System.out.println("Employee class not found");
	         c.printStackTrace();
	       
	      }
	  
		
		return hsl;
		
		
	}
}
