/*
 * Holds the data for one tooltip: its title, background colour, arrow placement and a single
 * call-to-action button; the secondary constructor sets the arrow to CenterTop.
 */
package com.eldevan.mountainview.views.tooltip

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawable
import com.eldevan.mountainview.core.R

data class ToolTip(
    val title: TextState,
    val backgroundColor: ColorResource.Id,
    val arrowAlignment: ArrowAlignment,
    val cta: PrimaryCta
) {
    /**
     * Each alignment carries the background drawable with the arrow already drawn in, so choosing
     * an alignment also chooses that image.
     */
    enum class ArrowAlignment(val background: DrawableResource.Id) {
        StartTop(R.drawable.background_tip_up_left.getDrawable()),
        CenterTop(R.drawable.background_tip_up.getDrawable()),
        CenterBottom(R.drawable.background_tip_down.getDrawable()),
        EndBottom(R.drawable.background_tip_down_right.getDrawable()),
    }

    data class PrimaryCta(
        val icon: DrawableState.Value,
        val action: () -> Unit,
    )

    /**
     * Accepts only a TextState.Value, not any TextState.
     */
    constructor(title: TextState.Value, backgroundColor: ColorResource.Id, cta: PrimaryCta) : this(
        title = title,
        backgroundColor = backgroundColor,
        arrowAlignment = ArrowAlignment.CenterTop,
        cta = cta
    )
}
