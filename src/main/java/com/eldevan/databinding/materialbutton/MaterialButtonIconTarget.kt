/*
 * Glide Target that shows a loaded drawable as a MaterialButton's icon. The placeholder is shown
 * when loading starts, the error drawable on failure, and the icon is removed when the load is
 * cleared. It reports the button's icon size as the target size and holds the Request that Glide
 * assigns.
 */
package com.eldevan.databinding.materialbutton

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

class MaterialButtonIconTarget(private val button: MaterialButton) : Target<Drawable> {

    private val cbs: MutableCollection<SizeReadyCallback> = mutableListOf()
    private var request: Request? = null

    override fun onLoadStarted(placeholder: Drawable?) {
        button.icon = placeholder
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        button.icon = errorDrawable
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        button.icon = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        button.icon = null
    }

    override fun getSize(cb: SizeReadyCallback) {
        cbs += cb
        // An iconSize of 24 reports 24x24; an iconSize of 0 reports Target.SIZE_ORIGINAL, so Glide
        // loads at the source size.
        val size = button.iconSize.takeUnless { it == 0 } ?: Target.SIZE_ORIGINAL
        // Every callback still registered is notified again on each call, including callbacks from
        // earlier calls that were never removed.
        cbs.forEach { it.onSizeReady(size, size) }
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        cbs -= cb
    }

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun getRequest(): Request? {
        return this.request
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
