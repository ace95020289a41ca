package com.eldevan.mountainview.homes.list.details.views.gallery

import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryFragment
import com.eldevan.mountainview.homes.list.details.views.R

abstract class BaseHomesGalleryActivity: HopperCoreActivity() {

    final override val transitionStyle = TransitionStyle.Modal

    abstract fun createGalleryFragment() : HomesGalleryFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homes_generic)

        // Runs only on first create; on recreation the restored fragment in
        // R.id.content is kept, so only one gallery fragment remains.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, createGalleryFragment())
                .commit()
        }
    }
}
