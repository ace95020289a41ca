/*
 * Wraps one replaceable LodgingCoverQuery with data-class equality and copy.
 */
package com.eldevan.mountainview.lodging.details

data class LoadedContext(
        var lodgingCoverQuery: LodgingCoverQuery
)
