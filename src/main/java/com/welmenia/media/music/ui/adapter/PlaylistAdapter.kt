/*
 * Binds each playlist row to a MusicInfo, showing its name, formatted duration, a delete icon and
 * a theme-colored marker. MusicPlayerManager decides the row's state from the song id. The playing
 * song animates its indicator, a paused song shows the indicator without animation, and every
 * other row hides the indicator and marker and uses the normal text color.
 */
package com.welmenia.media.music.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View

import com.welmenia.media.adapter.BaseQuickBindingAdapter
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicPlaylistItemBinding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.liveGif
import com.welmenia.media.style.music.MusicInfo
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.theme.SkinTheme

class PlaylistAdapter : BaseQuickBindingAdapter<MusicInfo, MusicPlaylistItemBinding>() {

    override fun onBindViewHolder(
        binding: MusicPlaylistItemBinding,
        position: Int,
        item: MusicInfo?
    ) {

        binding.tvSongName.text = item?.songName
        // A null item or a null duration passes null into formatVideoTime.
        binding.tvSongTime.text = item?.duration?.toString().formatVideoTime()
        binding.ivDelete.visibility = View.VISIBLE
        binding.step.setBackgroundColor(SkinTheme.colorPrimary())

        // The drawable is set again on every bind, so a recycled row starts from liveGif before
        // the branch below starts or stops it. If liveGif is not an AnimationDrawable, the cast
        // gives null and start and stop are skipped.
        binding.ivPlaying.setImageDrawable(liveGif)
        val drawable = binding.ivPlaying.drawable as? AnimationDrawable
        val isPlaying = MusicPlayerManager.isCurrMusicIsPlaying(item?.songId)
        val isPause = MusicPlayerManager.isCurrMusicIsPaused(item?.songId)
        when {
            isPlaying -> {
                drawable?.start()
                binding.ivPlaying.visibility = View.VISIBLE
                binding.step.visibility = View.VISIBLE
                binding.tvSongName.setTextColor(SkinTheme.colorPrimary())
            }
            isPause -> {
                drawable?.stop()
                binding.ivPlaying.visibility = View.VISIBLE
                binding.step.visibility = View.VISIBLE
                binding.tvSongName.setTextColor(SkinTheme.colorPrimary())
            }
            else -> {
                drawable?.stop()
                binding.ivPlaying.visibility = View.GONE
                binding.step.visibility = View.GONE
                binding.tvSongName.setTextColor(toColorInt(R.color.app_main_text_color_90))
            }
        }
    }
}
