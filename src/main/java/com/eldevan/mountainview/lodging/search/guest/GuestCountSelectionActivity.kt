/*
 * Hosts the guest count selection: the injected coordinator places the selection fragment into the
 * frame, and view model effects go to GuestCountEffectHandler, which can finish this activity.
 */
package com.eldevan.mountainview.lodging.search.guest

import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModel
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class GuestCountSelectionActivity : HopperCoreActivity(), NamedScreen {
    private val viewModel: GuestCountSelectionViewModel? by injectScoped()

    private val coordinator: LocationPickerCoordinator? by injectScoped()

    val tracker: GuestCountTracker? by injectScoped()

    override val screenName: String get() = "location_picker"

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When the scope is invalid, the activity finishes before reading any injected value.
        if (isScopeInvalid()) {
            finish()
            return
        }
        // Without a coordinator or view model, onCreate returns without setting any content view.
        val coordinator = coordinator ?: return
        val viewModel = viewModel ?: return
        setContentView(R.layout.screen_guest_count_selection)
        coordinator.displayGuestCountSelectionFragment(supportFragmentManager, R.id.frame)
        viewModel.effect.observe(this, GuestCountEffectObserver(GuestCountEffectHandler(this)))
    }

    override fun onBackPressed() {
        // Super is not called, so back acts only through the current state's onCloseClicked; with
        // no view model, state or callback, nothing happens.
        viewModel?.state?.value?.onCloseClicked?.invoke()
    }
}
