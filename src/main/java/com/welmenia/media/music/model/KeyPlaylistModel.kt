package com.welmenia.media.music.model

import com.welmenia.media.style.music.MusicInfo

/**
 * Payload of KEY_PLAY_SONG (save playlist, play songId) and KEY_DELETE_SONG (remove songId).
 */
data class KeyPlaylistModel(
    val songId: String? = null,
    val playlist: List<MusicInfo> = emptyList()
)
