/*
 * Exposes a Gson TypeAdapterFactory through the static create(), which returns the concrete
 * subclass that handles OnboardingScreen; subclasses must implement the abstract two-argument
 * create that Gson calls.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class GrowthOnboardingSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): GrowthOnboardingSealedClassTypeAdapterFactory {
            return SealedClassSerializable_GrowthOnboardingSealedClassTypeAdapterFactory()
        }
    }
    
    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
