/*
 * Places a constrained element directly beneath subtitleRef and fits it horizontally between the
 * parent's start and imageRef's start, with every margin zero.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferralsBannerSubtitleConstraint(
        private val subtitleRef: ConstrainedLayoutReference,
        private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(subtitleRef.bottom)
            // Bias 0 pins the element to the start side when it is narrower than the space between
            // the two anchors.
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
