/*
 * Pins a view to its parent's start edge and links its top and bottom to the parent's, setting no
 * size.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.constraintlayout.compose.ConstrainScope

internal object GroupViewLinkNoHeight : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
