/*
 * Implements the loader fragment's Tracker with callbacks that record nothing, so showing,
 * canceling or choosing either button of a dialog produces no tracking events.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import com.eldevan.common.loader.LoaderControlledError

class PriceFreezeOfferLoaderTracker : PriceFreezeOfferLoaderFragment.Tracker {
    /**
     * Receives the dialog texts, any of which may be null, and ignores them.
     */
    override fun trackDialog(
        error: LoaderControlledError<out Throwable>,
        title: String?,
        message: String?,
        buttonText: String?,
        otherButtonText: String?
    ) {}

    override fun trackDialogCanceled(error: LoaderControlledError<out Throwable>) {}

    override fun trackDialogPrimaryChoice(error: LoaderControlledError<out Throwable>) {}

    override fun trackDialogSecondaryChoice(error: LoaderControlledError<out Throwable>) {}
}
