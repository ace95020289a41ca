/*
 * Keeps recently chosen airport suggestions in a SQLite table, with each suggestion stored as JSON
 * and each row marked as an origin or a destination. addOrUpdateSearchResultToDb looks up a row by
 * typed id and side, then either refreshes its last_used time or inserts a new row stamped with
 * both times. selectRecentAirports reads one side's rows newest first and decodes at most five.
 * Both go through a static helper created on first use from the application context. Any version
 * change, up or down, drops the table and rebuilds it, which discards the stored history.
 */
package com.eldevan.mountainview.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.models.airport.AirportSuggestion;

import java.util.ArrayList;
import java.util.List;

public class RecentSuggestionDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "FeedReader.db";
    public static final int DATABASE_VERSION = 1;
    public static final String ORDER_BY = "last_used" + " DESC";
    private static final String TEXT_TYPE = " TEXT";
    private static final String INT_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * _id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. first_used and last_used hold
     * epoch milliseconds from System.currentTimeMillis, and last_used drives ORDER_BY.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + "recent_suggestions" + " (" +
                    "_id" + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    "iata_code" + TEXT_TYPE + COMMA_SEP +
                    "suggestion_data" + TEXT_TYPE + COMMA_SEP +
                    "first_used" + INT_TYPE + COMMA_SEP +
                    "last_used" + INT_TYPE + COMMA_SEP +
                    "origin" + INT_TYPE + " " + // 0 if its a destination, other wise an origin
                    ")";
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + "recent_suggestions";
    /**
     * Of these columns, selectRecentAirports reads only suggestion_data, which it looks up by
     * name.
     */
    private static final String[] REQUEST_COLUMNS = {
            "_id", "iata_code",
            "suggestion_data"};
    private static AirportSuggestion[] cachedRecentOrigins;
    private static AirportSuggestion[] cachedRecentDestinations;
    private static final String ORIGIN_CLAUSE = "origin" + " = ?";
    /**
     * One helper shared by both static methods, created by getHelper the first time either is
     * called.
     */
    private static RecentSuggestionDbHelper dbHelper;

    public RecentSuggestionDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static List<AirportSuggestion> selectRecentAirports(boolean isOrigin) {
        RecentSuggestionDbHelper dbHelper = RecentSuggestionDbHelper.getHelper();

        SQLiteDatabase sqLiteDb = dbHelper.getReadableDatabase();
        String selection = ORIGIN_CLAUSE;

        // The origin column holds 1 or 0, so the flag is bound as the string "1" or "0".
        String[] selectionArgs = {isOrigin ? "1" : "0"};

        Cursor cursor = sqLiteDb.query(
                "recent_suggestions",  // The table to query
                REQUEST_COLUMNS,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                ORDER_BY               // The sort order
        );

        int count = cursor.getCount();
        // The query returns every row for the side, but only the first five are decoded. For
        // example, with 8 matching rows count becomes 5, giving the five with the largest
        // last_used.
        count = count > 5 ? 5 : count;

        List<AirportSuggestion> recentSuggestions = new ArrayList<>(count);
        Gson gson = MountainViewApplication.getGson();
        // On an empty result count is 0, so the loop never reads the cursor and an empty list is
        // returned.
        cursor.moveToFirst();

        for (int i = 0; i < count; i++) {
            int columnIndex = cursor.getColumnIndex("suggestion_data");
            String json = cursor.getString(columnIndex);

            // Each row's JSON is decoded with the application's shared Gson, so its settings must
            // match those used when toContentValues wrote the row.
            AirportSuggestion suggestion = gson.fromJson(json, AirportSuggestion.class);
            recentSuggestions.add(suggestion);
            cursor.moveToNext();
        }
        cursor.close();
        return recentSuggestions;
    }

    public static void addOrUpdateSearchResultToDb(AirportSuggestion suggestion, boolean isOrigin) {
        RecentSuggestionDbHelper dbHelper = RecentSuggestionDbHelper.getHelper();
        SQLiteDatabase sqLiteDb = dbHelper.getWritableDatabase();

        // Matching on both id and side keeps separate rows when the same airport is chosen once as
        // an origin and once as a destination.
        String selection = "iata_code" + " LIKE ?" + " AND " +
                ORIGIN_CLAUSE;
        String[] selectionArgs = {suggestion.getTypedId(), isOrigin ? "1" : "0"};

        Cursor cursor = sqLiteDb.query(
                "recent_suggestions",  // The table to query
                new String[]{"_id"},         // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                ORDER_BY               // The sort order
        );
        // -1 means no existing row. Because the results are ordered by last_used descending, the
        // most recently used match is taken if several exist.
        long id = -1;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int columnId = cursor.getColumnIndexOrThrow("_id");
            id = cursor.getLong(columnId);
        }
        cursor.close();
        boolean isUpdate = id > -1;

        ContentValues values = new ContentValues();
        // The suggestion writes its own columns into values first, and the side flag and times are
        // set after it.
        suggestion.toContentValues(values);
        values.put("origin", isOrigin ? 1 : 0);
        // first_used is written only on insert, so an update keeps the time the airport was first
        // chosen.
        if (!isUpdate) {
            values.put("first_used", System.currentTimeMillis());
        }
        values.put("last_used", System.currentTimeMillis());

        if (isUpdate) {
            sqLiteDb.update("recent_suggestions", values, "_id" + " = ?",
                    new String[]{String.valueOf(id)});
        } else {
            sqLiteDb.insert("recent_suggestions", null, values);
        }
    }

    /**
     * Uses the application context so the shared helper does not hold a shorter-lived context.
     */
    private static RecentSuggestionDbHelper getHelper() {
        if (dbHelper == null) {
            dbHelper = new RecentSuggestionDbHelper(MountainViewApplication.getContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    /**
     * Recreating from SQL_CREATE_ENTRIES gives the current schema but loses all rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discard the data and start over
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper throws on a downgrade by default, so routing it to onUpgrade rebuilds
        // the table instead.
        onUpgrade(db, oldVersion, newVersion);
    }

}
