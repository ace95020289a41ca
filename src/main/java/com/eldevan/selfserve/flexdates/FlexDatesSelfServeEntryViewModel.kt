/*
 * A LiveData view model that exposes the flex-dates entry State and Effect stream.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FlexDatesSelfServeEntryViewModel :
    LiveDataViewModel<State, Effect>
