/*
 * The protectionOffers adapter inflates one offer card per ProtectionOfferCard into a
 * LinearLayout. It rebuilds only when the list's hash differs from the one kept in the layout tag,
 * and it hides and clears the layout for a null or empty list.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.eldevan.air.protection.databinding.ItemUserMerchandiseOfferCardBinding
import com.eldevan.mountainview.core.BR
import kotlin.jvm.JvmStatic

object Bindings {

    @JvmStatic
    @BindingAdapter("protectionOffers")
    fun protectionOffers(layout: LinearLayout, items: List<ProtectionOfferCard>?) {
        if (items.isNullOrEmpty()) {
            layout.isVisible = false
            layout.tag = items.hashCode()
            layout.removeAllViews()
            return
        }
        // Because the hash comes from the elements, a new list whose cards hash the same leaves
        // the existing rows and visibility untouched.
        if (layout.tag != items.hashCode()) {
            layout.removeAllViews()
            // Update the tag
            layout.tag = items.hashCode()
            layout.isVisible = true
            // Do a one time only view creation
            val inflater = LayoutInflater.from(layout.context)
            items.forEach { item ->
                val binder = ItemUserMerchandiseOfferCardBinding.inflate(inflater, layout, true)
                binder.setVariable(BR.item, item)
                binder.executePendingBindings()
            }
        }
    }

}
