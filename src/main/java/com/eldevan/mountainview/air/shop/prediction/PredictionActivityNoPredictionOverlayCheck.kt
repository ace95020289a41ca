/*
 * Tells whether a NoPrediction state carries no overlay, true when null.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.air.search.prediction.State

fun PredictionActivityNoPredictionOverlayCheck(it: State.NoPrediction) = it.overlay == null
