package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.LoaderViewModel

/**
 * Loader-style view model for the cover screen, adding nothing to LoaderViewModel.
 */
interface LoadLodgingCoverViewModel : LoaderViewModel
