/*
 * Holds one selectable alternative's optional badge and row texts, its selection flag and click
 * callback, plus a stroke width derived from selection.
 */
package com.eldevan.mountainview.takeover.swipe

import com.eldevan.androidktx.dpToPx
import com.eldevan.databinding.TextState

data class AlternativeChoice(
    val badge: TextState.Value?,
    val topRowTitle: TextState.HtmlValue?,
    val topRowSubTitle: TextState.HtmlValue?,
    val bottomRowTitle: TextState.HtmlValue?,
    val bottomRowSubTitle: TextState.HtmlValue?,
    val isSelected: Boolean,
    val onClick: () -> Unit
) {
    /**
     * Computed once at construction, 2dp if selected, else 1dp, then converted to pixels; being a
     * body property, it stays out of equals and copy.
     */
    val strokeWidth: Int = dpToPx(if (isSelected) 2 else 1).toInt()
}
