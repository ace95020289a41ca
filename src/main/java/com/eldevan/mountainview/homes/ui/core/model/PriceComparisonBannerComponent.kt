/*
 * One banner side with description and button text, plus the callback its click runs.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextState

data class PriceComparisonBannerComponent (
    val description: TextState,
    val buttonLabel: TextState,
    val onClick: () -> Unit
)
