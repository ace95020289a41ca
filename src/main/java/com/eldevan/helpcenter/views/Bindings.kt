/*
 * Defines two data-binding adapters. The first fills a LinearLayout with one inflated
 * HelpCenterItem row per item and skips rebuilding when the list's hash matches the view's tag.
 * The second turns a HasVisibility, null, false or any other value into a View visibility
 * constant.
 */
@file:JvmName("Bindings")

package com.eldevan.helpcenter.views

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.Visibility
import com.eldevan.helpcenter.views.databinding.HelpCenterItemBinding

@BindingAdapter(value = ["items"])
fun helpCenterItems(linearLayout: LinearLayout, items: List<HelpCenterItem>?) {
    // A null or empty list hides the layout and clears its rows.
    if (items.isNullOrEmpty()) {
        linearLayout.visibility = View.GONE
        // The tag is still updated here, so the next non-empty list is compared against this empty
        // state.
        linearLayout.tag = items.hashCode()
        linearLayout.removeAllViews()
        return
    }
    // The tag holds the hash of the last bound items, so an unchanged list is not inflated again
    if (linearLayout.tag == items.hashCode()) return

    linearLayout.tag = items.hashCode()
    linearLayout.visibility = View.VISIBLE
    linearLayout.removeAllViews()
    val inflater = LayoutInflater.from(linearLayout.context)
    // Passing true attaches each row to linearLayout in list order, and setting item binds that
    // row's data.
    items.forEach { HelpCenterItemBinding.inflate(inflater, linearLayout, true).item = it }
}

@BindingAdapter("visibility")
fun visibility(view: View, visibility: Any?) {
    view.visibility = when (visibility) {
        is HasVisibility -> when (visibility.visibility) {
            Visibility.Visible -> View.VISIBLE
            Visibility.Invisible -> View.INVISIBLE
            Visibility.Gone -> View.GONE
        }
        // Null and false hide the view; any other value that is not a HasVisibility, including
        // true, shows it.
        null,
        false -> View.GONE
        else -> View.VISIBLE
    }
}
