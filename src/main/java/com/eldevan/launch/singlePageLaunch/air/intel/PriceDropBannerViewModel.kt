/*
 * Banner view model contract, whose state and effect streams the fragment observes.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDropBannerViewModel : LiveDataViewModel<State, Effect>
