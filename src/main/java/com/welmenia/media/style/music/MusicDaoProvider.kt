package com.welmenia.media.style.music

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

object MusicDaoProvider {

    private const val TABLE = "playlist"
    private const val COLUMNS = "songId, songUrl, songName, artist, songCover, backgroundImg, " +
        "duration, decode, type, createDate, groupId, groupHeadUrl, groupName"

    private lateinit var helper: SQLiteOpenHelper

    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, "music_playlist.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (songId TEXT PRIMARY KEY, songUrl TEXT, songName TEXT, " +
                        "artist TEXT, songCover TEXT, backgroundImg TEXT, duration INTEGER, " +
                        "decode INTEGER, type INTEGER, createDate INTEGER, groupId TEXT, " +
                        "groupHeadUrl TEXT, groupName TEXT)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    /** 同 songId 替换并移到末尾 */
    fun insertOrReplace(info: MusicInfo) {
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                info.songId, info.songUrl, info.songName, info.artist, info.songCover,
                info.backgroundImg, info.duration, if (info.decode) 1 else 0, info.type,
                info.createDate, info.groupId, info.groupHeadUrl, info.groupName
            )
        )
    }

    fun delete(songId: String?) {
        if (songId == null) return
        helper.writableDatabase.execSQL("DELETE FROM $TABLE WHERE songId = ?", arrayOf<Any?>(songId))
    }

    fun queryAll(): List<MusicInfo> {
        val list = mutableListOf<MusicInfo>()
        helper.readableDatabase.rawQuery("SELECT $COLUMNS FROM $TABLE ORDER BY rowid", null).use { c ->
            while (c.moveToNext()) {
                list += MusicInfo().apply {
                    songId = c.getString(0)
                    songUrl = c.getString(1)
                    songName = c.getString(2)
                    artist = c.getString(3)
                    songCover = c.getString(4)
                    backgroundImg = c.getString(5)
                    duration = if (c.isNull(6)) null else c.getLong(6)
                    decode = c.getInt(7) == 1
                    type = c.getInt(8)
                    createDate = c.getLong(9)
                    groupId = c.getString(10)
                    groupHeadUrl = c.getString(11)
                    groupName = c.getString(12)
                }
            }
        }
        return list
    }
}
