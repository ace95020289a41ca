/*
 * Gson TypeAdapterFactory base whose static create() returns its concrete subclass; @JvmStatic
 * lets Java call it on the class.
 */
package com.eldevan.payments.model

import com.google.gson.TypeAdapterFactory

abstract class PaymentsSealedClassTypeAdapterFactory: TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): PaymentsSealedClassTypeAdapterFactory {
            return SealedClassSerializable_PaymentsSealedClassTypeAdapterFactory()
        }
    }
}
