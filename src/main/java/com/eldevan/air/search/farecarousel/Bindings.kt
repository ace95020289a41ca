/*
 * Data-binding adapters for the fare carousel: one puts a FareDetailFareAdapter on a RecyclerView
 * and feeds it the bound list, and two restyle badge text and tab containers from an active flag.
 * Generated binding code calls each adapter whenever its attribute values change, and none keeps
 * state beyond what it writes into the view.
 */
package com.eldevan.air.search.farecarousel

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.search.R
import com.eldevan.databinding.TextState
import kotlin.jvm.JvmStatic

object Bindings {

    @JvmStatic
    @BindingAdapter("fareDetailItems")
    fun fareDetailItems(view: RecyclerView, fareDetailItems: List<FareDetailItem>?) {

        val activity = view.context as? AppCompatActivity

        // The adapter is created only when the view's context is an AppCompatActivity. Otherwise
        // any existing adapter stays, and if there is none, the cast below yields null and the
        // list is dropped.
        if (view.adapter == null && activity != null) {
            val adapter = FareDetailFareAdapter()
            view.adapter = adapter
        }

        // An adapter of another type also casts to null, so nothing is submitted. A null list is
        // submitted as empty, which clears the rows.
        val adapter = view.adapter as? FareDetailFareAdapter
        adapter?.submitList(fareDetailItems ?: emptyList())
    }

    @JvmStatic
    @BindingAdapter("text", "isActive")
    fun fareBadge(view: TextView, badgeText: TextState, isActive: Boolean) {
        val text = with(com.eldevan.databinding.Bindings) { badgeText.resolve(view.context, view) }
        // A null or blank resolved text hides the badge with GONE so it takes no space. Visibility
        // is set again on every bind, so a badge hidden earlier reappears once text arrives.
        if (!text.isNullOrBlank()) {
            view.text = text
            view.visibility = VISIBLE
        } else {
            view.visibility = GONE
        }
        // Colors are applied even while the badge is hidden, so a later non-blank text shows up
        // already styled for its active state.
        if (isActive) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            // A color resource is loaded here as the background drawable.
            view.background = ContextCompat.getDrawable(view.context, R.color.green)
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_100))
            view.background = ContextCompat.getDrawable(view.context, R.color.grey_lighter)
        }
    }

    @JvmStatic
    @BindingAdapter("tabIsActive")
    fun fareTabColor(view: ViewGroup, tabIsActive: Boolean) {
        if (tabIsActive) {
            view.background =
                    ContextCompat.getDrawable(view.context, R.drawable.background_rounded_border_selected)
        } else {
            view.background =
                    ContextCompat.getDrawable(view.context, R.drawable.background_rounded_border_unselected)
        }
    }

}
