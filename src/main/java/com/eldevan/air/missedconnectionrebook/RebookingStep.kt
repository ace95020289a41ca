/*
 * Numbers a step within a total that defaults to 3, so RebookingStep(2) means step 2 of 3.
 */
package com.eldevan.air.missedconnectionrebook

data class RebookingStep(
    val stepNumber: Int,
    val total: Int = 3,
)
