/*
 * One banner option: its title and button text.
 */
package com.eldevan.mountainview.homes.cross.sell.model

data class PriceComparisonBannerComponent(
    val title: String,
    val buttonLabel: String,
)
