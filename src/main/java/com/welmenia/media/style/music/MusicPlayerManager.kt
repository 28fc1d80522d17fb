/*
 * Plays one song at a time through one lazily created MediaPlayer. It is driven by play, pause and
 * stop, plus two event-bus topics that init subscribes to. play resets the player and prepares it
 * asynchronously; playback then begins in the prepared listener only if playing is still true.
 */
package com.welmenia.media.style.music

import android.app.Application
import android.media.MediaPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.music.KEY_DELETE_SONG
import com.welmenia.media.music.KEY_PLAY_SONG
import com.welmenia.media.music.model.KeyPlaylistModel

/** 状态记在这里，不从 MediaPlayer 读回 */
object MusicPlayerManager {

    private var currentSongId: String? = null
    private var playing = false
    private var paused = false
    private var prepared = false

    private val player by lazy {
        MediaPlayer().apply {
            // 准备完成前已暂停则不开始
            setOnPreparedListener {
                prepared = true
                // A pause before preparation clears playing, so this check keeps the song from
                // starting.
                if (playing) it.start()
            }
            // Completion keeps currentSongId, so the finished song still counts as current but
            // reports neither playing nor paused.
            setOnCompletionListener { playing = false }
        }
    }

    private val observers by lazy {
        LiveEventBus.get(KEY_PLAY_SONG, KeyPlaylistModel::class.java).observeForever { model ->
            model.playlist.forEach { MusicDaoProvider.insertOrReplace(it) }
            // The whole playlist is saved first. If songId is not in the list, the playlist is
            // saved but nothing plays.
            model.playlist.firstOrNull { it.songId == model.songId }?.let { play(it) }
        }
        LiveEventBus.get(KEY_DELETE_SONG, KeyPlaylistModel::class.java).observeForever {
            MusicDaoProvider.delete(it.songId)
            if (isCurrent(it.songId)) stop()
        }
    }

    /** 只订阅一次 */
    @Suppress("UNUSED_PARAMETER")
    fun init(application: Application) = observers

    private fun isCurrent(songId: String?) = songId != null && songId == currentSongId

    fun isCurrMusicIsPlaying(songId: String?): Boolean = isCurrent(songId) && playing

    fun isCurrMusicIsPaused(songId: String?): Boolean = isCurrent(songId) && paused

    fun play(info: MusicInfo) {
        val url = info.songUrl ?: return
        // reset returns MediaPlayer to its idle state, which setDataSource requires; it also
        // clears all flags before they are set again.
        stop()
        currentSongId = info.songId
        playing = true
        runCatching {
            player.setDataSource(url)
            player.prepareAsync()
        }.onFailure { stop() }
    }

    fun pause() {
        if (!playing) return
        // MediaPlayer.pause is only valid once the player is prepared.
        if (prepared) player.pause()
        playing = false
        paused = true
    }

    fun stop() {
        player.reset()
        currentSongId = null
        playing = false
        paused = false
        prepared = false
    }
}
