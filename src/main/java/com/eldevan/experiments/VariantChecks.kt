package com.eldevan.experiments

import com.eldevan.mountainview.models.v2.experiments.hasVariant as hasSavedVariant
import com.eldevan.mountainview.models.v2.experiments.isExperimentActive as isSavedExperimentActive

/**
 * True only when the user's saved experiments give this variable the Named variant [variantName].
 */
fun Experiment.VariableName.hasVariant(variantName: Experiment.Variant.Name): Boolean =
    hasSavedVariant(variantName)

/**
 * Call form of [Experiment.VariableName.hasVariant].
 */
@JvmName("hasVariantOf")
fun hasVariant(variableName: Experiment.VariableName, variantName: Experiment.Variant.Name): Boolean =
    variableName.hasVariant(variantName)

/**
 * True when the user's saved experiments give this variable any Named variant.
 */
fun Experiment.VariableName.isExperimentActive(): Boolean = isSavedExperimentActive()
