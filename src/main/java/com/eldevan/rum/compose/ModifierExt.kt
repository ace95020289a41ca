/*
 * Wraps Compose's clickable so each tap is also reported to Datadog RUM through trackClick. Two
 * overloads exist: one with default interaction handling, and one that takes a caller-supplied
 * interaction source and indication. Both resolve a label, wrap onClick, and pass the wrapped
 * action to clickable inside composed.
 */
package com.eldevan.rum.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role
import com.datadog.android.compose.trackClick

// Clickable that reports taps to RUM, labelled by overrideLabel, then onClickLabel, then "Unlabelled".
fun Modifier.rumClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    overrideLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed(inspectorInfo = NoInspectorInfo) {
    val finalLabel = overrideLabel
        ?: onClickLabel
        ?: "Unlabelled"
    // Only the RUM event uses finalLabel. clickable still receives the raw onClickLabel, so
    // overrideLabel never changes the accessibility label.
    val finalAction = trackClick(finalLabel, onClick = onClick)
    clickable(enabled, onClickLabel, role, onClick = finalAction)
}

/**
 * Same labelling and wrapping as above, but interactionSource and indication go straight through
 * to clickable.
 */
fun Modifier.rumClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    overrideLabel: String? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = NoInspectorInfo
) {
    // For example, a null overrideLabel with onClickLabel "Save" yields "Save", and both null
    // yields "Unlabelled".
    val finalLabel = overrideLabel
        ?: onClickLabel
        ?: "Unlabelled"
    val finalAction = trackClick(finalLabel, onClick = onClick)
    clickable(interactionSource, indication, enabled, onClickLabel, role, finalAction)
}
