package com.obdarex.her.herpension.stepcounter.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obdarex.her.herpension.stepcounter.bean.StepEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily step counts in a local SQLite table, one row per date (curDate is unique).
 */
public class StepDataDao {
    private static final String DB_NAME = "step_counter.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "step";
    private static final String COL_DATE = "curDate";
    private static final String COL_STEPS = "totalSteps";

    private final StepDbHelper helper;

    public StepDataDao(Context context) {
        helper = new StepDbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Adds a day; a row already stored for the same date is replaced.
     */
    public void addNewData(StepEntity entity) {
        if (entity == null || entity.getCurDate() == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.insertWithOnConflict(TABLE, null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored day for the date, or null when there is none.
     */
    public StepEntity getCurDataByDate(String curDate) {
        if (curDate == null) {
            return null;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{COL_DATE, COL_STEPS}, COL_DATE + " = ?",
                new String[]{curDate}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return read(cursor);
            }
        }
        return null;
    }

    /**
     * Every stored day, oldest date first.
     */
    public List<StepEntity> getAllDatas() {
        List<StepEntity> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{COL_DATE, COL_STEPS}, null, null, null, null,
                COL_DATE + " ASC")) {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        }
        return list;
    }

    /**
     * Writes the steps of the entity's date; adds the day when it is not stored yet.
     */
    public void updateCurData(StepEntity entity) {
        if (entity == null || entity.getCurDate() == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int rows = db.update(TABLE, values(entity), COL_DATE + " = ?", new String[]{entity.getCurDate()});
        if (rows == 0) {
            db.insert(TABLE, null, values(entity));
        }
    }

    private static ContentValues values(StepEntity entity) {
        ContentValues values = new ContentValues();
        values.put(COL_DATE, entity.getCurDate());
        values.put(COL_STEPS, entity.getSteps());
        return values;
    }

    private static StepEntity read(Cursor cursor) {
        StepEntity entity = new StepEntity();
        entity.setCurDate(cursor.getString(0));
        entity.setSteps(cursor.getInt(1));
        return entity;
    }

    private static class StepDbHelper extends SQLiteOpenHelper {
        StepDbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_DATE + " TEXT NOT NULL UNIQUE, " + COL_STEPS + " INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
