/*
 * Maps an outcome to an HTML body opening tag whose onload calls a page-side JavaScript function.
 * Results map to pnotifysuccess or pnotifydanger, and loaders map to progressLoader1 or
 * progressLoader.
 */
package obtatia.design.material;

public class Lapor {

    public static void main(String args[]) {
        System.out.println("ObtaTia");
    }

    /*Laporan*/
    public String ilapor(int hasilproses) {
        String hlapor = "";
        try {
            // A count of zero or less, such as an update that changed no rows, gives the danger
            // notice.
            if (hasilproses > 0) {
                hlapor = "<body onload='pnotifysuccess();'>";                
            } else {
                hlapor = "<body onload='pnotifydanger();'>";
            }
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
        }
        return hlapor;
    }
    /*Laporan*/
    public String slapor(String sla) {
        String shlapor = "";
        try {
            // Only the exact text "ok" counts as success. A null sla throws NullPointerException,
            // which the catch turns into a console line and an empty return.
            if (sla.equals("ok")) {
                shlapor = "<body onload='pnotifysuccess();'>";
            } else {
                shlapor = "<body onload='pnotifydanger();'>";
            }
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
        }
        return shlapor;
    }
    
    /*Progress loader*/
    public String ProgressLoader(String jns) {
        String shlapor = "";
        try {
            // Only "1" selects progressLoader1, and any other value selects progressLoader.
            if (jns.equals("1")) {
                shlapor = "<body onload='progressLoader1();'>";
            } else {
                shlapor = "<body onload='progressLoader();'>";
            }
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
        }
        return shlapor;
    }
}
