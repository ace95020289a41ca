/*
 * Keeps three fixed composables that each render NavigationBarViewPreview for OS.ANDROID with a
 * style, a count and a button color scheme token. Each lambda takes a PaddingValues argument but
 * never reads it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.eldevan.remote_ui.models.components.Shared

// Shared composable content used by the navigation bar view previews.
internal object ComposableSingletonsNavigationBarView {

    /**
     * Uses a count of 5 with a border style; lambda_2 and lambda_3 both use 3.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit  = @Composable {
        NavigationBarViewPreview(OS.ANDROID, Shared.NavigationBar.Style.Border.lighterGray, 5, Shared.Button.ColorSchemeTOKEN.LightInverse)
    }

    internal val lambda_2: @Composable (PaddingValues) -> Unit  = @Composable {
        NavigationBarViewPreview(OS.ANDROID, Shared.NavigationBar.Style.Container.white, 3, Shared.Button.ColorSchemeTOKEN.DarkTinted)
    }

    internal val lambda_3: @Composable (PaddingValues) -> Unit  = @Composable {
        NavigationBarViewPreview(OS.ANDROID, Shared.NavigationBar.Style.Border.white, 3, Shared.Button.ColorSchemeTOKEN.LightInverse)
    }
}
