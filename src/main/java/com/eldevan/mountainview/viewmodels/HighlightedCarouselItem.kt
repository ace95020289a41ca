/*
 * Common contract for carousel entries: type lets an adapter choose a holder kind, and
 * bindWithHolder fills that holder.
 */
package com.eldevan.mountainview.viewmodels

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.adapters.HighlightedCarouselViewType

interface HighlightedCarouselItem {
    fun bindWithHolder(holder: RecyclerView.ViewHolder, context: Context, position: Int)
    val type: HighlightedCarouselViewType
}
