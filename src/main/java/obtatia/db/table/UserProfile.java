/*
 * Reads and changes rows of the profil table through connDb. Each row holds personal data, an
 * activity status and a login made of a username, an md5 password hash and a role. Update methods
 * return connDb's update count, and the two add methods return 0 without writing when a count
 * query finds the nik or username already present. Login checks hash the given password with the
 * database's md5 function and compare it with the stored value.
 */
package obtatia.db.table;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class UserProfile {

    /**
     * Shared by every method of one instance; x and query keep the last update count and the last
     * SQL text between calls.
     */
    connDb koneksi = new connDb();
    int x = 0;
    String query = "";

    public static void main(String args[]) {
        System.out.println("ObtaTia");
    }

    //list user    
    public ResultSet list(String dbname) throws SQLException, ClassNotFoundException {
        // A null status is read as 'y'. Ordering status descending puts 'y' rows before 'n' rows,
        // then sorts by name, and one fixed name is left out.
        query = "SELECT nik, nama, alamat, telp, COALESCE(status,'y'), loginusername, loginstatus FROM profil WHERE nama !='Dewi Santoso' ORDER BY COALESCE(status,'y') desc, nama asc";
        ResultSet rset = koneksi.listData(dbname, query);
        return rset;
    }

    //list user aktif
    public ResultSet listUser(String dbname) throws SQLException, ClassNotFoundException {
        // Returns only active profiles, with a null status counting as active, minus one fixed
        // nik, as nik and name pairs.
        query = "SELECT nik, nama FROM profil WHERE nik !='1002' AND COALESCE(status,'y')='y' order by nama asc";
        ResultSet rset = koneksi.listData(dbname, query);
        return rset;
    }

    //tambah user
    public int tambahUser(String dbname, String nik, String nm, String al, String tl) throws SQLException, ClassNotFoundException {
        // Reset so that a nik that already exists yields 0 rather than the previous call's count.
        this.x = 0;
        this.query = "SELECT count(*) FROM profil where nik='" + escape(nik) + "'";

        ResultSet myc = koneksi.listData(dbname, query);
        // A count query always returns exactly one row, so the result of next() is not checked.
        myc.next();
        // A nik that already exists skips the insert, so the method returns 0.
        if (myc.getInt(1) == 0) {
            this.x = koneksi.updateData(dbname,
                    "INSERT INTO profil VALUES ('" + escape(nik) + "','" + escape(nm) + "','" + escape(al) + "','" + escape(tl) + "')");
        }
        myc.close();

        return this.x;
    }

    //ganti user data
    public int gantiUser(String dbname, String nik, String nm, String al, String tl) throws SQLException, ClassNotFoundException {
        this.x = koneksi.updateData(dbname,
                "UPDATE profil SET nama='" + escape(nm) + "', alamat='" + escape(al) + "', telp='" + escape(tl) + "' WHERE nik='" + escape(nik) + "'");
        return this.x;
    }

    //tambah login
    public int tambahLogin(String dbname, String nik, String uname, String pwd, String sta) throws SQLException, ClassNotFoundException {
        this.x = 0;
        // The username must be unused across all profiles. The target nik itself is not checked,
        // so a nik that matches no row gives an update count of 0.
        this.query = "SELECT count(*) FROM profil where loginusername='" + escape(uname) + "'";

        ResultSet myc = koneksi.listData(dbname, query);
        myc.next();
        if (myc.getInt(1) == 0) {
            this.x = koneksi.updateData(dbname,
                    "UPDATE profil SET loginusername = '" + escape(uname) + "', loginpassword = md5('" + escape(pwd) + "'), loginstatus = '" + escape(sta) + "' WHERE nik = '" + escape(nik) + "'");
        }
        myc.close();
        return this.x;
    }

    //hapus login
    public int hapusLogin(String dbname, String ida) throws SQLException, ClassNotFoundException {
        this.x = koneksi.updateData(dbname,
                "UPDATE profil SET loginusername = null, loginpassword = null, loginstatus = null WHERE nik = '" + escape(ida) + "'");
        return this.x;
    }

    //hapus user
    public int hapus(String dbname, String ida) throws SQLException, ClassNotFoundException {
        this.x = koneksi.updateData(dbname,
                "DELETE FROM profil WHERE nik='" + escape(ida) + "'");
        return this.x;
    }

    //ubah status user (n = nonaktif dan hapus login, lainnya = aktif)
    public int status(String dbname, String ida, String sta) throws SQLException, ClassNotFoundException {
        // sta must be non-null. "n" deactivates the profile and also clears its login, and any
        // other value reactivates it without restoring the login.
        if (sta.equals("n")) {
            this.x = koneksi.updateData(dbname,
                    "UPDATE profil SET status='n', loginusername = null, loginpassword = null, loginstatus = null WHERE nik='" + escape(ida) + "'");
        } else {
            this.x = koneksi.updateData(dbname,
                    "UPDATE profil SET status='y' WHERE nik='" + escape(ida) + "'");
        }

        return this.x;
    }

    //cek login admin
    public int cekLogin1(String dbname, String auser, String apass) throws SQLException, ClassNotFoundException {
        // Counts the rows with this username, this password hash and a superadmin or master role,
        // so a result above 0 means an admin login matched.
        this.query = "SELECT count(*) FROM profil where loginusername='" + escape(auser) + "' and (loginpassword=md5('" + escape(apass) + "')) AND (loginstatus='superadmin' OR loginstatus='master')";

        ResultSet myc = koneksi.listData(dbname, query);
        myc.next();
        this.x = myc.getInt(1);
        myc.close();
        return this.x;
    }

    //cek login, hasil "username#nama#status" atau "null"
    public String MyLogin(String dbname, String uname, String pwd) throws SQLException, ClassNotFoundException {
        String hsl = "";
        ResultSet cek = koneksi.listData(dbname,
                "SELECT COUNT(*) FROM profil where loginusername='" + escape(uname)
                + "' and (loginpassword=md5('" + escape(pwd) + "'))");
        cek.next();
        // Only exactly one match counts as a login. Zero matches, or several, give the text
        // "null".
        if (cek.getInt(1) == 1) {
            this.query = "SELECT nama, loginstatus FROM profil where loginusername='" + escape(uname) + "' and (loginpassword=md5('" + escape(pwd) + "'))";
            ResultSet rset = koneksi.listData(dbname, this.query);
            rset.next();
            // The username in the result is the caller's value, not read back from the row. For
            // example, user u1 with name A and role master yields "u1#A#master".
            hsl = uname + "#" + rset.getString(1) + "#" + rset.getString(2);
            rset.close();
        } else {
            hsl = "null";
        }
        cek.close();
        return hsl;
    }

    //doubles single quotes so a value cannot leave its SQL string literal; null stays null
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
