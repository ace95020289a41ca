/*
 * Ties the fare details screen's State and Effect to a LiveData-backed view model.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingFareDetailsViewModel : LiveDataViewModel<State, Effect>
