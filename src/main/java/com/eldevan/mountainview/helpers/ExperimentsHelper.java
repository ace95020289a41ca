/*
 * Resolves the text an experiment variant supplies for a variable, reading the stored experiments
 * and falling back to a caller-supplied default.
 */
package com.eldevan.mountainview.helpers;

import com.eldevan.mountainview.experiments.ExperimentsContainerVariantsKt;
import com.eldevan.mountainview.models.v2.experiments.Experiment;
import com.eldevan.mountainview.utils.SavedItem;

import rx.functions.Func0;

public class ExperimentsHelper {

    public static String getText(final Experiment.VariableName experimentName,
                                 Func0<String> defaultValueOf) {
        // Named variants with text resources yield that text, and named variants with no resources
        // yield an empty string; other resource kinds, unnamed variants and missing variants fall
        // back to defaultValueOf.
        return SavedItem.Experiments.getValue().getCurrentValue()
                .flatMap(experiments -> ExperimentsContainerVariantsKt.getVariant(experiments, experimentName))
                .flatMap(Experiment.Variant::asNamed)
                .flatMap(v -> v.resources().asText().map(Experiment.Resources.Text::value)
                        .orElse(() -> v.resources().asNoResources().map(n -> "")))
                .getOrElse(defaultValueOf);
    }
}
