/*
 * Single-method type, so a plain lambda can serve as a trackable.
 */
package com.eldevan.tracking.event

fun interface Trackable {
    fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper
}
