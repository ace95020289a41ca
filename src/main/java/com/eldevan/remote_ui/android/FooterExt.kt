/*
 * Builds the footer's container list with thin hairline dividers inserted between containers. A
 * fold walks the content in order, carrying the output list and the previous container's
 * component. A hairline goes before a container only when both it and its predecessor need a
 * divider. The first container treats its missing predecessor as needing one.
 */
package com.eldevan.remote_ui.android

import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared

/**
 * Appended to the container's identity, so each divider's identity is derived from the container
 * it sits above.
 */
private const val FOOTER_DIVIDER_IDENTIFIER_SUFFIX = "Divider"

/**
 * Get the footer's containers with a thin hairline inserted above each container that needs a divider.
 */
fun Screen.Footer.withHairlines(): List<ComponentContainer> =
    content.fold(listOf<ComponentContainer>() to null as Component?) { (acc, previousComponent), container ->
        val needsDividerOnTopOfContainer = previousComponent?.needsDivider ?: true

        // For example, two Plain rows give hairline, row1, hairline, row2. A Card row followed by
        // a Plain row gives no hairline at all, because a Card row needs no divider.
        val newElements = if (needsDividerOnTopOfContainer && container.component.needsDivider) {
            listOf(
                ExpressibleComponentContainer(
                    component = ExpressibleComponentDecorationHairline(
                        color = null, margin = null, style = null,
                        value = Shared.Hairline.Preset.Thin, width = null,
                    ),
                    contentId = null, expansionContext = null,
                    identity = "${container.identity}/$FOOTER_DIVIDER_IDENTIFIER_SUFFIX",
                    margin = null, onAdImpression = null, onAdInsertion = null, onSeen = null,
                    onVisible = null, trackingProperties = null,
                ),
                container
            )
        } else listOf(container)

        // The current component becomes the predecessor for the next step. The .first call below
        // drops it and keeps only the list.
        acc + newElements to container.component

    }.first

/**
 * Only rows in the Plain style need a divider. Rows in Card, Flat or Outline style, and every
 * other listed type, return false. The when is used as an expression, so any new Component subtype
 * must be listed here before it compiles.
 */
private val Component.needsDivider: Boolean
    get() = when (this) {
        is Component.Row -> when (style) {
            is Component.Row.Style.Plain -> true
            is Component.Row.Style.Card,
            is Component.Row.Style.Flat,
            is Component.Row.Style.Outline -> false
        }
        is Component.Carousel,
        is Component.Decoration.Hairline,
        is Component.Group,
        is Component.Layout,
        is Component.Primary.Badge,
        is Component.Primary.BulletItem,
        is Component.Primary.Button,
        is Component.Primary.ButtonRow,
        is Component.Primary.Field,
        is Component.Primary.Illustration,
        is Component.Primary.ImageGallery,
        is Component.Primary.KDEChart,
        is Component.Primary.LineItem,
        is Component.Primary.Lottie,
        is Component.Primary.MarkdownText,
        is Component.Primary.Slider,
        is Component.Primary.SwipeButton,
        is Component.Primary.Text,
        is Component.Primary.TextArea,
        is Component.Specialize,
        is Component.ScrollSplit,
        is Component.Split,
        is Component.TimeRow,
        is Component.Wrap -> false
    }
