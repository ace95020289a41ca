/*
 * Shows a loading screen while a view model works out whether the user must log in, should be
 * offered a redemption choice, or has no choice, and then routes each outcome. Each state update
 * is pushed into the layout's data binding. Each effect is first tracked and then handed to a
 * coordinator. The binding must be set in onCreateView before onViewCreated registers observers
 * that write to it.
 */
package com.eldevan.mountainview.lodging.room.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.room.loading.offerchoice.OfferChoiceLoadingView.Effect
import com.eldevan.mountainview.lodging.room.loading.offerchoice.UserAndOfferVerificationLoadingViewModel
import com.eldevan.mountainview.lodging.room.loading.viewmodel.EventType
import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserAndOfferVerificationTracker
import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserLoginState
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

class UserAndOfferVerificationLoadingDialog : Fragment(), NamedScreen {

    override val screenName: String = "select_room"
    override val title: CharSequence?
        get() = null

    /**
     * Assigned only in onCreateView, so reading it before then, or after an invalid-scope early
     * return, throws.
     */
    lateinit var binding: ViewDataBinding
    private val coordinator: BookingCoordinator by unsafeInjectScoped()
    private val offerChoiceCoordinator: OfferRedemptionChoiceCoordinator by unsafeInjectScoped()
    private val viewModel: UserAndOfferVerificationLoadingViewModel by unsafeInjectScoped()
    private val tracker: UserAndOfferVerificationTracker by unsafeInjectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null view means Android skips onViewCreated, so no tracking or observers are set up
        // for a stale scope.
        if (isScopeInvalid()) return null
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_post_select_room, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login state is still Unknown here because it is only learned from the effects below.
        tracker.track(EventType.ViewedScreen, UserLoginState.Unknown)
        // Observing with viewLifecycleOwner stops both observers once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { binding.setVariable(BR.state, it) }
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.UserNotLoggedIn -> {
                    tracker.track(EventType.TriggeredLogin, UserLoginState.LoggedOut)
                    // The callback given to the login flow pops the back stack.
                    coordinator.startLoginFlow(LoginSource.Hotel) { parentFragmentManager.popBackStack() }
                }
                is Effect.OfferRedemptionChoice -> {
                    // Records both the current LoggedIn state and the login state the effect
                    // carried from startup.
                    tracker.track(
                        EventType.LaunchOfferRedemptionChoice, UserLoginState.LoggedIn, effect.loginStateAtStartup
                    )
                    offerChoiceCoordinator.onOfferRedemptionChoiceReady(effect.link)
                }
                is Effect.NoOfferChoice -> {
                    tracker.track(EventType.NoOfferChoice, UserLoginState.LoggedIn, effect.loginStateAtStartup)
                    // With no redemption choice, the flow goes straight to requesting a price
                    // quote.
                    coordinator.requestPriceQuote()
                }
            }
        }
    }
}
