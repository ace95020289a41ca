package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.common.loader.LoaderViewModel

/**
 * Type for the Koin binding; adds nothing beyond LoaderViewModel.
 */
interface ConfirmationDetailsLoaderViewModel : LoaderViewModel
