package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.common.loader.LoaderViewModel

/**
 * Declares no members. It gives Koin a distinct type to resolve.
 */
interface LoadLodgingLocationViewModel : LoaderViewModel
