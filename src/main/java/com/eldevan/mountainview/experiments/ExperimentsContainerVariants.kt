package com.eldevan.mountainview.experiments

import com.eldevan.mountainview.models.v2.experiments.Experiment
import com.eldevan.mountainview.utils.Option

/**
 * The old experiments' reads on the saved container: a variable's variant is the saved feature
 * flag of that name, as a Named variant without resources.
 */
fun ExperimentsContainer.getVariant(variableName: Experiment.VariableName): Option<Experiment.Variant> =
    Option.of(userExperiments.featureFlags?.firstOrNull { it.name == variableName.name }
        ?.let { Experiment.Variant.Named.create(it.variant, Experiment.Resources.NoResources.create()) })

fun ExperimentsContainer.hasVariant(variableName: Experiment.VariableName, variantName: Experiment.Variant.Name): Boolean =
    getVariant(variableName).flatMap { it.asNamed() }.map { it.name() == variantName.name }.getOrElse(false)

/**
 * True when no variant is saved for the variable.
 */
fun ExperimentsContainer.isNotInExperiment(variableName: Experiment.VariableName): Boolean =
    getVariant(variableName).isEmpty
