/*
 * Shows the lodging booking confirmation screen by extending the base confirmation activity and
 * handing remote UI navigation to an entry-point delegate. The coordinator, view models and flow
 * starter come from a scope keyed by the screen's context id, while Gson comes from the global
 * Koin container. Construction sets up logging, and onCreate closes the screen when its scope is
 * invalid.
 */
package com.eldevan.mountainview.lodging.confirmation

import android.os.Bundle
import com.google.gson.Gson
import com.eldevan.help.views.postbooking.PostBookingTipViewModel
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.inject
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationActivity as BaseLodgingConfirmationActivity

class LodgingConfirmationActivity:BaseLodgingConfirmationActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Each scoped lookup follows one pattern: the context id is read lazily, and a missing id
     * throws IllegalStateException naming the class. The activity itself is passed lazily, and the
     * remaining arguments are null.
     */
    override val coordinator by unsafeInjectScoped(BookingCoordinator::class.java, lazy{getContextId()?:throw IllegalStateException("Missing contextId for ${javaClass}")}, lazy{this}, lazy{null}, null, null)
    override val viewModel by unsafeInjectScoped(LodgingConfirmationViewModel::class.java, lazy{getContextId()?:throw IllegalStateException("Missing contextId for ${javaClass}")}, lazy{this}, lazy{null}, null, null)
    override val postBookingTipViewModel by unsafeInjectScoped(PostBookingTipViewModel::class.java, lazy{getContextId()?:throw IllegalStateException("Missing contextId for ${javaClass}")}, lazy{this}, lazy{null}, null, null)
    override val flowCoordinatorStarter by unsafeInjectScoped(FlowCoordinatorStarter::class.java, lazy{getContextId()?:throw IllegalStateException("Missing contextId for ${javaClass}")}, lazy{this}, lazy{null}, null, null)

    // Resolved from the root Koin scope through the companion's KoinComponent.
    override val gson: Gson by inject()

    init {
        // This runs in the constructor, so the logger, tagged with the class's simple name, is in
        // place before onCreate.
        initialize(this, getLogger(this::class.java.simpleName!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check comes after super.onCreate, so base setup has already run by the time an
        // invalid scope makes the activity finish.
        if (isScopeInvalid()) {
            finish()
        }
    }

    companion object : KoinComponent {
        /**
         * Points Koin lookups made through the companion at the global context.
         */
        override fun getKoin(): Koin = GlobalContext.get().koin
    }

}
