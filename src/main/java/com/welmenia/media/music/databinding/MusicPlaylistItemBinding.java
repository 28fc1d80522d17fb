package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.music.R;

/**
 * Hand-written binding of music_playlist_item.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class MusicPlaylistItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View step;
    public final ImageView ivPlaying;
    public final TextView tvSongName;
    public final TextView tvSongTime;
    public final ImageView ivDelete;

    private MusicPlaylistItemBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        step = rootView.findViewById(R.id.step);
        ivPlaying = rootView.findViewById(R.id.ivPlaying);
        tvSongName = rootView.findViewById(R.id.tvSongName);
        tvSongTime = rootView.findViewById(R.id.tvSongTime);
        ivDelete = rootView.findViewById(R.id.ivDelete);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MusicPlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_playlist_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static MusicPlaylistItemBinding bind(View rootView) {
        return new MusicPlaylistItemBinding(rootView);
    }
}
