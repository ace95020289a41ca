/*
 * Fixes the throwable-error loader view model's type arguments to Unit, PriceQuoteAction and
 * Nothing.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.common.loader.LoaderViewModelThrowableError

internal interface SelfServeCancelLoaderViewModel :
    LoaderViewModelThrowableError<Unit, SelfServeCancelLoaderViewModelDelegate.PriceQuoteAction, Nothing>
