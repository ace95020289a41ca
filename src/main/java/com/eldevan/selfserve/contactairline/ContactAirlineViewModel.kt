/*
 * Contact-airline view model contract whose state and effect streams ContactAirlineActivity
 * observes.
 */
package com.eldevan.selfserve.contactairline

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ContactAirlineViewModel : LiveDataViewModel<State, Effect>
