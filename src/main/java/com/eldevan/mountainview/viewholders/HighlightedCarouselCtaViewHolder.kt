/*
 * Carousel holder for a call-to-action card; it uses the helper's itemView as its row and keeps
 * the helper.
 */
package com.eldevan.mountainview.viewholders

import com.eldevan.mountainview.adapters.HighlightedCarouselCtaViewHelper

class HighlightedCarouselCtaViewHolder(val ctaViewHelper: HighlightedCarouselCtaViewHelper) : HighlightedCarouselViewHolder(ctaViewHelper.itemView)
