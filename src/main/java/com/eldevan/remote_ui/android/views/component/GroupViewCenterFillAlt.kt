package com.eldevan.remote_ui.android.views.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

/**
 * Links the view to the center of its parent. Stretches the view to fill the parent's height,
 * but never below its wrapped content height.
 */
internal object GroupViewCenterFillAlt : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(parent)
            // These are the same constraints as GroupViewCenterFill: the view fills the parent's
            // height but never shrinks below its content.
            height = Dimension.fillToConstraints.atLeastWrapContent
        }
    }
}
