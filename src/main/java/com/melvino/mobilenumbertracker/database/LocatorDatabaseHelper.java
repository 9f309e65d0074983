/*
 * Opens a prebuilt SQLite file shipped as an asset and reads operator, pincode and STD code rows
 * from it into model objects. copyDatabase places the asset at the app's database path. The
 * helper's own onCreate and onUpgrade do nothing, so the tables come from that file. Each query
 * opens the database, reads all matching rows through a cursor, then closes both the cursor and
 * the database.
 */
package com.melvino.mobilenumbertracker.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvino.mobilenumbertracker.model.AreaInfo;
import com.melvino.mobilenumbertracker.model.OperatorInfo;
import com.melvino.mobilenumbertracker.model.StdCodeInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LocatorDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used as both the asset name and the database file name, so the two must match.
     */
    private static String databaseName = "locator_data.db";

    public LocatorDatabaseHelper(Context context) {
        // Version 1 with no cursor factory. Since onUpgrade is empty, raising this number changes
        // no tables.
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Call this before the first query. It does nothing once the file exists, so a later asset is
     * never copied over an existing one. A partly written file left by an IOException is deleted,
     * so the next call copies again.
     */
    public void copyDatabase(Context context) {
        // If the helper has opened the database first, SQLiteOpenHelper has already created an
        // empty file here, and the exists check below then skips the copy.
        File databaseFile = context.getDatabasePath(databaseName);
        if (databaseFile.exists()) {
            return;
        }
        // Before API 24 getDatabasePath does not create the databases folder.
        databaseFile.getParentFile().mkdirs();

        try (InputStream is = context.getAssets().open(databaseName);
             OutputStream os = new FileOutputStream(databaseFile)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each pass copies at most 1024
            // bytes, so a 3000-byte asset takes at least three writes.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            databaseFile.delete();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<OperatorInfo> queryMobileCodes(String mobileCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The code is bound to the ? placeholder rather than joined into the SQL. Only field3 and
        // field5 are then read, into companyName and circleName.
        Cursor cursor = db.rawQuery("select field3,field4,field5,field6 from mobile_code_table where field2=?", new String[]{mobileCode});
        OperatorInfo operatorInfo;
        List<OperatorInfo> arrayList = new ArrayList<OperatorInfo>();
        // moveToFirst is false when no row matches, which leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                operatorInfo = new OperatorInfo();
                operatorInfo.companyName = cursor.getString(cursor.getColumnIndex("field3"));
                operatorInfo.circleName = cursor.getString(cursor.getColumnIndex("field5"));
                arrayList.add(operatorInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here means the next query reopens the database through getReadableDatabase.
        db.close();

        return arrayList;
    }

    public List<AreaInfo> getPinCodes() {
        SQLiteDatabase db = this.getReadableDatabase();
        // All columns of every row in pincode are read, in the order SQLite returns them, with no
        // filter.
        Cursor cursor = db.query("pincode", null,
                null,
                null,
                null, null, null);
        List<AreaInfo> arrayList = new ArrayList<AreaInfo>();
        if (cursor.moveToFirst()) {
            do {
                AreaInfo areaInfo = new AreaInfo();

                areaInfo.pincode = cursor.getString(cursor.getColumnIndex("area_pincode"));
                areaInfo.city = cursor.getString(cursor.getColumnIndex("area_city"));
                areaInfo.district = cursor.getString(cursor.getColumnIndex("area_dist"));
                areaInfo.state = cursor.getString(cursor.getColumnIndex("area_state"));
                arrayList.add(areaInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return arrayList;
    }

    public List<StdCodeInfo> getStdCodes() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("stdcode", null,
                null,
                null,
                null, null, null);
        List<StdCodeInfo> arrayList = new ArrayList<StdCodeInfo>();
        if (cursor.moveToFirst()) {
            do {
                StdCodeInfo stdCodeInfo = new StdCodeInfo();
                stdCodeInfo.stdCity = cursor.getString(cursor.getColumnIndex("std_city"));
                stdCodeInfo.stdState = cursor.getString(cursor.getColumnIndex("std_state"));
                stdCodeInfo.stdCode = cursor.getString(cursor.getColumnIndex("std_code"));
                arrayList.add(stdCodeInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return arrayList;
    }
}
