/*
 * Prepares a what's-next list for fresh rows: it clears the children, tags the list with the
 * items' hash, applies the visibility and returns an inflater from the list's context.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eldevan.air.views.lists.WhatsNextListItem

object WhatsnextListResetter {
    fun resetAndInflate(
        layout: LinearLayout,
        items: List<WhatsNextListItem>,
        visibility: Int
    ): LayoutInflater {
        layout.removeAllViews()
        layout.tag = items.hashCode()
        layout.visibility = visibility
        return LayoutInflater.from(layout.context)
    }
}
