/*
 * Picks a colour class name for the navbar from the current hour of the day.
 */
package obtatia.design.material;

import java.util.GregorianCalendar;

public class Navbar {

    public static void main(String args[]) {
        System.out.println("ObtaTia");
    }
 
    public String colorNavbar() {
        GregorianCalendar cal = new GregorianCalendar();
        int jms = cal.get(GregorianCalendar.HOUR_OF_DAY);
        String wnv = "";
        // Hours 7 to 10 and hour 16 give indigo, and hours 11 to 15 give one colour each. Hours 0
        // to 6 and 17 to 23 fall through to default. The hour comes from the JVM's default time
        // zone.
        if (jms > 6 && jms <= 10) {
            wnv = "indigo";
        } else if (jms > 10 && jms <= 11) {
            wnv = "info";
        } else if (jms > 11 && jms <= 12) {
            wnv = "primary";
        } else if (jms > 12 && jms <= 13) {
            wnv = "success";
        } else if (jms > 13 && jms <= 14) {
            wnv = "violet";
        } else if (jms > 14 && jms <= 15) {
            wnv = "purple";
        } else if (jms > 15 && jms <= 16) {
            wnv = "indigo";
        } else {
            wnv = "default";
        }
        return wnv;

    }
}
