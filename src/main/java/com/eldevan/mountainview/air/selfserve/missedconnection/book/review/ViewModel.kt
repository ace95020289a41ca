package com.eldevan.mountainview.air.selfserve.missedconnection.book.review

import com.eldevan.air.missedconnectionrebook.book.review.RebookingFlightReviewViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel

/**
 * The review module uses this class as its ViewModelProvider key.
 */
class ViewModel: AndroidMviViewModel(null), RebookingFlightReviewViewModel
