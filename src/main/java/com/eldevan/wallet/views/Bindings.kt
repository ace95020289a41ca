/*
 * Data-binding adapters for the "offers" attribute, and the one that runs depends on whether the
 * view is a TextView or a LinearLayout. The TextView centres its text only when there are no
 * offers. The LinearLayout inflates one offer row per Offer and keeps the list's hash in its tag,
 * so it rebuilds only when that hash changes; a null list hashes to 0.
 */
package com.eldevan.wallet.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.eldevan.wallet.views.databinding.ViewSingleOfferBinding

internal object Bindings {
    @JvmStatic
    @BindingAdapter("offers")
    fun viewGravity(textView: TextView, offers: List<Offer>?) {
        textView.gravity = if (offers.isNullOrEmpty())
            Gravity.CENTER_HORIZONTAL
        else
            Gravity.NO_GRAVITY
    }

    @JvmStatic
    @BindingAdapter("offers")
    fun offerList(layout: LinearLayout, offers: List<Offer>?) {
        val dataHash = offers?.hashCode() ?: 0

        when {
            offers.isNullOrEmpty() -> {
                layout.visibility = View.GONE
                layout.tag = dataHash

                layout.removeAllViews()
            }

            // An equal hash means the same rows are already shown, so nothing changes.
            layout.tag != dataHash -> {
                layout.removeAllViews()
                layout.tag = dataHash
                layout.visibility = View.VISIBLE

                val inflater = LayoutInflater.from(layout.context)

                offers.forEach {
                    ViewSingleOfferBinding.inflate(inflater, layout, true).offer = it
                }
            }
        }
    }
}
