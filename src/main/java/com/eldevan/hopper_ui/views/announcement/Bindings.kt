/*
 * Data-binding adapter that fills a LinearLayout with one inflated announcement row per item and
 * hides the layout when there are none. The list's hash is stored in the view tag and compared on
 * each call, so an equal list leaves the existing rows untouched while a changed list clears and
 * rebuilds every row.
 */
package com.eldevan.hopper_ui.views.announcement

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementItemBinding

object Bindings {
    @BindingAdapter("announcementItems")
    @JvmStatic
    fun announcementItems(view: LinearLayout, items: List<AnnouncementItem>?) {
        if (items.isNullOrEmpty()) {
            view.visibility = View.GONE
            // An empty list stores its own hash and null stores 0, so a later non-empty list is
            // compared against this value rather than an old list's hash.
            view.tag = items?.hashCode() ?: 0
            view.removeAllViews()
        } else {
            // The list's hash is kept in the tag so an unchanged list is not inflated again
            if (view.tag != items.hashCode()) {
                view.removeAllViews()
                view.tag = items.hashCode()
                view.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(view.context)
                items.forEach {
                    // attachToParent is true, so each row is appended to the layout in list order.
                    val v: ViewAnnouncementItemBinding = ViewAnnouncementItemBinding.inflate(inflater, view, true)
                    v.item = it
                }
            }
        }
    }
}
