/*
 * An internal implementation of the experiments interface that adds no members of its own.
 */
package com.eldevan.air.promotions

internal class AirPromotionsExperimentsImpl: AirPromotionsExperiments
