/*
 * Defines the legacy "bookdb" SQLite schema. onCreate builds every table at its current shape in
 * one pass, while onUpgrade brings an older file to the same shape step by step. SQLiteOpenHelper
 * chooses between the two when the database is first opened. Table names and create statements sit
 * in the companion, and each create uses "if not exists", so re-running one on an existing table
 * does nothing.
 */
package com.priralix.koudaiwriting.update.db_old_v1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The version given here is compared with the one stored in the file. A fresh file goes to
 * onCreate, and a lower stored version goes to onUpgrade.
 */
class DbOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only on a new file, so these statements already hold every column that onUpgrade
        // adds with ALTER. A new column must be added in both places.
        db.execSQL(CREATE_BOOKTAB)
        db.execSQL(CREATE_VOLUMETAB)
        db.execSQL(CREATE_CHAPTERTAB)
        db.execSQL(CREATE_RECENTLYTAB)
        db.execSQL(CREATE_RELATEDTAB)
        db.execSQL(CREATE_WORD)
    }

    /**
     * The checks are independent ifs, not else-ifs, so steps accumulate. For example, oldVersion 5
     * runs only the <6, <7 and <8 blocks, while version 1 runs all of them. Block <7 adds seq to
     * volumetab and relatedtab only where an older version created them without it: blocks <4 and
     * <3 create them with seq already.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            // ADD COLUMN fills existing rows with null for the new column.
            db.execSQL("alter TABLE " + TABLE_NAME_BOOK + " ADD COLUMN book_author varchar")
            db.execSQL("alter TABLE " + TABLE_NAME_BOOK + " ADD COLUMN book_state varchar")
            // The recently-opened table first exists from version 2 on.
            db.execSQL(CREATE_RECENTLYTAB)
        }
        if (oldVersion < 3) {
            db.execSQL(CREATE_RELATEDTAB)
        }
        if (oldVersion < 4) {
            db.execSQL(CREATE_VOLUMETAB)
            // Chapters already stored have no volume row to point to, because volumetab was only
            // just created.
            db.execSQL("alter TABLE " + TABLE_NAME_CHAPTER + " ADD COLUMN volumetab_id integer")
            // Existing chapters get -1 rather than null in the new column.
            db.execSQL("update $TABLE_NAME_CHAPTER SET volumetab_id = -1")
        }
        if (oldVersion < 5) {
            db.execSQL("alter TABLE " + TABLE_NAME_BOOK + " ADD COLUMN book_cover_url varchar")
        }
        if (oldVersion < 6) {
            db.execSQL("alter TABLE " + TABLE_NAME_BOOK + " ADD COLUMN seq varchar")
        }
        if (oldVersion < 7) {
            db.execSQL("alter TABLE " + TABLE_NAME_BOOK + " ADD COLUMN new_seq integer")
            // Adding a column that already exists throws an SQLiteException, which would abort the
            // whole upgrade. The guards prevent this for tables that blocks <4 and <3 created with
            // seq.
            if (oldVersion >= 4) db.execSQL("alter TABLE " + TABLE_NAME_VOLUME + " ADD COLUMN seq integer")
            db.execSQL("alter TABLE " + TABLE_NAME_CHAPTER + " ADD COLUMN seq integer")
            if (oldVersion >= 3) db.execSQL("alter TABLE " + TABLE_NAME_RELATED + " ADD COLUMN seq integer")
            db.execSQL("alter TABLE " + TABLE_NAME_CHAPTER + " ADD COLUMN words_num_text integer")
            db.execSQL("alter TABLE " + TABLE_NAME_CHAPTER + " ADD COLUMN words_num_all integer")
            db.execSQL("alter TABLE " + TABLE_NAME_CHAPTER + " ADD COLUMN edit_time long")
        }
        if (oldVersion < 8) {
            // wordtab arrives at version 8, the VERSION that KoudaiDB opens with.
            db.execSQL(CREATE_WORD)
        }
    }

    /**
     * Table names are public. Create statements stay private to onCreate and onUpgrade.
     */
    companion object {
        /**书籍书架表 */
        const val TABLE_NAME_BOOK = "booktab"
        /** 创建书籍书架表 */
        private const val CREATE_BOOKTAB = ("create table if not exists " + TABLE_NAME_BOOK
                + "(id integer primary key autoincrement,book_name varchar,book_cover BLOB,book_author varchar,book_state varchar,book_cover_url varchar,new_seq integer,seq integer);")

        /**卷册表 */
        const val TABLE_NAME_VOLUME = "volumetab"
        /** 创建卷册表 */
        private const val CREATE_VOLUMETAB = ("create table if not exists " + TABLE_NAME_VOLUME
                + "(id integer primary key autoincrement,booktab_id integer,volume_name varchar,seq integer);")

        /**章节表 */
        const val TABLE_NAME_CHAPTER = "chaptertab"
        /** 创建章节表 */
        private const val CREATE_CHAPTERTAB = ("create table if not exists " + TABLE_NAME_CHAPTER
                + "(id integer primary key autoincrement,booktab_id integer,volumetab_id integer,chapter_order integer,chapter_name varchar,words_num_text integer,words_num_all integer,edit_time long,chapter_text varchar,seq integer);")

        /**最近表 */
        const val TABLE_NAME_RECENTLY = "recentlytab"
        /** 创建最近表 */
        private const val CREATE_RECENTLYTAB = ("create table if not exists " + TABLE_NAME_RECENTLY
                + "(id integer primary key autoincrement,chaptertab_id integer,booktab_id integer);")

        /**资料表 */
        const val TABLE_NAME_RELATED = "relatedtab"
        /** 创建资料表 */
        private const val CREATE_RELATEDTAB = ("create table if not exists "
                + TABLE_NAME_RELATED
                + "(id integer primary key autoincrement,booktab_id integer,segment varchar,segment_text varchar,sample varchar,seq integer);")

        /**输入表 */
        const val TABLE_NAME_INPUT = "inputtab"

        /** 字数相关表 */
        const val TABLE_NAME_WORD = "wordtab"
        /** 创建字数相关表 */
        private const val CREATE_WORD = ("create table if not exists " + TABLE_NAME_WORD
                + "(id integer primary key autoincrement,date long,count_all long,count_text long);")
    }
}
