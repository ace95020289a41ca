/*
 * Adapts legacy layout-content Lottie, Slider and Toggle models into the component models that the
 * legacy renderers expect, then draws them. The Lottie and Slider paths share three steps. First,
 * field values are copied into a primary model. Next, that model is wrapped in a container with a
 * fixed identity and every optional hook set to null, and a horizontal layout context is built
 * from the environment's registry. Finally, the container is narrowed to the matching typed
 * component and rendered. Toggle skips the container and chooses a renderer by its style.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.legacy.LegacyLottieView
import com.eldevan.remote_ui.android.views.component.legacy.LegacySliderView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryToggle
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLottie
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySlider
import com.eldevan.remote_ui.models.components.Shared

@Composable
internal fun LegacyLottieWrapperView(lottie: Component.Layout.Content.Lottie, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    // Carries every field of the legacy Lottie into the primary model, so the renderer sees the
    // same source, colors, tap and aspect ratio.
    val mappedLottie = ExpressibleComponentPrimaryLottie(
        colors = lottie.colors,
        highlight = lottie.highlight,
        source = lottie.source,
        part = lottie.part,
        completion = lottie.completion,
        textLookup = lottie.textLookup,
        contentId = lottie.contentId,
        aspectRatio = lottie.aspectRatio,
        tap = lottie.tap
    )

    // Identity is the constant "legacy-lottie", and the margin, tracking, visibility and ad
    // callbacks are all null, so none of those hooks are attached.
    val container = ExpressibleComponentContainer(
        component = mappedLottie,
        contentId = null,
        expansionContext = null,
        identity = "legacy-lottie",
        margin = null,
        onAdImpression = null,
        onAdInsertion = null,
        onSeen = null,
        onVisible = null,
        trackingProperties = null,
    )

    // The environment's specialized registry is passed through, so the legacy view resolves
    // against the same registry as the surrounding screen.
    val layoutContext = LayoutContext(
        ComponentContext.Content.Horizontal, false, false, environment.specializedRegistry
    )

    // If narrowing to a Lottie-typed container yields null, the elvis returns Unit and nothing is
    // drawn.
    return container.asTypeOfComponent<Component.Primary.Lottie>(mappedLottie)?.let { cont ->
        LegacyLottieView(
            cont,
            environment.dataBindingComponent,
            layoutContext, modifier
        )
    } ?: Unit
}

@Composable
internal fun LegacySliderWrapperView(slider: Component.Layout.Content.Slider, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    val mappedSlider = ExpressibleComponentPrimarySlider(
        discrete = slider.discrete,
        max = slider.max,
        min = slider.min,
        selection = slider.selection,
        tintColor = slider.tintColor,
        contentId = slider.contentId
    )

    // Mirrors the Lottie container, with the identity "legacy-slider" and no optional hooks.
    val container = ExpressibleComponentContainer(
        component = mappedSlider,
        contentId = null,
        expansionContext = null,
        identity = "legacy-slider",
        margin = null,
        onAdImpression = null,
        onAdInsertion = null,
        onSeen = null,
        onVisible = null,
        trackingProperties = null,
    )

    val layoutContext = LayoutContext(
        ComponentContext.Content.Horizontal, false, false, environment.specializedRegistry
    )

    // Same null rule as the Lottie path: a failed narrowing renders nothing.
    return container.asTypeOfComponent<Component.Primary.Slider>(mappedSlider)?.let { cont ->
        LegacySliderView(
            cont,
            environment.dataBindingComponent,
            layoutContext, modifier
        )
    } ?: Unit
}

@Composable
internal fun LegacyToggleWrapperView(toggle: Component.Layout.Content.Toggle, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    // The caller's modifier is applied once, to this Box, and the toggle is pinned to the
    // top-start corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val mappedToggle = ExpressibleAccessoryAccessoryToggle(toggle.action, toggle.selected, toggle.style)

        // Style alone picks the renderer, while the action and selected state travel inside the
        // mapped model, so both branches get identical data.
        when (mappedToggle.style) {
            Shared.Toggle.Style.Toggle -> AccessoryToggle(
                accessory = mappedToggle,
                environment = environment
            )
            Shared.Toggle.Style.Checkbox -> AccessoryToggleCheckbox(
                accessory = mappedToggle,
                environment = environment
            )
        }
    }
}
