/*
 * Singleton constraint lambda that pins a composable to its parent's top and centers it
 * horizontally by linking both start and end.
 */
package com.eldevan.growth.common.views.compose

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopConstraint : (ConstrainScope) -> Unit
{
    override fun invoke(constrainBlock: ConstrainScope)
    {
        constrainBlock.top.linkTo(constrainBlock.parent.top)
        constrainBlock.start.linkTo(constrainBlock.parent.start)
        constrainBlock.end.linkTo(constrainBlock.parent.end)
    }
}
