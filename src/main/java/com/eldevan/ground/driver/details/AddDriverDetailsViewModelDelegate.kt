/*
 * Holds the edit form for one driver's address, city, country code and zip code. The init block
 * takes the first driver list from the manager and, if a driver with the given id exists, seeds
 * InnerState with its stored values; otherwise nothing is enqueued and the form stays empty. Each
 * update lambda enqueues a copy of InnerState with the new text. mapState turns InnerState into
 * the bound State and offers the save CTA only once every field is filled. Saving calls editDriver
 * and, when that emits, raises SaveDriverDetails for the activity.
 */
package com.eldevan.ground.driver.details

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.model.Driver
import com.eldevan.ground.rental.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.utils.Country
import io.reactivex.Maybe

class AddDriverDetailsViewModelDelegate(driverId: String, driverManager: DriverListManager):
    BaseMviDelegate<AddDriverDetailsViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>
        get() = InnerState().asChange()

    init {
        // Load the driver whose details are being edited
        enqueue(
            driverManager.drivers.firstElement()
                .flatMap { drivers ->
                    val driver = drivers.firstOrNull { it.id == driverId }
                    if (driver == null) {
                        Maybe.empty<InnerState.() -> Change<InnerState, Effect>>()
                    } else {
                        Maybe.just<InnerState.() -> Change<InnerState, Effect>> {
                            // The editable fields start with the driver's stored values.
                            InnerState(
                                driver = driver,
                                address = driver.address,
                                city = driver.city,
                                countryCode = driver.countryCode,
                                zipCode = driver.zipCode
                            ).asChange()
                        }
                    }
                }
        )
    }

    val updateAddress: (CharSequence) -> Unit = { input ->
        enqueue { copy(address = input.toString()).asChange() }
    }
    val updateCity: (CharSequence) -> Unit = { input ->
        enqueue { copy(city = input.toString()).asChange() }
    }
    /**
     * Passing the current code lets the dialog preselect it; the chosen code comes back through
     * updateCountryCode.
     */
    val startUpdateCountry: () -> Unit = dispatch {
        withEffects(
            Effect.OpenCountrySelector(
                countries = Country.getAll(),
                currentCountryCode = countryCode,
                onSelect = updateCountryCode
            )
        )
    }
    val updateCountryCode: (CharSequence) -> Unit = { input ->
        enqueue { copy(countryCode = input.toString()).asChange() }
    }
    val updateZipCode: (CharSequence) -> Unit = { input ->
        enqueue { copy(zipCode = input.toString()).asChange() }
    }
    val onSave: () -> Unit = dispatch {
        val driver = this.driver
        if (driver != null) {
            // Fields the user left untouched keep the driver's current values
            val newDriver = driver.copy(
                address = this.address ?: driver.address,
                city = this.city ?: driver.city,
                countryCode = this.countryCode ?: driver.countryCode,
                zipCode = this.zipCode ?: driver.zipCode
            )
            // The SaveDriverDetails effect is emitted only when editDriver emits a value, so the
            // activity hears nothing until the edit result arrives.
            enqueue(
                driverManager.editDriver(newDriver)
                    .map<InnerState.() -> Change<InnerState, Effect>> {
                        { withEffects(Effect.SaveDriverDetails(newDriver)) }
                    }
            )
        }
        // The tap itself leaves the state unchanged; the save result arrives later through the
        // enqueued stream.
        asChange()
    }

    override fun mapState(innerState: InnerState) = innerState.run {
        State(
            streetAddress = EditableTextState(
                value = TextResource.Value(address.orEmpty()),
                update = updateAddress
            ),
            city = EditableTextState(
                value = TextResource.Value(city.orEmpty()),
                update = updateCity
            ),
            country = Country.getAll().find { it.code == countryCode }?.getFlagEmoji()
                .orEmpty().textValue,
            onCountryTapped = startUpdateCountry,
            zipCode = EditableTextState(
                value = TextResource.Value(zipCode.orEmpty()),
                update = updateZipCode
            ),
            cta = if (
                driver != null &&
                !address.isNullOrBlank() &&
                !city.isNullOrBlank() &&
                !countryCode.isNullOrBlank() &&
                !zipCode.isNullOrBlank()
            ) {
                Cta(R.string.save_driver_details.textValue, onSave, null)
            } else null
        )
    }

    /**
     * driver stays null until the init load finds a match; the four text fields hold the form's
     * current, possibly edited, values.
     */
    data class InnerState(
        val driver: Driver? = null,
        val address: String? = null,
        val city: String? = null,
        val countryCode: String? = null,
        val zipCode: String? = null
    )
}
