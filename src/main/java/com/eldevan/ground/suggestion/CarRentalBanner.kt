/*
 * Holds a banner's title and subtitle texts plus its click callback.
 */
package com.eldevan.ground.suggestion

import com.eldevan.databinding.TextState

data class CarRentalBanner(val title: TextState, val subtitle: TextState, val onBannerClicked: () -> Unit)
