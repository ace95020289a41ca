/*
 * Lets calendar activities host two remote UI entry points, a floating banner and a header, each
 * rendered into a RecyclerView the subclass supplies. Navigation calls go to an entry-point
 * navigation delegate, which is given this activity at construction. The flow coordinator and
 * specialized registry come from Koin lazily, on first use in onPostCreate, so subclasses must
 * have both views ready by then.
 */
package com.eldevan.mountainview.activities.calendar

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin

abstract class CalendarEntrypointHelperActivity : ForwardTrackingAppCompatActivity(),
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    abstract val floatingBannerEntryPointView: RecyclerView
    abstract val headerEntryPointView: RecyclerView
    private val flowCoordinatorStarterDelegate = lazy { getKoin().rootScope.get<FlowCoordinatorStarter>() }
    private val flowCoordinatorStarter: FlowCoordinatorStarter by flowCoordinatorStarterDelegate
    private val flowCoordinatorDelegate = lazy { get<FlowCoordinator>() }
    private val flowCoordinator: FlowCoordinator by flowCoordinatorDelegate
    private val specializedRegistryDelegate = lazy { getKoin().rootScope.get<SpecializedRegistry>() }
    private val specializedRegistry: SpecializedRegistry by specializedRegistryDelegate

    init {
        // Runs during construction, before any lifecycle callback, passing this activity and
        // logger to the delegated navigation implementation.
        initialize(this, logger)
    }

    /**
     * Final so subclasses cannot skip wiring the entry points; it runs after onCreate, when
     * subclass views from onCreate already exist.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        flowCoordinator.configureEntryPointLegacy(
            entryPointId = "floatingBanner",
            container = floatingBannerEntryPointView,
            specializedRegistry = specializedRegistry
        )
        // Configured after the floating banner, with the same coordinator and registry instances.
        flowCoordinator.configureEntryPointLegacy(
            entryPointId = "calendarHeader",
            container = headerEntryPointView,
            specializedRegistry = specializedRegistry
        )
    }
}
