package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details

import com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel

/**
 * The details module uses this class as its ViewModelProvider key.
 */
class ViewModel: AndroidMviViewModel(null), RebookingFlightDetailsViewModel
