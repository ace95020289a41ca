/*
 * Immutable display model for one guest-count stepper row, holding its labels, info icon, count
 * text, and increase and decrease enablement with callbacks.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.databinding.DrawableState

data class SelectionRowData(
        val title: String,
        val subTitle: String?,
        val moreInfoIcon: DrawableState,
        val count: String,
        val increaseEnabled: Boolean,
        val decreaseEnabled: Boolean,
        val onIncrease: () -> Unit,
        val onDecrease: () -> Unit)
