package com.eldevan.mountainview.models.v2.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.extensions.toOption
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Observable

/**
 * Returns the variant of the first saved experiment whose variable name matches. The Option is
 * empty when nothing is saved or nothing matches.
 */
fun Experiment.VariableName.getVariant(): Option<Experiment.Variant> =
    SavedItem.Experiments.currentValue.flatMapOf { userExperiments ->
        userExperiments.experiments.firstOrNull { it.variable.name == this }?.variant
    }

/**
 * Matches on the experiment's own name, not its variable name as the VariableName overload does.
 */
fun String.getVariant(): Option<Experiment.Variant> =
    SavedItem.Experiments.currentValue.flatMapOf { userExperiments ->
        userExperiments.experiments.firstOrNull { it.name == this }?.variant
    }

/**
 * Re-evaluates on every emission of latestOption. An emission with no saved experiments maps to an
 * empty Option rather than being skipped.
 */
fun Experiment.VariableName.getObservableVariant(): Observable<Option<Experiment.Variant>> =
    SavedItem.Experiments.latestOption.map { userExperiments ->
        userExperiments.orNull?.experiments?.firstOrNull { it.variable.name == this }?.variant.toOption()
    }

/**
 * Only Named variants are compared. Any other variant kind, or no variant at all, gives false.
 */
fun Experiment.VariableName.hasVariant(variantName: Experiment.Variant.Name): Boolean =
    getVariant()
        .flatMapOf { it as? Experiment.Variant.Named }
        .map { it.name == variantName.serializedName }
        .getOrElse(false)

fun Experiment.VariableName.hasVariants(vararg variantName: Experiment.Variant.Name): Boolean =
    getVariant()
        .flatMapOf { it as? Experiment.Variant.Named }
        .map { variant -> variantName.any { it.serializedName == variant.name } }
        .getOrElse(false)

fun Experiment.VariableName.hasObservableVariant(variantName: Experiment.Variant.Name): Observable<Boolean> {
    return getObservableVariant().map { option ->
        option.orNull?.let { (it as? Experiment.Variant.Named)?.let { variant ->
            variant.name == variantName.serializedName
        }
        } ?: false
    }
}

fun Experiment.VariableName.hasObservableVariants(vararg variantName: Experiment.Variant.Name): Observable<Boolean> {
    return getObservableVariant().map { option ->
        option.orNull?.let { (it as? Experiment.Variant.Named)?.let { variant ->
            variantName.any { it.serializedName == variant.name }
        }
        } ?: false
    }
}

fun String.hasVariant(variantName: Experiment.Variant.Name): Boolean =
    getVariant()
        .flatMapOf { it as? Experiment.Variant.Named }
        .map { it.name == variantName.serializedName }
        .getOrElse(false)

/**
 * Active means the variant is Named, so other variant kinds count as inactive.
 */
fun Experiment.VariableName.isExperimentActive(): Boolean = getVariant()
    .map { it is Experiment.Variant.Named }
    .getOrElse(false)
