package com.eldevan.mountainview.lodging.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * Reports the load time of url once Glide delivers it; failed loads are not tracked.
 */
fun RequestBuilder<Drawable>.addImageLoadingTracker(url: String?): RequestBuilder<Drawable> =
    addListener(ImageLoadingTrackerListener(url))

/**
 * Calls listener when the load of url fails; loads of any other model are ignored.
 */
fun RequestBuilder<Drawable>.addFailureListener(
    url: String,
    listener: ((String, Exception?) -> Unit)?,
): RequestBuilder<Drawable> =
    addListener(GlideFailureListener(url, listener))
