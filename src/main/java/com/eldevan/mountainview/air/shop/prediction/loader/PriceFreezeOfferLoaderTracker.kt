package com.eldevan.mountainview.air.shop.prediction.loader

/**
 * Every callback is a no-op, so loader dialogs and choices record nothing.
 */
class PriceFreezeOfferLoaderTracker : PriceFreezeOfferLoaderFragment.Tracker {
    override fun trackDialog(
        cause: Throwable,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {}

    override fun trackDialogCanceled() {}

    override fun trackDialogPrimaryChoice() {}

    override fun trackDialogSecondaryChoice() {}
}
