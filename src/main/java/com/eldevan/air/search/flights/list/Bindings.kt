/*
 * Holds data-binding adapters for the flight list: one shows a pluralised extra-amenities label,
 * and two set up the sort and filter header buttons from their models. Each button adapter passes
 * a null model to the shared visibility helper. Otherwise it wires the click handler and text
 * through the shared helpers, picks an emphasised or plain outlined style, and then sets
 * visibility from the loading flag.
 */
package com.eldevan.air.search.flights.list

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.airbnb.paris.extensions.style
import com.google.android.material.button.MaterialButton
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.models.FlightListHeader
import kotlin.jvm.JvmStatic

@Suppress("unused")
object Bindings {

    @BindingAdapter("moreAmenities")
    @JvmStatic
    fun moreAmenities(view: TextView, hiddenAmenitiesCount: Int?) {
        // Null and zero both hide the label; a count of 3 picks the plural form for 3 and also
        // fills the format argument with 3.
        if (hiddenAmenitiesCount == null || hiddenAmenitiesCount == 0) {
            view.isVisible = false
        } else {
            view.isVisible = true
            view.text = view.context.resources.getQuantityString(
                R.plurals.plus_more_perk, hiddenAmenitiesCount, hiddenAmenitiesCount
            )
        }
    }

    @BindingAdapter("sortButton")
    @JvmStatic
    fun sortButton(root: MaterialButton, sortButton: FlightListHeader.SortButton?) {
        if (sortButton == null) {
            com.eldevan.databinding.Bindings.visibility(root, sortButton)
        } else {
            com.eldevan.databinding.Bindings.onClick(root, sortButton.onSortTapped)
            com.eldevan.databinding.Bindings.safeText(root, sortButton.text)

            // Emphasis here comes straight from the model's flag, unlike the filters button, which
            // derives it from a count.
            if (sortButton.emphasised) {
                root.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised)
            } else {
                root.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim)
            }

            setButtonLoadingInvisibility(root, sortButton.isLoading)
        }
    }

    @BindingAdapter("filtersButton")
    @JvmStatic
    fun filtersButton(root: MaterialButton, filtersButton: FlightListHeader.FiltersButton?) {
        if (filtersButton == null) {
            com.eldevan.databinding.Bindings.visibility(root, filtersButton)
        } else {
            com.eldevan.databinding.Bindings.onClick(root, filtersButton.onFilterTapped)
            com.eldevan.databinding.Bindings.safeText(root, filtersButton.text)

            // Any applied filter count other than zero, such as 2, selects the emphasised style;
            // zero keeps the plain one.
            if (filtersButton.appliedFiltersCount == 0) {
                root.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim)
            } else {
                root.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised)
            }

            setButtonLoadingInvisibility(root, filtersButton.isLoading)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space while loading, so neighbouring
     * header views do not shift.
     */
    private fun setButtonLoadingInvisibility(root: MaterialButton, isLoading: Boolean) {
        root.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }
}
