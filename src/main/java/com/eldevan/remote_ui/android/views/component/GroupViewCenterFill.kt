package com.eldevan.remote_ui.android.views.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

/**
 * Links the view to the center of its parent. Stretches the view to fill the parent's height,
 * but never below its wrapped content height.
 */
internal object GroupViewCenterFill : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(parent)
            // fillToConstraints stretches between the top and bottom links set by centerTo.
            // atLeastWrapContent stops it from shrinking below its content.
            height = Dimension.fillToConstraints.atLeastWrapContent
        }
    }
}
