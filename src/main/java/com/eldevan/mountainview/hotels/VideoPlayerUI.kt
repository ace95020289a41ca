/*
 * Lays out the video screen in code: a full-size vertical column holding an inflated toolbar above
 * a video player view for the given URL.
 */
package com.eldevan.mountainview.hotels

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.views.videoPlayer
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

class VideoPlayerUI(private val url: String) : AnkoComponent<VideoPlayerActivity> {

    override fun createView(ui: AnkoContext<VideoPlayerActivity>) = with(ui) {
        verticalLayout {
            fitsSystemWindows = true

            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

            // Passing the column as parent with attach set to false gives the toolbar layout
            // params from that parent, while addView does the attaching.
            addView((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.toolbar, this@verticalLayout, false))

            addView(videoPlayer(context, url))
        }
    }

}
