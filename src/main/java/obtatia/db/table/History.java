/*
 * Builds SQL for the history table and passes it to connDb. list chooses a filter from the given
 * year and month and returns the rows newest first. tambah inserts one entry stamped with the
 * database's current time and returns connDb's update count.
 */
package obtatia.db.table;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class History {

    connDb koneksi = new connDb();
    int x = 0;

    public static void main(String args[]) {
        System.out.println("ObtaTia");
    }

    //list history
    public ResultSet list(String dbname, String th, String bl) throws SQLException, ClassNotFoundException {
        String query = "";
        // When both values are given, rows are filtered by year and month, and a year alone
        // filters by year. Any other case, including a month without a year, falls through to the
        // newest 100 rows.
        if (th != null && bl != null) {
            query = "SELECT * FROM history WHERE extract(YEAR FROM waktu)='" + escape(th) + "' AND extract(MONTH FROM waktu)='" + escape(bl) + "' ORDER BY waktu DESC ";
        } else if (th != null && bl == null) {
            query = "SELECT * FROM history WHERE extract(YEAR FROM waktu)='" + escape(th) + "' ORDER BY waktu DESC ";
        } else {
            query = "SELECT * FROM history ORDER BY waktu DESC LIMIT 100";
        }

        ResultSet rset = koneksi.listData(dbname, query);
        return rset;
    }

    //tambah history
    public int tambah(String dbname, String hket, String nmu) throws SQLException, ClassNotFoundException {
        // The first column is the database clock formatted as YYMMDDHH24MISS, a twelve-digit
        // year-to-second string. The last column stores the full timestamp.
        this.x = koneksi.updateData(dbname,
                "INSERT INTO history VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'),'" + escape(nmu) + "','" + escape(hket) + "',current_timestamp)");
        return this.x;
    }

    //doubles single quotes so a value cannot leave its SQL string literal; null stays null
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
