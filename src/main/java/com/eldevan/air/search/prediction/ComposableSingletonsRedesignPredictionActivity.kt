/*
 * Re-exposes the five content lambdas under numbered names, each holding the same value.
 */
package com.eldevan.air.search.prediction

val `lambda-1` = CancelIconContent
val `lambda-2` = FiltersContent
val `lambda-3` = ViewFlightsContent
val `lambda-4` = PriceFreezeContent
val `lambda-5` = ShareButtonContent
