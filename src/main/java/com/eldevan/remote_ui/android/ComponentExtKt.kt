/*
 * Maps each component model to the layout resource used to render it. The when is used as a value
 * with no top-level else, so the compiler requires every component subtype to be covered, and a
 * new subtype will not compile until it gets a layout. Most subtypes map to one fixed layout. A
 * few choose by nested data: KDE charts and sliders choose by range or single selection, and
 * button rows choose by style and a scrolling flag.
 */
package com.eldevan.remote_ui.android

import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Shared

fun Component.layoutId(): Int {
    // The nested whens also have no else branch, except in ButtonRow, so each selection kind and
    // decoration subtype needs its own layout.
    return when (this) {
        is Component.Primary -> when (this) {
            is Component.Primary.Badge -> R.layout.item_primary_badge_compose
            is Component.Primary.Button -> R.layout.item_primary_button_compose
            is Component.Primary.Field -> R.layout.item_primary_field_compose
            is Component.Primary.ImageGallery -> R.layout.item_primary_imagegallery
            is Component.Primary.Illustration -> R.layout.item_primary_illustration_compose
            is Component.Primary.LineItem -> R.layout.item_primary_lineitem_compose
            is Component.Primary.BulletItem -> R.layout.item_primary_bulletitem_compose
            is Component.Primary.KDEChart -> when (this.selection) {
                is Component.Primary.KDEChart.Selection.RangeSelection -> R.layout.item_primary_kdechart_range_slider
                is Component.Primary.KDEChart.Selection.SingleSelection -> R.layout.item_primary_kdechart_simple_slider
            }

            is Component.Primary.ButtonRow -> when (val style = style) {
                is Component.Primary.ButtonRow.ButtonRowStyle.Secondary -> {
                    // Only a Secondary style with shouldScroll set gets the scrolling row. A
                    // Secondary style without it, and every other style, use the static row
                    // layout.
                    when {
                        style.shouldScroll -> R.layout.item_button_row_scroll
                        else -> R.layout.item_button_row_static
                    }
                }

                else -> R.layout.item_button_row_static
            }

            is Component.Primary.Lottie -> R.layout.item_primary_lottie
            is Component.Primary.MarkdownText -> R.layout.item_primary_markdown_text_compose
            is Component.Primary.Slider -> when (this.selection) {
                is Shared.SliderSelection.RangeSelection -> R.layout.item_primary_slider_range_selection
                is Shared.SliderSelection.SingleSelection -> R.layout.item_primary_slider_single_selection
            }

            is Component.Primary.SwipeButton -> R.layout.item_primary_swipe_button_compose
            is Component.Primary.Text -> R.layout.item_primary_text_compose
            is Component.Primary.TextArea -> R.layout.item_primary_textarea_compose
        }

        is Component.Split -> R.layout.item_split_compose
        is Component.Decoration -> when (this) {
            is Component.Decoration.Hairline -> R.layout.item_decoration_hairline
        }

        is Component.Group -> R.layout.item_group_compose
        is Component.Row -> R.layout.item_row_compose
        is Component.Specialize -> R.layout.item_specialized_component_compose
        is Component.Wrap -> R.layout.item_wrap_compose
        is Component.Layout -> R.layout.item_layout
        is Component.ScrollSplit -> R.layout.item_scroll_split_compose
        is Component.Carousel -> R.layout.item_carousel_compose
        is Component.TimeRow -> R.layout.item_time_row
    }
}
