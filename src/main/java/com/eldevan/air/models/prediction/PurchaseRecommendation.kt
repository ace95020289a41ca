/*
 * Two-value recommendation for a prediction, Wait or Buy, with nothing else.
 */
package com.eldevan.air.models.prediction

enum class PurchaseRecommendation {
    Wait,
    Buy
}
