/*
 * Loaded is the takeover's only state: three display strings plus the continue and dismiss
 * callbacks.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

import kotlin.Unit

sealed class State {
    data class Loaded(
        val takeOverTitle: String,
        val takeOverBody: String,
        val takeOverCTAText: String,
        val continueAction: () -> Unit,
        val dismissAction: () -> Unit
    ): State()
}
