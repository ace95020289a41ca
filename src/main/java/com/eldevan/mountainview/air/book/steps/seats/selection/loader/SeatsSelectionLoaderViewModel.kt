package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.common.loader.LoaderViewModel

/**
 * Type the Koin module binds; adds nothing beyond LoaderViewModel.
 */
interface SeatsSelectionLoaderViewModel : LoaderViewModel
