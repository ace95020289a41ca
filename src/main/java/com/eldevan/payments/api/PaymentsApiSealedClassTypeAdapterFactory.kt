/*
 * Abstract Gson TypeAdapterFactory whose static create() returns the concrete
 * SealedClassSerializable_ subclass, so callers never name that subclass.
 */
package com.eldevan.payments.api

import com.google.gson.TypeAdapterFactory

abstract class PaymentsApiSealedClassTypeAdapterFactory : TypeAdapterFactory {

    companion object {
        @JvmStatic
        fun create(): PaymentsApiSealedClassTypeAdapterFactory {
            return SealedClassSerializable_PaymentsApiSealedClassTypeAdapterFactory()
        }
    }
}
