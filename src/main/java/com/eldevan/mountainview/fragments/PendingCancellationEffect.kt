/*
 * Defines the one-off effects a pending-cancellation screen can emit.
 */
package com.eldevan.mountainview.fragments

sealed class PendingCancellationEffect {
    object OnDismiss : PendingCancellationEffect()
}
