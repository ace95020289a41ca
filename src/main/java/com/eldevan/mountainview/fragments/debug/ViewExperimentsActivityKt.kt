/*
 * Builds experiment list items from the stored value, sorted by name, or an empty list when
 * nothing is stored.
 */
package com.eldevan.mountainview.fragments.debug

import com.eldevan.mountainview.utils.SavedItem

internal fun getExperiments(): List<ViewExperimentsItem> = SavedItem.Experiments
    .value.currentValue
    .orNull
    ?.experiments
    .orEmpty()
    .sortedBy { it.name }
    .map(::ViewExperimentsItem)
