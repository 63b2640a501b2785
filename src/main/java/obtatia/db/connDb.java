/*
 * Runs SQL text against a named PostgreSQL database and opens a new connection for every call.
 * buka reads host, port, user and password from the classpath resource and builds the JDBC URL
 * from them. listData copies the rows before the connection closes, and updateData returns the
 * number of rows changed.
 */
package obtatia.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Koneksi ke database PostgreSQL; host, port, user dan password dari connDb.properties.
 */
public class connDb {

    //list data, hasilnya tetap bisa dibaca setelah koneksi ditutup
    public ResultSet listData(String dbname, String query) throws SQLException, ClassNotFoundException {
        try (Connection conn = buka(dbname); Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(query)) {
            CachedRowSet rset = RowSetProvider.newFactory().createCachedRowSet();
            // populate reads every row into memory before try-with-resources closes the result
            // set, statement and connection. That copy is what lets the caller still iterate rows
            // after the return.
            rset.populate(rs);
            return rset;
        }
    }

    //insert, update atau delete, hasilnya jumlah baris
    public int updateData(String dbname, String query) throws SQLException, ClassNotFoundException {
        try (Connection conn = buka(dbname); Statement st = conn.createStatement()) {
            return st.executeUpdate(query);
        }
    }

    private Connection buka(String dbname) throws SQLException, ClassNotFoundException {
        Properties prop = new Properties();
        try (InputStream in = connDb.class.getResourceAsStream("/connDb.properties")) {
            prop.load(in);
        } catch (IOException e) {
            // A missing or unreadable properties file becomes an SQLException, so callers catch
            // the same exception they already handle for SQL errors.
            throw new SQLException("connDb.properties tidak terbaca", e);
        }
        Class.forName("org.postgresql.Driver");
        String url = "jdbc:postgresql://" + prop.getProperty("host") + ":" + prop.getProperty("port") + "/" + dbname;
        return DriverManager.getConnection(url, prop.getProperty("user"), prop.getProperty("password"));
    }
}
