/*
 * Maps server music detail models into the player's MusicInfo and AlbumInfo records, and posts
 * playlist items on LiveEventBus channels. The two converters fill the same fields, resolve media
 * paths through PathUtils, stamp the current time and turn missing group values into empty
 * strings. update refreshes an existing record in place and leaves its id, decode flag, type and
 * creation time as they were. Play and delete requests travel as KeyPlaylistModel events under the
 * key constants here.
 */
package com.welmenia.media.music

import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.music.model.KeyPlaylistModel
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.style.music.AlbumInfo
import com.welmenia.media.style.music.MusicInfo
import com.welmenia.media.utils.PathUtils

const val KEY_PLAY_SONG = "play_song"
const val KEY_DELETE_SONG = "delete_song"
const val KEY_PLAY_CLOSE = "play_close"

fun MusicDetailModel.convertMusic(): MusicInfo {

    val music = MusicInfo()
    music.apply {
        songId = this@convertMusic.id
        songUrl = PathUtils.absolutePath(this@convertMusic.audioUrl)
        songName = this@convertMusic.title
        artist = this@convertMusic.author
        songCover = PathUtils.absolutePath(this@convertMusic.coverImg)
        backgroundImg = PathUtils.absolutePath(this@convertMusic.backgroundImg)
        // length is a string, so a null or non-numeric value gives a null duration; for example
        // "215" gives 215, but "3:35" gives null.
        duration = this@convertMusic.length?.toLongOrNull()

        decode = false
        type = 1
        createDate = TimeUtils.getNowMills()

        groupId = this@convertMusic.groupId ?: ""
        groupHeadUrl = PathUtils.absolutePath(this@convertMusic.groupImageUrl)
        groupName = this@convertMusic.groupName ?: ""
    }

    return music
}

fun MusicInfo.update(info: MusicDetailModel): MusicInfo {

    this.apply {
        songUrl = PathUtils.absolutePath(info.audioUrl)
        songName = info.title
        artist = info.author
        songCover = PathUtils.absolutePath(info.coverImg)
        backgroundImg = PathUtils.absolutePath(info.backgroundImg)
        duration = info.length?.toLongOrNull()

        // Unlike the converters, these group fields are copied without the empty-string default,
        // so a null groupId or groupName stays null.
        groupId = info.groupId
        groupHeadUrl = PathUtils.absolutePath(info.groupImageUrl)
        groupName = info.groupName
    }

    return this
}

fun MusicDetailModel.convertAlbum(): AlbumInfo {

    val album = AlbumInfo()
    album.apply {
        songId = this@convertAlbum.id
        songUrl = PathUtils.absolutePath(this@convertAlbum.audioUrl)
        songName = this@convertAlbum.title
        artist = this@convertAlbum.author
        songCover = PathUtils.absolutePath(this@convertAlbum.coverImg)
        backgroundImg = PathUtils.absolutePath(this@convertAlbum.backgroundImg)
        duration = this@convertAlbum.length?.toLongOrNull()

        decode = false
        type = 1
        createDate = TimeUtils.getNowMills()

        groupId = this@convertAlbum.groupId ?: ""
        groupHeadUrl = PathUtils.absolutePath(this@convertAlbum.groupImageUrl)
        groupName = this@convertAlbum.groupName ?: ""
    }

    return album
}

/**
 * Subscribers receive the model only if they observe KEY_PLAY_SONG with this same class, so the
 * key and the type must match on both sides.
 */
fun KeyPlaylistModel.sendGotoPlay() {
    LiveEventBus.get(KEY_PLAY_SONG, KeyPlaylistModel::class.java)
        .post(this)
}

fun KeyPlaylistModel.sendDeleteMusic() {
    LiveEventBus.get(KEY_DELETE_SONG, KeyPlaylistModel::class.java)
        .post(this)
}
