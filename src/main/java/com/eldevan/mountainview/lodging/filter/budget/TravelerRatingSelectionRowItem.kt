/*
 * Groups a title, subtitle and the ordered traveler-rating options into one filter row.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.TextState

data class TravelerRatingSelectionRowItem(val title: TextState,
                                          val subtitle: TextState,
                                          val travelerRatingSelectionItems: List<TravelerRatingSelectionItem>
)
