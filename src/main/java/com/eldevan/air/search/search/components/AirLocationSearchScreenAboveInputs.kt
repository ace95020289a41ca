/*
 * Supplies composable content for an animated-visibility slot, drawing the optional remote UI
 * entry point's components above the search inputs with narrow top padding.
 */
package com.eldevan.air.search.search.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

internal class AirLocationSearchScreenAboveInputs(
    private val aboveInputsEntryPoint: RemoteUIEntryPoint?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // When the entry point is null nothing is emitted, so the slot adds no content.
        aboveInputsEntryPoint?.let {
            RemoteUIEntryPointsView(
                it.environment,
                it.components,
                modifier = Modifier.padding(top = NARROW_MARGIN)
            )
        }
    }
}
