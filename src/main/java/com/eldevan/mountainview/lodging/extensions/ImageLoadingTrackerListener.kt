/*
 * A Glide listener that measures how long an image took to become ready and passes the elapsed
 * milliseconds and the URL to an ImageLoadTracker. Failed loads are not reported.
 */
package com.eldevan.mountainview.lodging.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldevan.mountainview.lodging.images.ImageLoadTracker
import com.eldevan.mountainview.lodging.images.ImageLoadTrackerImpl
import org.joda.time.DateTime

class ImageLoadingTrackerListener(private val url: String?) :
    RequestListener<Drawable> {
    /**
     * The clock starts when the listener is constructed, not when Glide begins the request. Create
     * one listener per request.
     */
    private val startTime = DateTime()
    /**
     * The tracker is only built on the first successful load.
     */
    private val tracker: ImageLoadTracker by lazy { ImageLoadTrackerImpl() }
    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<Drawable>?,
                              isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // For example, a listener created at 1000 ms and ready at 1350 ms reports 350. A null URL
        // is passed as an empty string.
        tracker.trackImageLoaded(
            DateTime().millis - startTime.millis,
            url ?: ""
        )
        return false
    }
}
