/*
 * Holds milestone labels and steps, plus the reached and claimed step values.
 */
package com.eldevan.growth.common.api

data class MilestoneProgressBarData(
        val milestoneLabels: List<String>,
        val milestoneSteps: List<Int>,
        val reachedStep: Int,
        val claimedStep: Int
)
