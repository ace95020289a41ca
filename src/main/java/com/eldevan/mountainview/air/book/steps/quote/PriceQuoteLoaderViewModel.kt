package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.common.loader.LoaderViewModel

/**
 * Adds no members to LoaderViewModel. It gives the price quote loader its own type for injection.
 */
interface PriceQuoteLoaderViewModel : LoaderViewModel
