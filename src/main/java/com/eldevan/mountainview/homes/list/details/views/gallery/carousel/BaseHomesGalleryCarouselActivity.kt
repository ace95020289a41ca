/*
 * Opens the carousel fragment as a modal activity drawn edge to edge. Subclasses supply the
 * fragment. The window flags are set in onResume, so they are applied again each time the activity
 * returns to the foreground.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.list.details.gallery.carousel.HomesGalleryCarouselFragment
import com.eldevan.mountainview.homes.list.details.views.R

abstract class BaseHomesGalleryCarouselActivity: HopperCoreActivity() {

    final override val transitionStyle = TransitionStyle.Modal

    abstract val initialSelectedPosition: Int

    abstract fun createCarouselFragment() : HomesGalleryCarouselFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homes_generic)

        // After recreation the fragment manager restores the existing carousel, and adding another
        // here would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, createCarouselFragment())
                .commit()
        }
    }

    final override fun onResume() {
        super.onResume()
        // Draw the carousel behind a transparent status bar
        window.apply {
            // The status bar colour is only applied when the translucent status flag is cleared
            // and system bar backgrounds are drawn.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Layout-fullscreen lets the content extend under the status bar instead of starting
            // below it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }
}
