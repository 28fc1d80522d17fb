/*
 * View binding for a playlist row layout. It inflates the layout, casts the root to LinearLayout
 * and looks up each child view by id once, when bound.
 */
package com.welmenia.media.music.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.music.R;

public final class MusicPlaylistItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View step;
    public final ImageView ivPlaying;
    public final TextView tvSongName;
    public final TextView tvSongTime;
    public final ImageView ivDelete;

    private MusicPlaylistItemBinding(View root) {
        // Throws ClassCastException if the layout root is not a LinearLayout.
        rootView = (LinearLayout) root;
        // findViewById returns null for an id the layout lacks, so these fields can be null.
        step = root.findViewById(R.id.step);
        ivPlaying = root.findViewById(R.id.ivPlaying);
        tvSongName = root.findViewById(R.id.tvSongName);
        tvSongTime = root.findViewById(R.id.tvSongTime);
        ivDelete = root.findViewById(R.id.ivDelete);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static MusicPlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching, so the parent only supplies layout params. The view is added
        // afterwards only when attach is true.
        View root = inflater.inflate(R.layout.music_playlist_item, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static MusicPlaylistItemBinding bind(View root) { return new MusicPlaylistItemBinding(root); }
}
