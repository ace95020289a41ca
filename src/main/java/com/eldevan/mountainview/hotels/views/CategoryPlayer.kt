/*
 * Builds a frame layout with a newly generated id. When a thumbnail URL is given, the frame is
 * filled with a grey-backed image view that Picasso loads, scaled to the view's size and
 * center-cropped. With a null thumbnail the frame stays empty.
 */
package com.eldevan.mountainview.hotels.views

import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.eldevan.mountainview.R
import com.squareup.picasso.Picasso
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent

internal fun ViewManager.categoryPlayer(thumbnail: String?): FrameLayout {
    return frameLayout {
        id = View.generateViewId()
        if (thumbnail != null) {
            val image = imageView {
                id = View.generateViewId()
                // The grey background shows behind the image while it has not loaded yet.
                backgroundColor = ResourcesCompat.getColor(resources, R.color.grey_mid, null)
            }.lparams(width = matchParent, height = matchParent)

            Picasso.get().load(thumbnail).fit().centerCrop().into(image)
        }
    }
}
