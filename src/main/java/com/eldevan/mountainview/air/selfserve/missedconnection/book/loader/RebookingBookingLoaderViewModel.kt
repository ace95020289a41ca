/*
 * The loader view model contract: no rendered state (Unit), only Effect outcomes.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingBookingLoaderViewModel : LiveDataViewModel<Unit, Effect>
