/*
 * Carousel holder for a slice card; it uses the helper's itemView as its row and keeps the helper.
 */
package com.eldevan.mountainview.viewholders

import com.eldevan.mountainview.views.SliceViewHelper

class HighlightedCarouselSliceViewHolder(val sliceViewHelper: SliceViewHelper) : HighlightedCarouselViewHolder(sliceViewHelper.itemView)
