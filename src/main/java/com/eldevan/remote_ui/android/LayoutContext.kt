/*
 * Computes margins and paddings for rendered components, in dp and in pixels. An instance resolves
 * each edge from the component's explicit Margin and otherwise falls back to padding from
 * ComponentContext. For that padding, top depends on isFirst and bottom on isLast. The companion
 * holds context-free helpers: card margins in pixels, button paddings chosen by style and button
 * kind, group padding, and the mapping from footer style to footer context.
 */
package com.eldevan.remote_ui.android

import com.eldevan.androidktx.dpToPx
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared

data class LayoutContext(
    val context: ComponentContext,
    val isFirst: Boolean,
    val isLast: Boolean,
    val specializedRegistry: SpecializedRegistry
) {

    /**
     * Resolves edges the same way as computeMarginsInDp but returns an ExpressibleMargin, and does
     * not clamp negative values.
     */
    internal fun computeMargins(component: Component, margin: Margin?): ExpressibleMargin = ExpressibleMargin(
        bottom = margin?.bottom ?: context.verticalPadding(component, isLast, specializedRegistry),
        leading = margin?.leading ?: context.horizontalPadding(component, specializedRegistry),
        top = margin?.top ?: context.verticalPadding(component, isFirst, specializedRegistry),
        trailing = margin?.trailing ?: context.horizontalPadding(component, specializedRegistry)
    )

    fun computeMarginsInDp(component: Component, margin: Margin?): DpSpacing = DpSpacing(
        leading = margin?.leading ?: context.horizontalPadding(component, specializedRegistry),
        top = margin?.top ?: context.verticalPadding(component, isFirst, specializedRegistry),
        trailing = margin?.trailing ?: context.horizontalPadding(component, specializedRegistry),
        bottom = margin?.bottom ?: context.verticalPadding(component, isLast, specializedRegistry)
    )

    companion object {

        // Computed once, when the companion is initialised, with 16 dp on every edge.
        val defaultCardMarginsInPx = cardMarginsInPx(margin = null)

        // Each explicit edge is raised to at least minPaddingInDp before conversion. A missing
        // edge, or every edge when margin is null, uses 16 dp and ignores the minimum. Example:
        // leading 4 with minPaddingInDp 8 becomes 8 dp converted to pixels.
        fun cardMarginsInPx(
            margin: Margin?,
            minPaddingInDp: Int = 0
        ) = PxSpacing(
            leading = margin?.leading?.coerceAtLeast(minPaddingInDp)?.dpToPx()?.toInt() ?: 16.dpToPx().toInt(),
            top = margin?.top?.coerceAtLeast(minPaddingInDp)?.dpToPx()?.toInt() ?: 16.dpToPx().toInt(),
            trailing = margin?.trailing?.coerceAtLeast(minPaddingInDp)?.dpToPx()?.toInt() ?: 16.dpToPx().toInt(),
            bottom = margin?.bottom?.coerceAtLeast(minPaddingInDp)?.dpToPx()?.toInt() ?: 16.dpToPx().toInt()
        )

        fun computeButtonPaddingInDp(button: Shared.Button): DpSpacing {
            val defaultHorizontalPadding = defaultHorizontalPaddingInDp(button)
            val defaultVerticalPadding = defaultVerticalPaddingInDp(button)
            // Top is reduced by 1 dp for Floating buttons and by 2 dp otherwise, and bottom by 1
            // dp, even when the margin is explicit. DpSpacing clamps any result below zero.
            // Example: a Pill button without a margin gets top 12 - 2 = 10 and bottom 11.
            val startMargin = if (button.style == Shared.Button.Style.Floating) 1 else 2

            return DpSpacing(
                leading = button.margin?.leading ?: defaultHorizontalPadding,
                top = (button.margin?.top ?: defaultVerticalPadding) - startMargin,
                trailing = button.margin?.trailing ?: defaultHorizontalPadding,
                bottom = (button.margin?.bottom ?: defaultVerticalPadding) - 1
            )
        }

        private fun defaultHorizontalPaddingInDp(button: Shared.Button): Int {
            // The first matching case wins, so Pill and Floating get 16 whatever the button kind.
            // A Flat Content.Button gets 0, a Flat AccessoryButton gets 12, and all others get 24.
            return when {
                hasPillStyle(button) || hasFloatingStyle(button) -> 16
                hasFlatStyle(button) && isRowContentButton(button) -> 0
                hasFlatStyle(button) && isAccessoryButton(button) -> 12
                else -> 24
            }
        }

        private fun defaultVerticalPaddingInDp(button: Shared.Button): Int {
            // There is no accessory case here, so a Flat accessory button falls through to 16.
            return when {
                hasPillStyle(button) -> 12
                hasFloatingStyle(button) -> 8
                hasFlatStyle(button) && isRowContentButton(button) -> 4
                else -> 16
            }
        }

        private fun hasFlatStyle(button: Shared.Button): Boolean =
            button.style == Shared.Button.Style.Flat

        private fun hasFloatingStyle(button: Shared.Button): Boolean =
            button.style == Shared.Button.Style.Floating

        private fun hasPillStyle(button: Shared.Button): Boolean =
            button.style == Shared.Button.Style.Pill

        private fun isAccessoryButton(button: Shared.Button): Boolean =
            button is Accessory.AccessoryButton

        private fun isRowContentButton(button: Shared.Button): Boolean =
            button is Content.Button

        fun verticalGroupPadding(
            component: Component,
            specializedRegistry: SpecializedRegistry
        ): Int = when {
            // Removed margins take precedence over the card check.
            component.shouldRemoveMargins() -> 0
            component.isCard(specializedRegistry) -> 8
            else -> 16
        }

        fun footerComponentContext(footer: Screen.Footer?): ComponentContext =
            when (footer?.style) {
                // A null footer, and so a null style, maps to the Bar context.
                null,
                Screen.Footer.Style.Bar -> ComponentContext.Footer.Bar
                Screen.Footer.Style.Floating -> ComponentContext.Footer.Floating
            }
    }

}
