/*
 * Models a line item with an icon, a title, a list of description texts and an optional primary
 * call-to-action.
 */
package com.eldevan.mountainview.views.cell

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class LineItem(val icon: DrawableState.Value,
               val title: TextState.Value,
               val descriptionList: List<TextState>,
               val cta: PrimaryCta?) {
    data class PrimaryCta(val icon: DrawableState.Value, val action: () -> Unit)
}
