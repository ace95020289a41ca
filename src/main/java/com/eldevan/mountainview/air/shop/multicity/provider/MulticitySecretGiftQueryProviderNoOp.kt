/*
 * Gives the multicity flow a secret gift query stream that emits only Query.Empty.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.mountainview.secretgift.Query
import com.eldevan.mountainview.secretgift.QueryProvider
import io.reactivex.Observable

class MulticitySecretGiftQueryProviderNoOp : QueryProvider {
    override fun getSecretGiftFlowWQuery(): Observable<Query> =
        Observable.just(Query.Empty)
}
