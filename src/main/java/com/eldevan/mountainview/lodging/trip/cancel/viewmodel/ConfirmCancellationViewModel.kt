package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.LoaderViewModel

/**
 * Adds nothing beyond LoaderViewModel; it gives the confirm step its own type.
 */
interface ConfirmCancellationViewModel : LoaderViewModel
