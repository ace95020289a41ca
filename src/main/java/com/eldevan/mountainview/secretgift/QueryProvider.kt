package com.eldevan.mountainview.secretgift

import io.reactivex.Observable

/**
 * Query.Empty is a real emitted value meaning no search, not absence.
 */
interface QueryProvider {

    /**
     * An observable that emits the [Query] used by the secret gift flow
     */
    fun getSecretGiftFlowWQuery(): Observable<Query>
}
