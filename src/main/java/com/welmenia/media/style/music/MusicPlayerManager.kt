package com.welmenia.media.style.music

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.music.KEY_DELETE_SONG
import com.welmenia.media.music.KEY_PLAY_SONG
import com.welmenia.media.music.model.KeyPlaylistModel

/** 状态记在这里，不从 MediaPlayer 读回 */
object MusicPlayerManager {

    private const val TAG = "MusicPlayerManager"

    private var currentSongId: String? = null
    private var playing = false
    private var paused = false
    private var prepared = false
    private var observing = false

    private val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            // 准备完成前已暂停则不开始
            setOnPreparedListener {
                prepared = true
                if (playing) it.start()
            }
            setOnCompletionListener { playing = false }
        }
    }

    fun init(application: Application) {
        if (observing) return
        observing = true
        LiveEventBus.get(KEY_PLAY_SONG, KeyPlaylistModel::class.java).observeForever { onPlay(it) }
        LiveEventBus.get(KEY_DELETE_SONG, KeyPlaylistModel::class.java).observeForever { onDelete(it) }
    }

    fun isCurrMusicIsPlaying(songId: String?): Boolean =
        songId != null && songId == currentSongId && playing

    fun isCurrMusicIsPaused(songId: String?): Boolean =
        songId != null && songId == currentSongId && paused

    fun play(info: MusicInfo) {
        val url = info.songUrl ?: return
        stop()
        currentSongId = info.songId
        playing = true
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w(TAG, "cannot play $url", e)
            stop()
        }
    }

    fun pause() {
        if (!playing) return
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

    private fun onPlay(model: KeyPlaylistModel) {
        model.playlist.forEach { MusicDaoProvider.insertOrReplace(it) }
        model.playlist.firstOrNull { it.songId == model.songId }?.let { play(it) }
    }

    private fun onDelete(model: KeyPlaylistModel) {
        MusicDaoProvider.delete(model.songId)
        if (model.songId != null && model.songId == currentSongId) stop()
    }
}
