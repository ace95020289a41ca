/*
 * Turns remote UI model values into Compose modifiers for sizing, margins and taps. The sizing
 * helpers map a SizeMode to one of three cases: the caller's own fill method, a percent or point
 * size, or intrinsic sizing. The margin overloads turn a Margin, a DpSpacing, or margins computed
 * by a LayoutContext into padding. performAction attaches a click handler that forwards a list of
 * actions to the callback provider.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.fillMaxHeight
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.modifier.requiredHeight
import com.eldevan.compose.modifier.requiredWidth
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.SizeUnit

/**
 * A Fixed Percent value is passed unchanged as a Float. A Fixed value with no unit counts as
 * points, and a null mode behaves like Hug.
 */
internal fun Modifier.height(mode: SizeMode?, fillMethod: Modifier.() -> Modifier): Modifier = when (mode) {
    SizeMode.Fill -> fillMethod()
    is SizeMode.Fixed -> when (mode.unit) {
        SizeUnit.Percent -> fillMaxHeight(mode.value.toFloat())
        SizeUnit.Point, null -> requiredHeight(mode.value.dp)
    }

    SizeMode.Hug, null -> height(IntrinsicSize.Min)
}

internal fun Modifier.width(mode: SizeMode?, endAligned: Boolean, fillMethod: Modifier.() -> Modifier): Modifier =
    when (mode) {
        SizeMode.Fill -> fillMethod()
        is SizeMode.Fixed -> when (mode.unit) {
            SizeUnit.Percent -> fillMaxWidth(mode.value.toFloat())
            SizeUnit.Point, null -> requiredWidth(mode.value.dp)
        }

        // A Hug width uses the minimum intrinsic width when end-aligned and the maximum intrinsic
        // width otherwise.
        SizeMode.Hug, null -> width(if (endAligned) IntrinsicSize.Min else IntrinsicSize.Max)
    }

// Missing spacing falls back to zero; each side is truncated to whole dp.
internal fun Modifier.margin(margin: DpSpacing?): Modifier = padding(
    start = (margin?.leading?.toInt() ?: 0).dp,
    top = (margin?.top?.toInt() ?: 0).dp,
    end = (margin?.trailing?.toInt() ?: 0).dp,
    bottom = (margin?.bottom?.toInt() ?: 0).dp,
)

/**
 * Unlike margin(DpSpacing?), this keeps fractional values.
 */
internal val DpSpacing.asPaddingValues: PaddingValues
    get() = PaddingValues(
        start = leading.dp,
        top = top.dp,
        end = trailing.dp,
        bottom = bottom.dp,
    )

/**
 * Margins are recomputed on every call rather than remembered.
 */
internal fun <C : Component> Modifier.margin(layoutContext: LayoutContext, item: GenericComponentContainer<C>): Modifier =
    padding(layoutContext.computeMarginsInDp(item.component, item.margin).asPaddingValues)

/**
 * A null margin leaves the modifier unchanged. Otherwise it is converted with DpSpacing.from and
 * applied through the truncating overload.
 */
fun Modifier.margin(margin: Margin?): Modifier =
    margin?.let { DpSpacing.from(it) }?.let { margin(it) } ?: this

internal fun Modifier.performAction(
    callbacks: RemoteUiCallbackProvider,
    actions: List<Deferred<Action>>?,
): Modifier = composed {
    // An empty list is still non-null, so it still makes the element clickable.
    val clickModifier = actions?.let { actionList ->
        val onClick = remember(callbacks, actionList) {
            { callbacks.perform(actionList, TrackingInteraction.tap()) }
        }
        clickable(onClick = onClick)
    }
    // With null actions no clickable is added and the receiver is returned as is.
    if (clickModifier != null) then(clickModifier) else this
}
