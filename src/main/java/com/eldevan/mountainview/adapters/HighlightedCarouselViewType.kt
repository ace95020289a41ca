/*
 * The two kinds of carousel row; their ordinals serve as RecyclerView view types.
 */
package com.eldevan.mountainview.adapters

enum class HighlightedCarouselViewType {
    Slice,
    Cta
}
