/*
 * Retrofit asks this factory for an adapter for each service method's return type. The factory
 * delegates to the stock RxJava 2 factory and wraps any adapter it returns. At adapt time the
 * wrapper reads the request's method and URL, lets the delegate build the reactive type, and
 * attaches an error handler that matches that exact type. The response type passes through
 * unchanged, so Retrofit's converters see the same body type.
 */
package com.eldevan.mountainview.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps the adapters of [RxJava2CallAdapterFactory] so that errors of the adapted stream are passed
 * through [processNetworkErrors] together with the request's method and URL.
 */
class EnhancedRxJava2CallAdapterFactory : CallAdapter.Factory() {

    /**
     * Created with create(), so the adapted streams run synchronously on the subscribing thread
     * and have no default scheduler.
     */
    private val parent: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null here means the delegate rejected the return type, which lets Retrofit try its
        // next factory. Wrapping only non-null results keeps that behaviour.
        return parent.get(returnType, annotations, retrofit)?.let { EnhancedRxJava2CallAdapter(it) }
    }

    class EnhancedRxJava2CallAdapter<R>(private val callAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {
        override fun adapt(call: Call<R>): Any? {
            val requestUrl = call.request().url
            // Built once per adapt call, so every error from this stream carries the same method
            // and URL text.
            val errorWithContext = "Call failed for ${call.request().method} / $requestUrl"

            // An error dropped by processNetworkErrors ends the stream quietly; a Single cannot be empty, so it never emits.
            return when (val adaptedObject = callAdapter.adapt(call)) {
                is Flowable<*> -> adaptedObject.onErrorResumeNext { throwable: Throwable ->
                    processNetworkErrors(throwable, errorWithContext, requestUrl)?.let { Flowable.error<Nothing>(it) } ?: Flowable.empty<Nothing>()
                }
                is Observable<*> -> adaptedObject.onErrorResumeNext { throwable: Throwable ->
                    processNetworkErrors(throwable, errorWithContext, requestUrl)?.let { Observable.error<Nothing>(it) } ?: Observable.empty<Nothing>()
                }
                is Maybe<*> -> adaptedObject.onErrorResumeNext { throwable: Throwable ->
                    processNetworkErrors(throwable, errorWithContext, requestUrl)?.let { Maybe.error<Nothing>(it) } ?: Maybe.empty<Nothing>()
                }
                is Single<*> -> adaptedObject.onErrorResumeNext { throwable: Throwable ->
                    processNetworkErrors(throwable, errorWithContext, requestUrl)?.let { Single.error<Nothing>(it) } ?: Single.never<Nothing>()
                }
                is Completable -> adaptedObject.onErrorResumeNext { throwable ->
                    processNetworkErrors(throwable, errorWithContext, requestUrl)?.let { Completable.error(it) } ?: Completable.complete()
                }
                else -> adaptedObject
            }
        }

        /**
         * Delegated so Retrofit converts the body into the type the wrapped adapter expects.
         */
        override fun responseType(): Type = callAdapter.responseType()
    }
}
