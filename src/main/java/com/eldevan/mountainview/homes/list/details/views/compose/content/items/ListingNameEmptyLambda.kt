package com.eldevan.mountainview.homes.list.details.views.compose.content.items

/**
 * Passed via @see [ListingName]
 */
internal object ListingNameEmptyLambda : () -> Unit {
    /**
     * Calling this has no effect.
     */
    override fun invoke() {
    }
}
