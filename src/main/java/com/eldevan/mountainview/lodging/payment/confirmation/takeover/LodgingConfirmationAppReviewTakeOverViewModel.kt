/*
 * Ties the takeover view model to LiveData-backed State and Effect streams.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingConfirmationAppReviewTakeOverViewModel : LiveDataViewModel<State, Effect>
