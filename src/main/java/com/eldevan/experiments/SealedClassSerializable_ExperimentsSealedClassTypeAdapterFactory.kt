/*
 * Routes Gson lookups for Experiment.Variant and Experiment.Resources to their tag-based adapters.
 * Every other type is declined by returning null, so Gson falls back to its next factory.
 */
package com.eldevan.experiments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

internal class SealedClassSerializable_ExperimentsSealedClassTypeAdapterFactory : ExperimentsSealedClassTypeAdapterFactory() {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        return when {
            gson == null || type == null -> null
            // This matches the exact raw class only, so subtypes such as Named get Gson's default
            // handling. The adapters rely on that when they call toJsonTree on a subtype, which
            // would otherwise route back into themselves.
            type.rawType == Experiment.Variant::class.java -> SealedClassTypeAdapter_com_eldevan_experiments_Experiment_Variant(gson) as TypeAdapter<T>
            type.rawType == Experiment.Resources::class.java -> SealedClassTypeAdapter_com_eldevan_experiments_Experiment_Resources(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
