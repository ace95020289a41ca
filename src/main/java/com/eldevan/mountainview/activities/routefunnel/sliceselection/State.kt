/*
 * Holds the accept-or-deny choice together with the callbacks for selecting, confirming and
 * dismissing.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

data class State(
    val accepted: Boolean,
    val onAcceptSelected: () -> Unit,
    val onDenySelected: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit
)
