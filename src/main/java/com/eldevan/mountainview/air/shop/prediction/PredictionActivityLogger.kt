/*
 * Obtains a Logger from getLogger under the fixed name PredictionActivity.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

fun PredictionActivityLogger(): Logger = getLogger("PredictionActivity")
