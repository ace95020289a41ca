/*
 * Backs a driver-picking screen. Two streams from the driver list manager and the user callbacks
 * are each enqueued as a function from the previous InnerState to a Change, and mapState turns the
 * current InnerState into the rendered State. The default-driver stream only fills an empty
 * selection. The drivers stream replaces the list and drops a selection that is no longer in it.
 * Checking a row toggles the selection, while the edit, add and continue actions only emit
 * effects.
 */
package com.eldevan.mountainview.ground.driver.select

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.select.Effect
import com.eldevan.ground.driver.select.State
import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.traveler.SelectionMode
import com.eldevan.utils.Option

class SelectDriverViewModelDelegate(
    val selectionMode: SelectionMode,
    driverListManager: DriverListManager
) : BaseMviDelegate<SelectDriverViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A null drivers value means no list has arrived yet, and the drivers stream relies on that to
     * raise EmptyDriverList only once.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    data class InnerState(
        val drivers: List<Driver>? = null,
        val selectedDriverId: String? = null
    )

    init {
        // The elvis keeps a choice made before the default arrives: if "b" is already selected and
        // the default is "a", the selection stays "b".
        driverListManager.getDefaultDriver()
            .map { defaultDriver: Option<Driver> ->
                { prevState: InnerState ->
                    prevState.copy(
                        selectedDriverId = prevState.selectedDriverId ?: defaultDriver.value?.id
                    ).asChange()
                }
            }
            .enqueue()

        // EmptyDriverList needs both an empty list and no earlier list. An empty first emission
        // gives both effects, while a later empty emission gives only LoadingFinished. On a stream
        // error the state is kept and only LoadingFinished is emitted.
        driverListManager.drivers
            .map { drivers: List<Driver> ->
                { prevState: InnerState ->
                    val effects = listOfNotNull(
                        Effect.LoadingFinished,
                        Effect.EmptyDriverList.takeIf { drivers.isEmpty() && prevState.drivers == null }
                    )

                    // Keep the selection only while the selected driver is still in the list
                    val selectedDriverId = prevState.selectedDriverId?.takeIf { id ->
                        drivers.isNotEmpty() && drivers.any { it.id == id }
                    }

                    // Both fields are rebuilt here, so any InnerState field added later must be
                    // carried over explicitly.
                    InnerState(
                        drivers = drivers,
                        selectedDriverId = selectedDriverId
                    )
                        .withEffects(effects)
                }
            }
            .onErrorReturn {
                { prevState: InnerState ->
                    prevState.withEffects(
                        Effect.LoadingFinished
                    )
                }
            }
            .enqueue()
    }

    val onAddNewDriver = dispatch {
        withEffects(Effect.AddNewDriver)
    }

    /**
     * Acts as a toggle. With "a" selected, checking "a" gives null and checking "b" gives "b".
     */
    val onCheckDriver: (Driver) -> Unit = { driver: Driver ->
        enqueue {
            // Checking the already selected driver clears the selection
            val newSelectedId = driver.id.takeUnless { id -> id == it.selectedDriverId }
            InnerState(
                drivers = it.drivers,
                selectedDriverId = newSelectedId
            ).asChange()
        }
    }

    val onEditDriver: (String) -> Unit = { driverId: String ->
        enqueue {
            // An id that is not in the loaded list, or any id before the list loads, yields no
            // effect.
            it.withEffects(listOfNotNull(it.drivers?.firstOrNull { driver -> driver.id == driverId }?.let { driver -> Effect.EditDriverSelected(driver) }))
        }
    }

    val onSelectDriver = dispatch {
        // The default stream can set an id before the list loads or point to a missing driver; in
        // that case no driver is found and no effect is emitted.
        val driver = drivers?.firstOrNull { it.id == selectedDriverId }
        val effects = listOfNotNull(
            driver?.let { chooseDriver ->
                Effect.ChooseDriverAndContinue(driver = chooseDriver)
            }
        )
        withEffects(effects)
    }

    override fun mapState(innerState: InnerState): State {
        val drivers = innerState.drivers.orEmpty()
        val selectedDriverId = innerState.selectedDriverId

        val driverList = drivers.map { driver: Driver ->
            val isSelected = driver.id == selectedDriverId
            val onChecked = onCheckDriver.runWith(driver)
            val onEdit = onEditDriver.runWith(driver.id)
            val name = driver.run { "$givenName $surname" }
            val type: TextState.Value = when (driver.type) {
                Driver.Type.Adult -> com.eldevan.mountainview.play.R.string.adult.getTextValue()
                Driver.Type.Child -> com.eldevan.mountainview.play.R.string.child.getTextValue()
                Driver.Type.Infant -> com.eldevan.mountainview.play.R.string.infant.getTextValue()
            }
            // Only Adult drivers are flagged available for selection, yet checked reflects the
            // selection for any type.
            State.SelectDriverModel(
                id = driver.id,
                name = name,
                checked = isSelected,
                isAvailableForSelection = driver.type == Driver.Type.Adult,
                driverType = type,
                onCheckDriver = onChecked,
                onEditDriver = onEdit
            )
        }

        // Here alone selectionMode affects the output, by choosing the add-button label.
        val addNewTitle: TextState.Value = when (selectionMode) {
            SelectionMode.DRIVER -> com.eldevan.ground.rental.R.string.new_driver.getTextValue()
            SelectionMode.HOMES -> com.eldevan.ground.rental.R.string.new_guest.getTextValue()
        }

        // The continue action exists only while an id is selected; onSelectDriver still re-checks
        // that the id is in the list.
        val cta: Cta? = Cta(
            com.eldevan.remote_ui.R.string.btn_continue.getTextValue(),
            onSelectDriver,
            null
        ).takeIf { selectedDriverId != null }

        return State(
            drivers = driverList,
            addNewButtonLabel = addNewTitle,
            onAddANewDriver = onAddNewDriver,
            cta = cta
        )
    }
}
