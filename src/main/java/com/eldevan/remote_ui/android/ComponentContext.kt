/*
 * Describes where a component is rendered: a content area variant, header, toast, footer variant,
 * or nested inside another context. It derives pixel padding from that placement together with the
 * component's type. Nested contexts keep a parent link, and root follows the chain to the
 * outermost non-nested context. In both padding methods the first matching branch wins, so the
 * component-type exclusions listed first override every context rule below them.
 */
package com.eldevan.remote_ui.android

import androidx.annotation.Px
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.models.components.Component

sealed class ComponentContext {
    sealed class Content : ComponentContext() {
        object Horizontal : Content()
        object Section : Content()
        object Default : Content()
    }

    object Header : ComponentContext()
    object Toast : ComponentContext()

    sealed class Footer : ComponentContext() {
        object Bar : Footer()
        object Floating : Footer()
    }

    sealed class Nested(val parent: ComponentContext) : ComponentContext() {
        class Card(parent: ComponentContext) : Nested(parent)
        class Full(parent: ComponentContext) : Nested(parent)
        class ToEdge(parent: ComponentContext) : Nested(parent)
    }

    /**
     * For example, Card(Full(Section)) resolves to Section.
     */
    val root: ComponentContext
        get() = if (this is Nested) this.parent.root else this

    @Px
    fun horizontalPadding(
        component: Component,
        specializedRegistry: SpecializedRegistry
    ): Int {
        val isCard = component.isCard(specializedRegistry)
        return when {
            // Horizontal content gets 0 whatever the component is, even before the component
            // checks.
            this is Content.Horizontal -> 0
            component is Component.Decoration -> 0
            component is Component.Layout -> 0
            component is Component.Primary && component.shouldRemoveMargins() ->
                0

            this is Nested.ToEdge -> 0
            this is Footer ||
                    this is Header -> 16

            // For example, a card-style Row in Section gets 16, while a plain Text in Default gets
            // 32.
            this is Content ||
                    this is Nested.Full -> {
                if (isCard) 16 else 32
            }

            // Card components nested in a card get 8, and other components get 16.
            this is Nested.Card -> if (isCard) 8 else 16
            else -> 0
        }
    }

    @Px
    fun verticalPadding(
        component: Component,
        isSelectable: Boolean,
        specializedRegistry: SpecializedRegistry
    ): Int {
        val isCardComponent = component.isCard(specializedRegistry)
        return when {
            component is Component.Decoration -> 0
            component is Component.Layout -> 0
            component is Component.Primary && component.shouldRemoveMargins() -> 0
            this is Content.Horizontal -> 0
            // A selectable component in a floating footer skips this branch and falls through to
            // the component-type rules.
            this is Footer.Floating && !isSelectable -> 4
            // For example, a card Group that is selectable in a Section gets 16.
            this is Content.Section && isSelectable ->
                if (isCardComponent) 16 else 32

            this is Nested.Card && isCardComponent ->
                8

            this is Nested.Card && !isSelectable && component.isBackgroundSelectable(
                specializedRegistry
            ) ->
                8

            // Every other nested case gets 0, so the component-based values below apply only to
            // non-nested contexts.
            this is Nested -> 0
            // These card checks must come before the general Row and Group branch, which would
            // otherwise give 16.
            component is Component.Row && isCardComponent -> 4
            component is Component.Group && isCardComponent -> 8
            component is Component.Primary ||
                    component is Component.Decoration ||
                    component is Component.Split -> 8

            component is Component.Row ||
                    component is Component.Group -> 16

            else -> 0
        }
    }
}
