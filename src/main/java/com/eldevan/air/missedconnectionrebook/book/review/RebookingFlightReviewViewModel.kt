/*
 * Ties the review screen view model to its State and Effect types.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingFlightReviewViewModel : LiveDataViewModel<State, Effect>
