/*
 * Holds a floating button's visibility, label text and click action; the visibility satisfies the
 * HasVisibility contract.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility

data class FloatingButtonState(
    override val visibility: Visibility,
    val text: TextState,
    val onClick: () -> Unit
) : HasVisibility
