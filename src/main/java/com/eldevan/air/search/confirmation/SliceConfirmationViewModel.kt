/*
 * Ties a confirmation view model to State and to effects typed by ConfirmationType.
 */
package com.eldevan.air.search.confirmation

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SliceConfirmationViewModel<ConfirmationType> : LiveDataViewModel<State, Effect<out ConfirmationType>>
