/*
 * Fixes the generic loader view model to a Unit key, PriceFreezeOffer data and Throwable errors.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.LoaderViewModel

interface PriceFreezeOfferLoaderViewModel : LoaderViewModel<Unit, PriceFreezeOffer, Throwable, Void>
