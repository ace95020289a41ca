/*
 * Wraps one Experiment as a debug list row. Display strings are computed once at construction, and
 * validItem filters rows by search text and by whether the variable is known.
 */
package com.eldevan.mountainview.fragments.debug

import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.experiments.Experiment

data class ViewExperimentsItem(val experiment: Experiment) {

    val title = experiment.name.getTextValue()
    /**
     * This is false only for the UnknownMember variable, which validItem then hides when
     * onlySupported is set.
     */
    val validVariable = experiment.variable.name != Experiment.VariableName.UnknownMember
    /**
     * For an unknown variable, takeIf yields null, so getHtmlValue receives null instead of a
     * label.
     */
    val variable = experiment.variable.name.takeIf { validVariable }?.name?.let {
        "<b>Variable :</b> $it"
    }.getHtmlValue()

    val variantName: String = when (val variant = experiment.variant) {
        is Experiment.Variant.Named -> variant.name
        is Experiment.Variant.Control -> "Control"
        is Experiment.Variant.Unknown -> "Unknown"
    }

    val variant = "<b>Variant :</b> $variantName".getHtmlValue()

    /**
     * An empty query matches every row that passes the supported check. A query of "cont" matches
     * any Control variant through variantName.
     */
    fun validItem(query: String, onlySupported: Boolean): Boolean {
        return if (onlySupported && !validVariable) false else {
            experiment.name.contains(query, ignoreCase = true)
                    || variantName.contains(query, ignoreCase = true)
                    || experiment.variable.name.name.contains(query, ignoreCase = true)
        }
    }
}
