/*
 * Fills a LinearLayout from a list of locator items through a data-binding attribute, inflating
 * one bound child view per item and hiding the layout when the list is null or empty. The layout's
 * tag holds the current list's hash code, so binding an equal list again skips the rebuild.
 */
package com.eldevan.mountainview.booking.support

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.databinding.ViewLocatorBinding

@Suppress("unused")
object Bindings {

    @BindingAdapter("locators")
    @JvmStatic
    fun locators(layout: LinearLayout, items: List<State.Loaded.LocatorData>?) {
        if (items.isNullOrEmpty()) {
            layout.visibility = View.GONE
            // A null list stores 0, which lets a later non-empty list rebuild instead of matching
            // a stale hash.
            layout.tag = items?.hashCode() ?: 0
            layout.removeAllViews()
        } else {
            // We don't want to update the layout if we have already added the proper views to this layout
            if (layout.tag == items.hashCode()) return

            layout.removeAllViews()
            layout.tag = items.hashCode()
            layout.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(layout.context)
            items.forEach { DataBindingUtil.inflate<ViewLocatorBinding>(inflater, R.layout.view_locator, layout, true).setItem(it) }
        }
    }
}
