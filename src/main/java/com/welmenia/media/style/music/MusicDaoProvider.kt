/*
 * Keeps the music playlist in a one-table SQLite database. Each song is keyed by songId and stored
 * as JSON, and the list is read back in rowid order.
 */
package com.welmenia.media.style.music

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welmenia.media.extensions.fromJson
import com.welmenia.media.extensions.toJson

/** 播放列表：每首歌一行 JSON */
object MusicDaoProvider {

    /**
     * Set by initialize; any query before that throws UninitializedPropertyAccessException.
     */
    private lateinit var helper: SQLiteOpenHelper

    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, "music_playlist.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) =
                db.execSQL("CREATE TABLE playlist (songId TEXT PRIMARY KEY, json TEXT)")

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    /** 同 songId 替换并移到末尾 */
    fun insertOrReplace(info: MusicInfo) =
        helper.writableDatabase.execSQL("INSERT OR REPLACE INTO playlist VALUES (?, ?)", arrayOf(info.songId, info.toJson()))

    /**
     * A null songId matches no row, because = NULL is never true in SQL.
     */
    fun delete(songId: String?) =
        helper.writableDatabase.execSQL("DELETE FROM playlist WHERE songId = ?", arrayOf(songId))

    /**
     * The sequence ends when moveToNext returns false, and use closes the cursor afterwards.
     */
    fun queryAll(): List<MusicInfo> =
        helper.readableDatabase.rawQuery("SELECT json FROM playlist ORDER BY rowid", null).use { c ->
            generateSequence { c.takeIf { it.moveToNext() }?.getString(0)?.fromJson<MusicInfo>() }.toList()
        }
}
