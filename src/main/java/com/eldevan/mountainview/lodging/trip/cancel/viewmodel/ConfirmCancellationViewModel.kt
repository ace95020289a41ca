/*
 * Fixes the loader view model's type arguments to String, Unit and Void, with Throwable errors.
 */
package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.LoaderViewModelThrowableError

interface ConfirmCancellationViewModel : LoaderViewModelThrowableError<String, Unit, Void>
