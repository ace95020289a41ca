package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.LoaderViewModelThrowableError

/**
 * Loader state whose errors are Throwables; it adds no members.
 */
interface GuestAutoSelectionViewModel : LoaderViewModelThrowableError
