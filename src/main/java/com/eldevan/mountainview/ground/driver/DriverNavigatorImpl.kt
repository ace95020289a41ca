package com.eldevan.mountainview.ground.driver

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.booking.passengers.AddPassengerActivity
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import com.eldevan.mountainview.ground.driver.details.AddDriverDetailsActivity
import com.eldevan.mountainview.ground.driver.select.SelectDriverActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.sso_views.SSOCoordinator

/**
 * Opens the driver screens over activity. Every screen started here gets contextId, the id of the
 * driver scope, so it resolves the same coordinator and parameters. Drivers are saved travelers,
 * so adding and editing one goes through the passenger screens.
 */
class DriverNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val ssoCoordinator: SSOCoordinator,
    private val internationalExperimentsManager: InternationalExperimentsManager,
) : DriverNavigator, Navigator {

    private val travelers: List<Person>
        get() = ArrayList(SavedItem.Travelers.value.currentValue.orNull?.people.orEmpty()) // Parceler wraps ArrayList, not Kotlin's EmptyList

    /**
     * The national ID is asked for only while the cars experiment requires it.
     */
    private val requiredTripData: List<RequiredData>
        get() = listOfNotNull(RequiredData.NationalId.takeIf { internationalExperimentsManager.carsNationalIdRequired })

    override fun login() {
        ssoCoordinator.login(activity, SSOCoordinator.Source.RemoteUI(SOURCE), contextId)
    }

    override fun navigateToAddDriver() {
        activityStarter.startActivity(
            AddPassengerActivity.intentToCreate(activity, travelers, requiredTripData, SOURCE),
            null
        )
    }

    override fun navigateToAddDriverInfo(driver: Driver) {
        val intent = Intent(activity, AddDriverDetailsActivity::class.java)
            .putExtra("contextIdKey", contextId)
            .putExtra("ground_add_driver_details", driver.id)
        activityStarter.startActivity(intent, null)
    }

    /**
     * The saved traveler with the driver's id is edited; without one, the driver's own details
     * are.
     */
    override fun navigateToEditDriver(driver: Driver) {
        val person = driver.toApiModel(travelers.firstOrNull { it.id == driver.id })
        activityStarter.startActivity(
            AddPassengerActivity.intentToEdit(
                activity,
                travelers,
                person,
                requiredTripData,
                internationalExperimentsManager.carsNationalIdRequired,
                SOURCE
            ),
            null
        )
    }

    override fun navigateToDriverSelection() {
        activityStarter.startActivity(
            SelectDriverActivity.intent(activity).putExtra("contextIdKey", contextId),
            null
        )
    }

    override fun close() {
        activity.finish()
    }

    private companion object {
        const val SOURCE = "ground"
    }
}
