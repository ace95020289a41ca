/*
 * One-off screen events sent alongside State, such as the RBI guideline prompt.
 */
package com.eldevan.payments.view.create

sealed class Effect {
    object Login : Effect()
    object ShowRBIGuideline : Effect()
    object AttemptLaunchCardScanOnStart : Effect()
}
