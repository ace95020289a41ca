package com.eldevan.growth.common.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_GrowthSealedClassTypeAdapterFactory :
    GrowthSealedClassTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        // Only the exact raw class matches, so the adapter's per-subclass calls go on to Gson's
        // other factories.
        return when (type.rawType) {
            TransitioningImagesData.AnimationType::class.java ->
                SealedClassTypeAdapter_com_eldevan_growth_common_api_TransitioningImagesData_AnimationType(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
