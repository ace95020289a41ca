/*
 * Binds badges through data-binding attributes. "badge" styles a TextView from one Badge, or hides
 * it when the Badge is null. "badges" inflates one badge-with-icon view per list item into a
 * LinearLayout, and it rebuilds only when the list's hash differs from the one kept in the tag.
 */
@file:JvmName("Bindings")

package com.eldevan.mountainview.views.badge

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.eldevan.databinding.backgroundTint
import com.eldevan.databinding.safeText
import com.eldevan.mountainview.core.databinding.ViewBadgeWithIconBinding

@BindingAdapter("badge")
fun TextView.badge(badge: Badge?) {
    if (badge == null) {
        isVisible = false
    }
    else {
        isVisible = true
        backgroundTint(badge.color)
        safeText(badge.text)
    }
}

@BindingAdapter("badges")
fun LinearLayout.badges(badges: List<Badge>?) {
    if (!badges.isNullOrEmpty()) {
        // The tag holds the hash of the last bound list, so views are only rebuilt when it changes
        if (tag != badges.hashCode()) {
            isVisible = true
            tag = badges.hashCode()
            // Old children are cleared first, and inflating with attach set to true appends each
            // new badge.
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            badges.forEach { badge ->
                ViewBadgeWithIconBinding.inflate(inflater, this, true).apply { item = badge }
            }
        }
    }
    else {
        isVisible = false
        // Null and empty lists both hide the layout and reset the stored hash.
        tag = badges?.hashCode() ?: 0
    }
}
