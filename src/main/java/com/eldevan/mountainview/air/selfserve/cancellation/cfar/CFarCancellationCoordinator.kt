/*
 * Pairs a context id with a navigator and has no behaviour of its own.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

class CFarCancellationCoordinator(
    val contextId: String,
    val navigator: CFarCancellationNavigator
)
