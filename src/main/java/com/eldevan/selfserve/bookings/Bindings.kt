/*
 * Data binding adapters that fill a LinearLayout with rows from XML attributes. The locator
 * adapter inflates one record locator row and appends it with a weight of 1. The support link
 * adapter inflates one row per Cta, hides and clears the layout when there are none, and keeps the
 * list's hash in the layout's tag to skip rebuilding an unchanged list.
 */
package com.eldevan.selfserve.bookings

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.eldevan.mountainview.views.Cta
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ItemBookingLocatorBinding
import com.eldevan.selfserve.databinding.ItemSupportLinkBinding

object Bindings {

    @BindingAdapter("locatorRecordLocator", "locatorUI")
    @JvmStatic
    fun addLocatorView(layout: LinearLayout,
                       recordLocator: String?,
                       carrierName: String?) {

        createLocatorView(layout, recordLocator, carrierName)
    }

    private fun createLocatorView(linearLayout: LinearLayout,
                                  recordLocator: String?,
                                  carrierName: String?) {

        val inflater = LayoutInflater.from(linearLayout.context)
        // Inflating against the layout without attaching gives the root LinearLayout.LayoutParams,
        // which the weight cast below needs.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_booking_locator, linearLayout, false)
        (view as ItemBookingLocatorBinding).recordLocator.text = recordLocator
        view.locatorCarrierName.text = carrierName

        linearLayout.addView(view.root)

        (view.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
    }

    @BindingAdapter("supportTopicLinkItems")
    @JvmStatic
    fun supportFunnelItems(linearLayout: LinearLayout, items: List<Cta>?) {
        // With a null list the tag becomes 0, while an empty list stores its List hash of 1.
        if (items == null || items.isEmpty()) {
            linearLayout.visibility = View.GONE
            // Remember which list is shown so an unchanged list is not inflated again
            linearLayout.tag = items?.hashCode() ?: 0
            linearLayout.removeAllViews()
        } else if (linearLayout.tag != items.hashCode()) {
            linearLayout.tag = items.hashCode()
            linearLayout.visibility = View.VISIBLE
            linearLayout.removeAllViews()

            val inflater = LayoutInflater.from(linearLayout.context)

            for (item in items) {
                // Attaching to the layout adds each inflated row to it straight away, in list
                // order.
                val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_support_link, linearLayout, true)
                (view as ItemSupportLinkBinding).setCta(item)
            }
        }
    }
}
