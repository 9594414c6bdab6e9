/*
 * Keeps one row per saved file name with a text favourite flag in a local SQLite table. Callers
 * can record a file, change its flag, list favourites, look a name up and delete it. Each method
 * opens the database through the helper and returns a success flag, a count, or an open Cursor
 * that the caller must close. File names are the lookup key, but the schema does not make them
 * unique, so a lookup can return several rows for one name.
 */
package com.altevel.delta.statussaver;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Wtsapss.db";
    public static final String TABLE_NAME = "Downloadtb11_table";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "FILENAME";
    public static final String COL_3 = "FAVOURITE";

    public DatabaseHelper(Context context) {
        // The schema version is 2; raising it makes the helper run onUpgrade on existing installs.
        super(context, DATABASE_NAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,FILENAME TEXT,FAVOURITE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it, discarding every stored row.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String fileName,String isfavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2,fileName);
        contentValues.put(COL_3,isfavorite);

        long result = db.insert(TABLE_NAME,null ,contentValues);
        // insert returns -1 on failure and the new row ID otherwise.
        return result != -1;
    }
    public Cursor getData(String txtfilename){
        SQLiteDatabase db = this.getWritableDatabase();
        // The file name is bound as a parameter, so quotes or other SQL characters in names need
        // no escaping.
        Cursor res = db.rawQuery("select * from " + TABLE_NAME + " WHERE FILENAME=?", new String[]{String.valueOf(txtfilename)});
        return res;
    }


    public boolean favouriteorunfavourite(String tablevedid,String iffavorite ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2,tablevedid);
        contentValues.put(COL_3,iffavorite);
        // Every row with this file name is updated. FILENAME is rewritten with its own value, so
        // only FAVOURITE actually changes. update yields the number of rows changed, which is 0
        // when no row has this name.
        long result = db.update(TABLE_NAME, contentValues, "FILENAME = ?", new String[]{tablevedid});
        return result != -1;
    }
    public Cursor getfavouriteData(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Only rows whose FAVOURITE text is exactly '1' match, so callers must store "1" to mark a
        // favourite.
        Cursor res = db.rawQuery("SELECT * FROM "+TABLE_NAME +" WHERE FAVOURITE ='1'",null);
        return res;
    }
    public Cursor getfav_or_unfav_value(String vediofilepath){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM "+TABLE_NAME +" WHERE  FILENAME=?", new String[]{String.valueOf(vediofilepath)});
        return res;
    }


    public Integer delete_images_Media_Data(String imgname) {
        SQLiteDatabase db = this. getWritableDatabase();
        // Returns the number of rows removed, which is 0 when the name is not stored.
        return db.delete(TABLE_NAME, "FILENAME= ?", new String[]{imgname});

    }


}
