package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.LoaderViewModel

/**
 * Adds nothing beyond LoaderViewModel; it gives the details fetch its own type.
 */
interface FetchCancellationDetailsViewModel : LoaderViewModel
