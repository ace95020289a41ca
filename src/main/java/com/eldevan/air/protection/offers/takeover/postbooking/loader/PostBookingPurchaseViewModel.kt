/*
 * Loader contract: Unit input, purchase result, Throwable errors, and no effects.
 */
package com.eldevan.air.protection.offers.takeover.postbooking.loader

import com.eldevan.common.loader.LoaderViewModel

internal interface PostBookingPurchaseViewModel : LoaderViewModel<Unit, PostBookingPurchaseResult, Throwable, Nothing>
