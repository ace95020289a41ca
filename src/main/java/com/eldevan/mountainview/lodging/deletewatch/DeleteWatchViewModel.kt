package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.LoaderViewModelThrowableError

/**
 * Callers see only the loader contract, not the internal ViewModel class.
 */
interface DeleteWatchViewModel : LoaderViewModelThrowableError
