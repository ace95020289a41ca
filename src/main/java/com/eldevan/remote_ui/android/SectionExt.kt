/*
 * Builds the component list a screen section renders and picks its rendering context from the
 * section's style. hasTrailingHairline decides whether a divider should follow the section, and
 * componentContainers applies that decision by appending a synthetic divider container.
 */
package com.eldevan.remote_ui.android

import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared

/**
 * Return a list of [ComponentContainer] for the current [Screen.Section].
 *
 * When [hasTrailingHairline] is true
 * a divider hairline is appended to the list
 */
fun Screen.Section.componentContainers(hasTrailingHairline: Boolean): List<ComponentContainer> =
    if (hasTrailingHairline) {
        // The appended container uses the Divider hairline preset and the string "_divider". The
        // plus operator yields a new list, so content itself is left unchanged.
        content + ExpressibleComponentContainer(
            ExpressibleComponentDecorationHairline(
                null,
                null,
                null,
                Shared.Hairline.Preset.Divider,
                null
            ),
            null,
            null,
            "_divider",
            null,
            null,
            null,
            null,
            null,
            null
        )
    } else content

/**
 * Only Default-styled sections that are not last get a divider. For example, three Default
 * sections produce dividers after the first two but not after the third.
 */
fun Screen.Section.hasTrailingHairline(isLastSection: Boolean) =
    style == Screen.Section.Style.Default && isLastSection.not()

fun Screen.Section.context(): ComponentContext = when (style) {
    null -> ComponentContext.Content.Default
    Screen.Section.Style.Default -> ComponentContext.Content.Section
}
