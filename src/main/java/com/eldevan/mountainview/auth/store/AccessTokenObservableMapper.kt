package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.functions.Func1

/**
 * Shared mapper: kind 0 maps to the user deletion observable for the stored access token,
 * any other kind unwraps an optional date.
 */
class AccessTokenObservableMapper(private val kind: Int) : Func1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(t: Any?): Any? {
        // Kind 0 ignores its input. Any other kind expects an Option and yields null when it is
        // empty.
        return when (kind) {
            0 -> KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
                .fetchAccessToken()
                .observable()
                .flatMap(PassportAndMonthsMapper(0) as Func1<Any?, Observable<Any?>>)
            else -> (t as Option<*>).orNull as LocalDate?
        }
    }
}
