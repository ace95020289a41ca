/*
 * Binds the loader view-model contract to a PurchasePriceFreezeReference input, a Unit result and
 * no domain effects.
 */
package com.eldevan.remote_ui.lodging.pricefreeze.purchase

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference

internal interface PurchasePriceFreezeViewModel : LoaderViewModelThrowableError<PurchasePriceFreezeReference, Unit, Nothing> {}
