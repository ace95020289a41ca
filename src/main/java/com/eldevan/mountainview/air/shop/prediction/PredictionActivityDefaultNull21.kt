/*
 * Returns null typed as Nothing?, fitting any nullable parameter default.
 */
package com.eldevan.mountainview.air.shop.prediction

fun PredictionActivityDefaultNull21(): Nothing? = null
