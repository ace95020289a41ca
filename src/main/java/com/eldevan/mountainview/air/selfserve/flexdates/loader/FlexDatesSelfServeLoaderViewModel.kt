/*
 * Loader view model contract whose state is Unit, so only effects carry results.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FlexDatesSelfServeLoaderViewModel : LiveDataViewModel<Unit, Effect>
