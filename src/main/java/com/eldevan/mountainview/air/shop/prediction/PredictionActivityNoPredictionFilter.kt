/*
 * Narrows a State to NoPrediction and yields null for any other state.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.air.search.prediction.State

fun PredictionActivityNoPredictionFilter(state: State) = state as? State.NoPrediction
