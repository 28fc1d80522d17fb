/*
 * Fragment that shows a subject's title and description in a padded vertical layout built in code.
 * The extension at the bottom packs both strings into arguments, which onCreateView reads back.
 */
package com.welmenia.media.news

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.style.model.SubjectModel

/** 专题标题和简介 */
class SubjectFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            // 16 dp in pixels, reused for the outer padding and the gap above the description.
            val padding = 16f.dp2px().toInt()
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                textSize = 18f
                // Keeps the current typeface family and makes it bold.
                setTypeface(typeface, Typeface.BOLD)
                // Missing arguments leave the text empty.
                text = arguments?.getString("title")
            })
            addView(TextView(context).apply {
                setPadding(0, padding, 0, 0)
                text = arguments?.getString("description")
            })
        }
}

/**
 * These keys must match the ones read in onCreateView.
 */
fun SubjectModel.getSubjectFragment(): Fragment =
    SubjectFragment().apply { arguments = bundleOf("title" to title, "description" to description) }
