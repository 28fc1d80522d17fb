package com.welmenia.media.music.model

import com.welmenia.media.style.music.MusicInfo

/** KEY_PLAY_SONG / KEY_DELETE_SONG 的参数 */
data class KeyPlaylistModel(
    val songId: String? = null,
    val playlist: List<MusicInfo> = emptyList()
)
