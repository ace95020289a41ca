package com.eldevan.remote_ui.lodging.pricefreeze.purchase

import com.eldevan.common.loader.LoaderViewModel

/**
 * Adds nothing to LoaderViewModel; it gives this screen its own type.
 */
internal interface PurchasePriceFreezeViewModel : LoaderViewModel {}
