/*
 * Song fields shared by MusicInfo and AlbumInfo, which add none of their own. MusicDaoProvider
 * serializes whole MusicInfo objects, so every field here is stored.
 */
package com.welmenia.media.style.music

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

class MusicInfo : BaseMusicInfo()

class AlbumInfo : BaseMusicInfo()
