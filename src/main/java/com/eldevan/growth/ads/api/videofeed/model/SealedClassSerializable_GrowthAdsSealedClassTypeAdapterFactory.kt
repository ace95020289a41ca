/*
 * Gives Gson the adapter for the sealed Action type. Returning null for a null gson, a null type
 * or any other raw type lets Gson try its other factories.
 */
package com.eldevan.growth.ads.api.videofeed.model

class SealedClassSerializable_GrowthAdsSealedClassTypeAdapterFactory : com.eldevan.growth.ads.api.videofeed.model.GrowthAdsSealedClassTypeAdapterFactory() {
    override fun <T> create(gson: com.google.gson.Gson?, type: com.google.gson.reflect.TypeToken<T>?): com.google.gson.TypeAdapter<T>? {
        if (gson == null || type == null) return null
        val resultSuppressingWarnings = when (type.rawType) {
            com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse.VideoPlaybackData.Action::class.java -> com.eldevan.growth.ads.api.videofeed.model.SealedClassTypeAdapter_com_eldevan_growth_ads_api_videofeed_model_PlaylistResponse_VideoPlaybackData_Action(gson)
            else -> null
        }
        // With as?, a type mismatch gives null rather than a thrown cast error.
        @Suppress("UNCHECKED_CAST")
        return resultSuppressingWarnings as? com.google.gson.TypeAdapter<T>
    }
}
