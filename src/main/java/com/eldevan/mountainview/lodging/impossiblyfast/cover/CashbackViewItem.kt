/*
 * Holds the image and text state for a cashback row; both default to Gone, so each part stays
 * hidden unless set.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class CashbackViewItem(
        val image: DrawableState = DrawableState.Gone,
        val text: TextState = TextState.Gone
)
