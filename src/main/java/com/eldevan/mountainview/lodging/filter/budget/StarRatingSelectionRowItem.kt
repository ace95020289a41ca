/*
 * Groups a title, subtitle and the ordered star-rating options into one filter row.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.TextState

data class StarRatingSelectionRowItem(val title: TextState,
                                      val subtitle: TextState,
                                      val starRatingSelectionItems: List<StarRatingSelectionItem>
)
