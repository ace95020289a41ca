/*
 * Supplies the secret-gift flow query as an Observable that emits Query.Empty once and then
 * completes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.secretgift.Query
import com.eldevan.mountainview.secretgift.QueryProvider

import io.reactivex.Observable

class QueryProviderImpl : QueryProvider {

    override fun getSecretGiftFlowWQuery(): Observable<Query> = Observable.just(Query.Empty)
}
