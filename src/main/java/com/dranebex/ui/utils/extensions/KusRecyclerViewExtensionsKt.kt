/*
 * Shorthands for whether the list can still scroll down (positive direction) or up (negative
 * direction).
 */
package com.dranebex.ui.utils.extensions

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.canScrollDown() = canScrollVertically(1)

internal fun RecyclerView.canScrollUp() = canScrollVertically(-1)
