/*
 * Gives Gson the polymorphic adapter only for OnboardingScreen itself, built around the supplied
 * Gson; any other type, subclasses included, or a null argument returns null, so Gson consults its
 * other factories.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_GrowthOnboardingSealedClassTypeAdapterFactory :
    GrowthOnboardingSealedClassTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        return when {
            gson != null && type != null -> {
                when (type.rawType) {
                    OnboardingScreen::class.java -> {
                        // The unchecked cast rests on the rawType match above.
                        SealedClassTypeAdapter_com_eldevan_growth_onboarding_api_OnboardingScreen(
                            gson
                        ) as TypeAdapter<T>
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
