/*
 * Threshold for every anchor pair: a swipe must cover 90% of the distance between anchors before
 * it switches to the target.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold

@OptIn(ExperimentalMaterialApi::class)
object SwipeFractionalThreshold : (Int, Int) -> FractionalThreshold {
    override fun invoke(from: Int, to: Int): FractionalThreshold = FractionalThreshold(0.9f)
}
