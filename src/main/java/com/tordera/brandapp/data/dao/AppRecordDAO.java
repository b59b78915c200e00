/*
 * Reads and replaces the brand catalog held in a local SQLite database. Every read goes through
 * query, which opens a new helper, runs one raw SQL statement, maps each row with a RowMapper and
 * closes the database again, so no connection is held between calls. Single-row lookups wrap query
 * with first and return null when nothing matches. saveBrandData is the only method here that
 * writes: it empties and refills the four brand tables from a JSON object and then stores the
 * version that getDataVersion reads, all in one transaction.
 */
package com.tordera.brandapp.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tordera.brandapp.data.models.Product;
import com.tordera.brandapp.data.models.ProductSeriesGroup;
import com.tordera.brandapp.data.models.ProductVideo;
import com.tordera.brandapp.data.models.Story;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The brand data kept in the app's SQLite database "brand.db".
 */
public class AppRecordDAO {
    /**
     * The tables a sync replaces, named as the arrays of the server's brand data.
     */
    public static final String[] BRAND_TABLES = { "series", "product", "product_video", "story" };

    /**
     * Each product row is joined to its series to fill gName. The LEFT JOIN keeps a product whose
     * gID matches no series, and that product gets a null series name. The trailing space lets
     * callers append a WHERE clause directly. The column order must match the indexes used in
     * toProduct.
     */
    private static final String PRODUCT_QUERY = "SELECT p.pID, p.gID, s.gName, p.pName, p.pSubName, p.pDesc,"
            + " p.pImgName, p.miniProgramId FROM product p LEFT JOIN series s ON s.gID = p.gID ";

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // The schema is version 1 and onUpgrade does nothing, so raising this number would
            // leave the existing tables as they are.
            super(context, "brand.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE series (gID INTEGER PRIMARY KEY, gName TEXT, gSubName TEXT, gImgName TEXT)");
            db.execSQL("CREATE TABLE product (pID INTEGER PRIMARY KEY, gID INTEGER, pName TEXT, pSubName TEXT,"
                    + " pDesc TEXT, pImgName TEXT, miniProgramId TEXT)");
            db.execSQL("CREATE TABLE product_video (pvID INTEGER PRIMARY KEY, pID INTEGER, pvType INTEGER,"
                    + " pvName TEXT, pvImgName TEXT, pvYoutubeUrl TEXT, pvYoukuUrl TEXT)");
            db.execSQL("CREATE TABLE story (sID INTEGER PRIMARY KEY, sName TEXT, sContent TEXT, sImageName TEXT)");
            // After a saveBrandData call this table holds one row, because the old row is deleted
            // before the new one is inserted.
            db.execSQL("CREATE TABLE data_version (version INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Maps the cursor's current row; query moves the cursor, and the mapper must not.
     */
    private interface RowMapper<T> {
        T map(Cursor cursor);
    }

    /**
     * Values in args are bound to the ? placeholders in order. Try-with-resources closes the
     * cursor before the finally block closes the database. When no row matches, the result is an
     * empty list, not null.
     */
    private static <T> List<T> query(Context context, RowMapper<T> mapper, String sql, String... args) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            List<T> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(mapper.map(cursor));
            }
            return list;
        } finally {
            db.close();
        }
    }

    /**
     * Returns null for an empty list; any rows after the first are ignored.
     */
    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The indexes follow the SELECT order used by both series queries: 0 gID, 1 gName, 2 gSubName,
     * 3 gImgName.
     */
    private static ProductSeriesGroup toSerial(Cursor c) {
        return new ProductSeriesGroup(c.getInt(0), c.getString(1), c.getString(2), c.getString(3));
    }

    /**
     * The indexes follow PRODUCT_QUERY: 0 pID, 1 gID, 2 the joined series gName, 3 pName, 4
     * pSubName, 5 pDesc, 6 pImgName, 7 miniProgramId.
     */
    private static Product toProduct(Cursor c) {
        return new Product(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4),
                c.getString(5), c.getString(6), c.getString(7));
    }

    public static List<ProductSeriesGroup> getAllSerial(Context context) {
        return query(context, AppRecordDAO::toSerial, "SELECT gID, gName, gSubName, gImgName FROM series ORDER BY gID");
    }

    /**
     * Returns null when no series has this gID.
     */
    public static ProductSeriesGroup getSerialDetailBySerialID(Context context, int gid) {
        return first(query(context, AppRecordDAO::toSerial,
                "SELECT gID, gName, gSubName, gImgName FROM series WHERE gID = ?", String.valueOf(gid)));
    }

    public static List<Product> getProductBySerialID(Context context, int gid) {
        // Returns the series' products in pID order, or an empty list if the series has none.
        return query(context, AppRecordDAO::toProduct, PRODUCT_QUERY + "WHERE p.gID = ? ORDER BY p.pID", String.valueOf(gid));
    }

    public static Product getProductDetailByProductID(Context context, int pid) {
        // Returns null when no product has this pID.
        return first(query(context, AppRecordDAO::toProduct, PRODUCT_QUERY + "WHERE p.pID = ?", String.valueOf(pid)));
    }

    public static List<ProductVideo> getProductVideoByProductID(Context context, int pid) {
        // pvID and pID are used only for filtering and ordering and are not selected, so the
        // mapper reads columns 0 to 4 in SELECT order.
        return query(context, c -> new ProductVideo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)),
                "SELECT pvType, pvName, pvImgName, pvYoutubeUrl, pvYoukuUrl FROM product_video"
                        + " WHERE pID = ? ORDER BY pvID", String.valueOf(pid));
    }

    public static List<Story> getAllStories(Context context) {
        return query(context, c -> new Story(c.getString(0), c.getString(1), c.getString(2)),
                "SELECT sName, sContent, sImageName FROM story ORDER BY sID");
    }

    /**
     * The version of the brand data held, 0 before the first sync. Throws when the database can't
     * be opened.
     */
    public static int getDataVersion(Context context) {
        // The lambda boxes the int. first returns null when the table is empty; for example,
        // before any sync the table has no row, so the method returns 0.
        Integer version = first(query(context, c -> c.getInt(0), "SELECT version FROM data_version"));
        return version == null ? 0 : version;
    }

    /**
     * Replaces the brand tables with data's arrays of the same names, and the data version, in one
     * transaction; a key that is no column fails it.
     */
    public static void saveBrandData(Context context, JSONObject data, int version) throws JSONException {
        // getJSONArray throws when data lacks one of the table arrays. In that case the finally
        // block ends the transaction without marking it successful, so the deletes already made
        // are rolled back.
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        db.beginTransaction();
        try {
            for (String table : BRAND_TABLES) {
                // Every old row is deleted before the new rows are inserted, so old and new data
                // never mix in a table.
                db.delete(table, null, null);
                JSONArray rows = data.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Each JSON key is used as a column name and every value is stored as a
                        // string. SQLite's INTEGER affinity turns numeric text into integers. A
                        // key that is not a column makes insertOrThrow throw.
                        values.put(key, row.getString(key));
                    }
                    db.insertOrThrow(table, null, values);
                }
            }
            // The version is replaced last and inside the same transaction, so it changes only
            // together with the data.
            db.delete("data_version", null, null);
            ContentValues values = new ContentValues();
            values.put("version", version);
            db.insertOrThrow("data_version", null, values);
            // This line is reached only when every insert succeeded; otherwise endTransaction
            // rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
