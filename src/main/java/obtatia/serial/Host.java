/*
 * Serializable holder for one IP string that Serial writes to a file and reads back.
 */
package obtatia.serial;

import java.io.Serializable;

class Host implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ipv4;
 
   public void mailCheck()
   {
      System.out.println("Mailing a check to " + ipv4);
   }
}
