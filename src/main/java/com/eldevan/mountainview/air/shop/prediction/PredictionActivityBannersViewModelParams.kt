/*
 * Builds a Koin parameter list carrying only the shop banners qualifier.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.mountainview.air.shop.shopBannersQualifier

import org.koin.core.parameter.parametersOf

fun PredictionActivityBannersViewModelParams() = parametersOf(shopBannersQualifier)
