/*
 * Groups an identifier with selection and expansion callbacks, supplied as a
 * SelectionsView.OnSelectionsChangedListener.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.SelectionsView
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice

data class ListSelectionsChangeListener(
    val identifier: String,
    val onListSelectionChanged: (String, List<SingleChoice>) -> Unit,
    val onExpanded: (Boolean) -> Unit
) : SelectionsView.OnSelectionsChangedListener
