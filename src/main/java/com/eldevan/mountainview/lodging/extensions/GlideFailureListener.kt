/*
 * A Glide listener that reports load failures for a single URL through an optional callback. It
 * returns false so that Glide keeps its usual handling.
 */
package com.eldevan.mountainview.lodging.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideFailureListener(
    private val url: String,
    private val onImageFailedToLoad: ((String, Exception?) -> Unit)?,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // The model is compared with the stored URL by equality, so failures for any other model
        // are ignored.
        if (url == model) {
            onImageFailedToLoad?.invoke(url, e)
        }
        // Returning false lets Glide still run the target's failure handling.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        return false
    }
}
