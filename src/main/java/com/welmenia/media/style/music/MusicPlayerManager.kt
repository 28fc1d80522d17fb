package com.welmenia.media.style.music

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.music.KEY_DELETE_SONG
import com.welmenia.media.music.KEY_PLAY_SONG
import com.welmenia.media.music.model.KeyPlaylistModel

/**
 * Plays one song at a time. The current song and its state are kept here, not read back from the
 * MediaPlayer.
 */
object MusicPlayerManager {

    private const val TAG = "MusicPlayerManager"

    private var currentSongId: String? = null
    private var playing = false
    private var paused = false
    private var prepared = false
    private var observing = false

    private val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            // A pause before preparation ends keeps the song from starting.
            setOnPreparedListener {
                prepared = true
                if (playing) it.start()
            }
            setOnCompletionListener { playing = false }
        }
    }

    /**
     * Listens for the play and delete events once, however often it is called.
     */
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

    /**
     * Starts the song from the beginning once its url is prepared. A url the player rejects leaves
     * nothing playing.
     */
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

    /**
     * Saves the whole list, then plays the chosen song.
     */
    private fun onPlay(model: KeyPlaylistModel) {
        model.playlist.forEach { MusicDaoProvider.insertOrReplace(it) }
        model.playlist.firstOrNull { it.songId == model.songId }?.let { play(it) }
    }

    private fun onDelete(model: KeyPlaylistModel) {
        MusicDaoProvider.delete(model.songId)
        if (model.songId != null && model.songId == currentSongId) stop()
    }
}
