/*
 * Singleton constraint lambda that centers a composable on both axes within its ConstraintLayout
 * parent, with bias 0.5 on each.
 */
package com.eldevan.growth.common.views.compose

import androidx.constraintlayout.compose.ConstrainScope

object CenterInParentConstraint : (ConstrainScope) -> Unit
{
    override fun invoke(constrainBlock: ConstrainScope)
    {
        constrainBlock.centerVerticallyTo(constrainBlock.parent, 0.5f)
        constrainBlock.centerHorizontallyTo(constrainBlock.parent, 0.5f)
    }
}
