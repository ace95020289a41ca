/*
 * Singleton constraint lambda that pins a composable to its parent's bottom and centers it
 * horizontally by linking both start and end.
 */
package com.eldevan.growth.common.views.compose

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint : (ConstrainScope) -> Unit
{
    override fun invoke(constrainBlock: ConstrainScope)
    {
        constrainBlock.bottom.linkTo(constrainBlock.parent.bottom)
        constrainBlock.start.linkTo(constrainBlock.parent.start)
        constrainBlock.end.linkTo(constrainBlock.parent.end)
    }
}
