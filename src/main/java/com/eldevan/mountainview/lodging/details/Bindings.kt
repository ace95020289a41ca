/*
 * Provides a data binding adapter that shows a view only for the CARROT_CASH discount type.
 */
package com.eldevan.mountainview.lodging.details

import android.view.View

import androidx.databinding.BindingAdapter

import com.eldevan.mountainview.lodging.lodging.model.Discount

object Bindings {

    @JvmStatic
    @BindingAdapter("discountVisibility")
    fun discountTypeVisibility(view: View, discountType: Discount.DiscountType?) {
        // A null or any other discount type gives GONE, so the view keeps no layout space.
        view.visibility = if (discountType == Discount.DiscountType.CARROT_CASH) View.VISIBLE else View.GONE
    }
}
