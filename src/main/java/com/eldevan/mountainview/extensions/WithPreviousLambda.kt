/*
 * Shifts a pair forward, so (a, b) with c yields (b, c) and the oldest value drops out.
 */
package com.eldevan.mountainview.extensions

object WithPreviousLambda : (PreviousAndLatest<Any?>, Any?) -> Any? {
    override fun invoke(previousAndLatest: PreviousAndLatest<Any?>, nextOrPrevious: Any?): Any? =
            PreviousAndLatest(previousAndLatest.latest, nextOrPrevious)
}
