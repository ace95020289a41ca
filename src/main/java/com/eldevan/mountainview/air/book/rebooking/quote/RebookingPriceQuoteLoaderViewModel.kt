package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.common.loader.LoaderViewModel

/**
 * The type Koin binds; adds nothing beyond LoaderViewModel.
 */
interface RebookingPriceQuoteLoaderViewModel : LoaderViewModel
