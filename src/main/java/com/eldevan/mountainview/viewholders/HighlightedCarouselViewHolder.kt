/*
 * Sealed base for highlighted-carousel holders, so the set of holder kinds is limited.
 */
package com.eldevan.mountainview.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class HighlightedCarouselViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
