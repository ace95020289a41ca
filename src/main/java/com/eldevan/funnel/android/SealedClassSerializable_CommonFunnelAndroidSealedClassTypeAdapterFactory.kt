/*
 * Gson factory that returns the tagged adapter for GetAppTargetResponse and returns null for every
 * other type, so Gson moves on to its other factories.
 */
package com.eldevan.funnel.android

internal class SealedClassSerializable_CommonFunnelAndroidSealedClassTypeAdapterFactory :
    CommonFunnelAndroidSealedClassTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>?): com.google.gson.TypeAdapter<T>? {
        val rawType: Class<T> = type?.rawType as? Class<T> ?: return null

        @Suppress("RemoveExplicitTypeArguments")
        val adapter = when (rawType) {
            // Only the exact sealed class matches, so a request for Found or NotFound itself gets
            // null here.
            com.eldevan.funnel.android.GetAppTargetResponse::class.java -> SealedClassTypeAdapter_com_eldevan_funnel_android_GetAppTargetResponse(
                gson
            )
            else -> null
        }

        return (adapter as? com.google.gson.TypeAdapter<T>)
    }
}
