/*
 * Places a constrained element directly beneath titleRef and fits it horizontally between the
 * parent's start and imageRef's start, with every margin zero.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferralsBannerTitleConstraint(
        private val titleRef: ConstrainedLayoutReference,
        private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleRef.bottom)
            // Bias 0 keeps the element flush with the parent's start when it is narrower than the
            // span up to imageRef.
            linkTo(
                    start = parent.start,
                    end = imageRef.start,
                    startMargin = 0.dp,
                    endMargin = 0.dp,
                    startGoneMargin = 0.dp,
                    endGoneMargin = 0.dp,
                    bias = 0f
            )
        }
    }

}
