/*
 * Binds a nullable list of itemized information into a LinearLayout with one inflated row per
 * item. A null or empty list hides and clears the layout.
 */
package com.eldevan.hopper_ui.views.itemizedinformation

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.eldevan.hopper_ui.views.databinding.ViewItemizedInformationBinding

fun information(view: LinearLayout, list: List<ItemizedInformation>?) {
    if (list.isNullOrEmpty()) {
        view.visibility = View.GONE
        // An empty list stores its own hash and a null list stores 0, so the next non-empty list
        // is compared against that.
        view.tag = list?.hashCode() ?: 0
        view.removeAllViews()
    } else {
        // The tag holds the hash of the list last inflated into the view.
        if (view.tag == list.hashCode()) return
        view.tag = list.hashCode()
        view.visibility = View.VISIBLE
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        list.forEach { item ->
            val binding = ViewItemizedInformationBinding.inflate(inflater, view, true)
            binding.information = item
        }
    }
}
