/*
 * Robolectric tests of the music feature. They cover conversion of detail models into songs and
 * albums, the player acting on play and delete events once privacy is agreed, and playlist rows
 * showing playing, paused and other songs.
 */
package com.welmenia.media

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.*
import com.welmenia.media.music.*
import com.welmenia.media.music.model.*
import com.welmenia.media.music.ui.adapter.PlaylistAdapter
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.music.*
import com.welmenia.media.theme.SkinTheme
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MusicTest {

    /**
     * Builds a song and registers its URL with ShadowMediaPlayer as 1000 ms long with no
     * preparation delay, so MediaPlayer can play it under Robolectric.
     */
    private fun song(id: String) = MusicInfo().apply {
        songId = id
        songName = "song $id"
        // 245000 ms, which a playlist row shows as 04:05.
        duration = 245000
        songUrl = "http://127.0.0.1:18080/resource/$id.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(songUrl), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    @Test
    fun convertsDetailsIntoSongsAndAlbums() {
        val detail = MusicDetailModel(id = "s1", audioUrl = "a/1.mp3", title = "T", coverImg = "http://x/c.png", length = "245")
        val music = detail.convertMusic()
        // A relative audioUrl is prefixed with the resource base URL.
        assertEquals("http://127.0.0.1:18080/resource/a/1.mp3", music.songUrl)
        assertEquals("http://x/c.png", music.songCover)
        // length is a number of seconds as text, so "245" becomes 245.
        assertEquals(245L, music.duration)
        assertEquals("", music.groupId)
        assertEquals("http://127.0.0.1:18080/resource/a/1.mp3", detail.convertAlbum().songUrl)
        // update takes its fields from the new model. The unparsable length "x" clears duration
        // and the absent group clears groupId, while songId is kept.
        music.update(MusicDetailModel(title = "T2", length = "x"))
        assertEquals("T2", music.songName)
        assertNull(music.duration)
        assertNull(music.groupId)
        assertEquals("s1", music.songId)
    }

    @Test
    fun playerActsOnPlayAndDeleteEvents() {
        // Privacy agreement is stored and applied before any event is sent.
        MMKVAppSettings.setAgreement(true)
        LazyInitializer.updatePrivacyShow(app)
        // sendGotoPlay starts the song and stores it in the database.
        KeyPlaylistModel("e1", listOf(song("e1"))).sendGotoPlay()
        ShadowLooper.idleMainLooper()
        assertTrue(MusicPlayerManager.isCurrMusicIsPlaying("e1"))
        assertEquals(listOf("e1"), MusicDaoProvider.queryAll().map { it.songId })
        // Delete stops the current song and removes it from the database.
        KeyPlaylistModel("e1").sendDeleteMusic()
        ShadowLooper.idleMainLooper()
        assertFalse(MusicPlayerManager.isCurrMusicIsPlaying("e1"))
        assertTrue(MusicDaoProvider.queryAll().isEmpty())
    }

    @Test
    fun playlistRowsShowPlayingPausedAndOther() {
        val current = song("p1")
        val adapter = PlaylistAdapter().apply { setList(listOf(current, song("p2"))) }
        // p1 is playing before the list is shown, so its row binds in the playing state.
        MusicPlayerManager.play(current)
        val list = showList(adapter)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun View.playing() = findViewById<ImageView>(R.id.ivPlaying)

        assertEquals("song p1", row(0).findViewById<TextView>(R.id.tvSongName).text)
        assertEquals("04:05", row(0).findViewById<TextView>(R.id.tvSongTime).text)
        assertEquals(View.VISIBLE, row(0).playing().visibility)
        // The playing row shows a running animation and a name in the primary color; the other row
        // hides the icon.
        assertTrue((row(0).playing().drawable as AnimationDrawable).isRunning)
        assertEquals(SkinTheme.colorPrimary(), row(0).findViewById<TextView>(R.id.tvSongName).currentTextColor)
        assertEquals(View.GONE, row(1).playing().visibility)
        assertNotEquals(SkinTheme.colorPrimary(), row(1).findViewById<TextView>(R.id.tvSongName).currentTextColor)

        // After a pause and a rebind, the icon stays visible but its animation stops.
        MusicPlayerManager.pause()
        adapter.notifyDataSetChanged()
        list.layOut()
        assertEquals(View.VISIBLE, row(0).playing().visibility)
        assertFalse((row(0).playing().drawable as AnimationDrawable).isRunning)
        // The player is stopped at the end of the test.
        MusicPlayerManager.stop()
    }
}
