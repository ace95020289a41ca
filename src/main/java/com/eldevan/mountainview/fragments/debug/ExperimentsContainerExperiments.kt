package com.eldevan.mountainview.fragments.debug

import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.experiments.ExperimentsContainer
import com.google.gson.annotations.SerializedName

/**
 * The saved feature flags as experiments: a flag's name is the experiment's name and tracking
 * name, its variable is the VariableName the server sends under that name (UnknownMember if none)
 * and its variant is a Named variant without resources.
 */
internal val ExperimentsContainer.experiments: List<Experiment>
    get() = userExperiments.featureFlags.orEmpty().map { flag ->
        Experiment(
            name = flag.name,
            trackingName = flag.name,
            variable = Experiment.Variable(
                Experiment.VariableName.values().firstOrNull { it.serializedName == flag.name }
                    ?: Experiment.VariableName.UnknownMember
            ),
            variant = Experiment.Variant.Named(flag.variant, null)
        )
    }

private val Experiment.VariableName.serializedName: String
    get() = Experiment.VariableName::class.java.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name
