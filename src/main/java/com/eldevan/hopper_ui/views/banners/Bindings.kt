@file:JvmName("Bindings")

package com.eldevan.hopper_ui.views.banners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.hopper_ui.views.R
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * A null or empty list hides the whole layout.
 */
fun banners(layout: LinearLayout, announcementBanners: List<FlatAnnouncementBanner>?) {
    if (announcementBanners.isNullOrEmpty()) {
        layout.visibility = View.GONE
        layout.tag = null
    } else if (announcementBanners.hashCode() != layout.tag) {
        // The tag holds the hash of the banners last shown, so unchanged lists are not re-inflated
        layout.removeAllViews()
        layout.tag = announcementBanners.hashCode()
        layout.visibility = View.VISIBLE

        val layoutInflater = LayoutInflater.from(layout.context)
        // Attaching each inflated view to the layout keeps banners in list order.
        announcementBanners.forEach { bannerData ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.view_flat_announcement_banner,
                layout,
                true,
                null
            )
            // Binding variable id of the banner in the inflated layout
            binding.setVariable(8, bannerData)
            // Applies the values now, not on the next frame.
            binding.executePendingBindings()
        }
    }
}
