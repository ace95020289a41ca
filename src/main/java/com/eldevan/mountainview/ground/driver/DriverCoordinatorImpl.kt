/*
 * Runs the driver-picking flow. It routes between the add, edit and select screens through a
 * DriverNavigator and a fragment-level DriverFragmentNavigator, and hands a driver to the
 * OnDriverSelectedProvider only after the checks in selectDriver pass. The companion object is the
 * entry point from the remote UI. It creates a fresh Koin scope for each launch and fills that
 * scope's DriverParametersProviderImpl. Only then does it resolve the coordinator from the same
 * scope and start the screen host.
 */
package com.eldevan.mountainview.ground.driver

import android.app.Activity

import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.ground.driver.DriverParametersProviderImpl
import com.eldevan.ground.driver.OnDriverSelectedProvider
import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.traveler.SelectionMode

import java.util.UUID

import org.koin.core.KoinComponent

class DriverCoordinatorImpl(
        private val navigator: DriverNavigator,
        private val driverFragmentNavigator: DriverFragmentNavigator,
        private val onDriverSelectedProvider: OnDriverSelectedProvider,
        private val driverParametersProvider: DriverParametersProvider,
        private val internationalExperimentsManager: InternationalExperimentsManager
) : DriverCoordinator {
    /**
     * The checks run in a set order. If info is required and the driver lacks it, the add-info
     * screen opens. Otherwise, when the national-id flag is on and the traveler's nationality
     * country is "BR" with no national id, the edit screen opens. Only when both checks pass is
     * the driver reported and the fragment closed.
     */
    override fun selectDriver(driver: Driver) {
        // Builds the API model using the cached traveler with the same id, or null when no
        // travelers are loaded or none matches.
        val traveler = driver.toApiModel(
                SavedItem.Travelers.value.currentValue.orNull
                        ?.people?.firstOrNull { it.id == driver.id }
        )
        if (driverParametersProvider.requireDriverInfo && !driver.hasDriverInfo) {
            navigator.navigateToAddDriverInfo(driver)
        } else {
            val carsIdRequired = internationalExperimentsManager.carsNationalIdRequired
            if (carsIdRequired && traveler.nationality?.country == "BR" && traveler.nationalId == null) {
                navigator.navigateToEditDriver(driver)
            } else {
                onDriverSelectedProvider.onDriverSelected(driver)
                // Closing comes after the callback, so the listener sees the driver before the
                // screen goes away.
                driverFragmentNavigator.close(NavigationPresentation.Push)
            }
        }
    }

    override fun onClose(presentation: NavigationPresentation) {
        driverFragmentNavigator.close(NavigationPresentation.Push)
    }

    override fun editDriver(driver: Driver) {
        navigator.navigateToEditDriver(driver)
    }

    /**
     * Closes the edit screen and then reruns selectDriver, so the saved driver goes through the
     * same checks again and can reopen a screen if data is still missing.
     */
    override fun savedDriverDetails(driver: Driver) {
        navigator.close()
        selectDriver(driver)
    }

    override fun requestLogin() {
        navigator.login()
    }

    override fun startDriverScreenHost(remoteUiContextId: String) {
        driverFragmentNavigator.startDriverScreenHost(remoteUiContextId)
    }

    override fun addDriver() {
        navigator.navigateToAddDriver()
    }

    override fun driverSelection() {
        navigator.navigateToDriverSelection()
    }

    /**
     * Closes the current fragment before pushing a fresh selection screen, using the selection
     * mode stored in the scoped parameters.
     */
    override fun driverSelectionFragment(remoteUiContextId: String) {
        driverFragmentNavigator.let {
            it.close(NavigationPresentation.Push)
            it.navigateToDriverSelection(driverParametersProvider.selectionMode, remoteUiContextId)
        }
    }

    companion object : KoinComponent, Navigator {
        fun startFromRemoteUI(
                activity: Activity,
                remoteUiContextId: String,
                selectionMode: SelectionMode,
                requireDriverInfo: Boolean,
                defaultDriverId: String?,
                onDriverSelected: (Driver) -> Unit
        ) {
            // A random scope name gives each launch its own scope, so concurrent or repeated
            // launches never share parameters.
            val scopeName = UUID.randomUUID().toString()
            val driverScope = getKoin().createScope(scopeName, GroundScopes.driver)

            val driverParametersProvider: DriverParametersProviderImpl = driverScope.get()
            driverParametersProvider.apply {
                this.requireDriverInfo = requireDriverInfo
                this.defaultDriverId = defaultDriverId
                this.selectionMode = selectionMode
                // The driver scope lives until a driver has been picked.
                this.onDriverSelected = {
                    onDriverSelected(it)
                    driverScope.close()
                }
            }
            // Resolving from driverScope gives the coordinator the parameter instance configured
            // just above, with the activity passed in as a parameter.
            driverScope
                    .get<DriverCoordinator>(parameters = ParametersOfActivity(activity))
                    .startDriverScreenHost(remoteUiContextId)
        }
    }

}
