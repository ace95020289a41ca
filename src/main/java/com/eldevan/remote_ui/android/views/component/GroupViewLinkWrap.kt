/*
 * Pins a view to its parent's start edge, links its top and bottom to the parent's, and sizes its
 * height to its content.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object GroupViewLinkWrap : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Both vertical edges are linked, so a view shorter than its parent sits between them.
            height = Dimension.wrapContent
        }
    }
}
