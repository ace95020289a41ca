/*
 * Constraint lambda that stacks a composable under a title reference and keeps it within the
 * title's horizontal bounds.
 */
package com.eldevan.growth.common.views.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowTitleConstraint(private val titleTxt: ConstrainedLayoutReference) : (ConstrainScope) -> Unit
{
    override fun invoke(constrainBlock: ConstrainScope)
    {
        constrainBlock.top.linkTo(titleTxt.bottom)
        // Linking both start and end to the title centers this item within the title's span, not
        // the parent's.
        constrainBlock.start.linkTo(titleTxt.start)
        constrainBlock.end.linkTo(titleTxt.end)
    }
}
