package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModel

/**
 * Type for the Koin binding; adds nothing beyond BookingStepLoaderViewModel.
 */
interface ConfirmationDetailsLoaderViewModel :
    BookingStepLoaderViewModel<Params, ConfirmationDetailsManagerModels.ConfirmationDetails>
