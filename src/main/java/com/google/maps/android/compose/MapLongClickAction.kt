/*
 * Forwards map long-clicks to the MapPropertiesNode's onMapLongClick callback. As an Rx Action1,
 * kind 1 wires a filter checkbox on a SelectFiltersActivity, and every other kind pushes a
 * CreditCardExpirationDateChange into a CreatePaymentMethodFragment's changes stream.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.eldevan.mountainview.booking.passengers.CreditCardExpirationDateChange
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.views.Behaviors
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnMapLongClickListener] with the context included.
 */
internal class MapLongClickAction(
    private val kind: Int,
    private val target: Any,
) : GoogleMap.OnMapLongClickListener, Action1<Any?> {
    override fun onMapLongClick(latLng: LatLng) {
        (target as MapPropertiesNode).clickListeners.onMapLongClick.invoke(latLng)
    }

    override fun call(ignore: Any?) {
        when (kind) {
            1 -> {
                with(target as SelectFiltersActivity) {
                    val filterReset = ignore as SelectFiltersActivity.BoundFilter
                    // isActive emits, for each activeFilters emission, whether the active filter
                    // equals this box's option.
                    val isActive = activeFilters.map {
                        it == filterReset.option
                    }
                    val checkboxView = filterReset.checkboxView

                    // Each click maps to the value to apply. An unchecked reset-search option
                    // yields the option itself, an option that is already current yields its
                    // unchecked value, and any other case yields its checked value.
                    filterReset.filterClickedObservable =
                        Behaviors.onClick(checkboxView).map {
                            if (!filterReset.isChecked && filterReset.option.resetSearch)
                                filterReset.option
                            else if (filterReset.currentFilter() == filterReset.option)
                                filterReset.option.unchecked
                            else
                                filterReset.option.checked
                        }
                    // distinctUntilChanged passes on only real changes, so consecutive emissions
                    // with the same state do not reset the checkbox again.
                    isActive.distinctUntilChanged().subscribe(checkboxView.checkedResetter)
                }
            }
            else -> {
                target as CreatePaymentMethodFragment
                // This branch expects the emitted value to be a String and fails on the cast
                // otherwise.
                target.changes.onNext(CreditCardExpirationDateChange(1, (ignore as String)))
            }
        }
    }
}
