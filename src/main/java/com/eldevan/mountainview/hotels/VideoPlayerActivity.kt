/*
 * Shows a single video whose URL travels as an intent extra, set by intent() and read back in
 * onCreate.
 */
package com.eldevan.mountainview.hotels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView

class VideoPlayerActivity : HopperAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values from saved state are copied over the extras before the URL lookup.
        savedInstanceState?.let { extras?.extras?.putAll(it) }

        // A missing URL throws IllegalStateException rather than opening an empty player.
        val videoUrl = extras?.extras?.getString(videoUrlKey) ?: error("missing $videoUrlKey")

        VideoPlayerUI(videoUrl).setContentView(this)
    }

    companion object {
        val videoUrlKey = "VideoUrl"

        fun intent(context: Context, videoUrl: String): Intent = context.intentFor<VideoPlayerActivity>(
                videoUrlKey to videoUrl
        )
    }
}
