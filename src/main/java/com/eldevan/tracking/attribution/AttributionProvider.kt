package com.eldevan.tracking.attribution

import io.reactivex.Observable

/**
 * Both result cases need handling; finding no details yields Unavailable.
 */
interface AttributionProvider {
    /**
     * @return Observable that returns [AttributionResult.Available] if attribution details were
     *     found, and [AttributionResult.Unavailable] if no attribution details were found.
     */
    fun attributionDetails(): Observable<AttributionResult>
}
