/*
 * Extensions that find the variant a user is assigned for an experiment variable by matching a
 * feature flag's name against the variable's serialized name (or a raw string), and answer yes/no
 * questions about that variant. The snapshot functions read the provider's current value once. The
 * observable ones map each option the provider emits, so their answers follow later changes. The
 * boolean checks compare only Named variants and end in false when there is no flag list, no
 * matching flag, or a variant that is not Named.
 */
package com.eldevan.mountainview.models.v2.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.mountainview.extensions.toOption
import com.eldevan.mountainview.utils.Option
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable

/**
 * The first flag whose name equals the variable's serialized name is used, and later flags with
 * the same name are ignored; a null flag list yields no variant.
 */
fun Experiment.VariableName.getVariant(): Option<Experiment.Variant> =
    userExperimentProvider.currentValue.flatMapOf { userExperiments ->
        userExperiments.featureFlags?.firstOrNull { it.name == serializedName }?.toVariant()
    }

/**
 * Same lookup keyed on a raw flag name, for callers that hold only the string.
 */
fun String.getVariant(): Option<Experiment.Variant> =
    userExperimentProvider.currentValue.flatMapOf { userExperiments ->
        userExperiments.featureFlags?.firstOrNull { it.name == this }?.toVariant()
    }

/**
 * Every emission is mapped rather than filtered, so an absent value upstream becomes an empty
 * option downstream instead of being skipped.
 */
fun Experiment.VariableName.getObservableVariant(): Observable<Option<Experiment.Variant>> =
    userExperimentProvider.latestOption.map { userExperiments ->
        userExperiments.orNull?.featureFlags?.firstOrNull { it.name == serializedName }?.toVariant().toOption()
    }

/**
 * Compares the variant's name with variantName.serializedName; a missing or non-Named variant
 * falls through to false.
 */
fun Experiment.VariableName.hasVariant(variantName: Experiment.Variant.Name): Boolean =
    getVariant()
        .flatMapOf { it as? Experiment.Variant.Named }
        .map { it?.name == variantName.serializedName }
        .getOrElse(false)

/**
 * Call form of [Experiment.VariableName.hasVariant] with the variable as an argument.
 */
@JvmName("hasVariantOf")
fun hasVariant(variableName: Experiment.VariableName, variantName: Experiment.Variant.Name): Boolean =
    variableName.hasVariant(variantName)

/**
 * True when the assigned variant matches any of the given names; called with no names, any() is
 * false.
 */
fun Experiment.VariableName.hasVariants(vararg variantName: Experiment.Variant.Name): Boolean =
    getVariant()
        .flatMapOf { it as? Experiment.Variant.Named }
        .map { variant -> variantName.any { it.serializedName == variant?.name } }
        .getOrElse(false)

/**
 * Reactive form of hasVariant: each provider emission becomes true or false, with an empty option
 * or non-Named variant giving false.
 */
fun Experiment.VariableName.hasObservableVariant(variantName: Experiment.Variant.Name): Observable<Boolean> {
    return getObservableVariant().map { option ->
        option.orNull?.let { (it as? Experiment.Variant.Named)?.let { variant ->
            variant.name == variantName.serializedName
        }
        } ?: false
    }
}

/**
 * Call form of [Experiment.VariableName.hasObservableVariant] with the variable as an argument.
 */
@JvmName("hasObservableVariantOf")
fun hasObservableVariant(variableName: Experiment.VariableName, variantName: Experiment.Variant.Name): Observable<Boolean> =
    variableName.hasObservableVariant(variantName)

/**
 * Like hasVariants, but re-evaluated on each emission.
 */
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
        .map { it?.name == variantName.serializedName }
        .getOrElse(false)

/**
 * Because toVariant always builds a Named variant, this is true whenever any flag matches the
 * variable.
 */
fun Experiment.VariableName.isExperimentActive(): Boolean = getVariant()
    .map { it is Experiment.Variant.Named }
    .getOrElse(false)

/**
 * The name the server gives this variable, read from its SerializedName; a feature flag of that
 * name carries the variable's variant.
 */
private val Experiment.VariableName.serializedName: String
    get() = Experiment.VariableName::class.java.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name

/**
 * A feature flag's variant is a plain name with no resources.
 */
private fun FeatureFlag.toVariant(): Experiment.Variant = Experiment.Variant.Named(variant, null)
