/*
 * Gson factory entry point whose create() returns the implementation that handles
 * Experiment.Variant and Experiment.Resources.
 */
package com.eldevan.experiments

import com.google.gson.TypeAdapterFactory

abstract class ExperimentsSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {

        @JvmStatic fun create(): ExperimentsSealedClassTypeAdapterFactory =
            SealedClassSerializable_ExperimentsSealedClassTypeAdapterFactory()

    }
}
