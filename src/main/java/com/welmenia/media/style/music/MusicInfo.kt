package com.welmenia.media.style.music

/**
 * Fields shared by a playlist song and an album entry.
 */
abstract class BaseMusicInfo {
    var songId: String? = null
    var songUrl: String? = null
    var songName: String? = null
    var artist: String? = null
    var songCover: String? = null
    var backgroundImg: String? = null
    var duration: Long? = null
    var decode: Boolean = false
    var type: Int = 0
    var createDate: Long = 0L
    var groupId: String? = null
    var groupHeadUrl: String? = null
    var groupName: String? = null
}

/**
 * A song of the playlist.
 */
class MusicInfo : BaseMusicInfo()

/**
 * A song shown as part of an album.
 */
class AlbumInfo : BaseMusicInfo()
