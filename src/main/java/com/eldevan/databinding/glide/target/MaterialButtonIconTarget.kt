/*
 * Lets Glide load an image into a MaterialButton's icon instead of a view's drawable. Glide first
 * asks getSize for the target size, then calls the load callbacks, each of which puts the
 * placeholder, error drawable, loaded result or null into button.icon. The request is stored only
 * so Glide can read it back through getRequest.
 */
package com.eldevan.databinding.glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

class MaterialButtonIconTarget(private val button: MaterialButton) : Target<Drawable> {

    private var request: Request? = null

    override fun getRequest(): Request? = request
    override fun setRequest(request: Request?) {
        this.request = request
    }

    private val cbs = ArrayList<SizeReadyCallback>()

    override fun getSize(cb: SizeReadyCallback) {
        cbs.add(cb)
        // An icon size of 0 means no explicit size, so the original size is requested
        val size = button.iconSize.takeUnless { it == 0 } ?: Target.SIZE_ORIGINAL
        // The size is square: an iconSize of 48 reports 48 by 48 to every callback still in the
        // list.
        cbs.forEach { it.onSizeReady(size, size) }
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        cbs.remove(cb)
    }

    override fun onDestroy() {}
    override fun onStop() {}
    override fun onStart() {}

    override fun onLoadCleared(resource: Drawable?) {
        // Clearing removes the icon so the button stops holding the cleared drawable.
        button.icon = null
    }

    override fun onLoadFailed(error: Drawable?) {
        button.icon = error
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        button.icon = placeholder
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        button.icon = resource
    }
}
