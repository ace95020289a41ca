/*
 * Holds what one listing tile in a cross-sell carousel needs to render, plus callbacks for clicks,
 * views and image-load failures.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesImagePM

/**
 * Equality and copy include the three lambdas, which compare by reference.
 */
data class CrossSellCarouseTile(
    val id: String,
    val image: HomesImagePM,
    val name: TextState,
    val isPreferredHost: Boolean,
    val description: TextState,
    val price: TextState,
    val oldPrice: TextState,
    val discount: TextState,
    val isAvailable: Boolean,
    val onItemClicked: () -> Unit,
    val onItemViewed: () -> Unit,
    val onImageFailed: (name: String, exception: Throwable) -> Unit,
)
