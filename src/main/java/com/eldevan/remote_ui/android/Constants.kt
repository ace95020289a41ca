/*
 * Named spacing values, grouped by horizontal and vertical axis, plus a shared zero. Several
 * entries alias others, such as fixedContent to cardContent, button to largeDefault and
 * floatingButton to smallDefault. Changing a base value therefore changes its aliases too.
 */
package com.eldevan.remote_ui.android

internal object Constants {
    object Horizontal {
        const val buttonPill = 16
        const val cardInset = 16
        const val button = 24
        const val floatingButton = 16
        const val cardContent = 16
        const val fixedContent = cardContent
        const val nestedCardInset = 8
        const val flatRowContentButton = 0
        const val flatAccessoryButton = 12
        const val scrollableContent = 32
    }

    object Vertical {
        const val largeDefault = 16
        const val smallDefault = 8
        const val buttonPill = 12
        const val extraSelectable = 8
        const val button = largeDefault

        const val groupCard = 8
        const val rowCard = 4
        const val nestedCard = 8

        /**
         * These equal the literal 16 and 32 that ComponentContext.verticalPadding uses for
         * selectable Section components.
         */
        const val sectionEdgeCard = largeDefault
        const val sectionEdgeFull = 32

        const val floatingButton = smallDefault
        const val floatingFooterBetween = 4

        const val flatRowContentButton = 4
    }

    const val zero = 0
}
