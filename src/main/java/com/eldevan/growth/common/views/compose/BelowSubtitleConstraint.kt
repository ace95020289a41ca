/*
 * Reusable ConstraintLayout constraint lambda that places a composable directly beneath a given
 * subtitle reference.
 */
package com.eldevan.growth.common.views.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowSubtitleConstraint(private val subtitleTxt: ConstrainedLayoutReference) : (ConstrainScope) -> Unit
{
    override fun invoke(constrainBlock: ConstrainScope)
    {
        constrainBlock.top.linkTo(subtitleTxt.bottom)
        // Bias 0.5 centers the item across the full parent width, not between the subtitle's own
        // edges.
        constrainBlock.centerHorizontallyTo(constrainBlock.parent, 0.5f)
    }
}
