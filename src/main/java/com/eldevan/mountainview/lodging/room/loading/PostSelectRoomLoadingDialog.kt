/*
 * Shows a loading dialog after a room is chosen and turns the view model's output into UI and
 * navigation. Arguments come from newInstance. onViewCreated observes state, which is bound into
 * the layout, and one-off effects, which consume handles. A not-logged-in effect starts login, and
 * the dialog then closes on its next resume. A loaded quote is tracked and passed to the
 * coordinator, then the dialog closes and a standalone host activity finishes. A load error shows
 * an error dialog that finishes the activity, closes this dialog and records a trouble alert.
 */
package com.eldevan.mountainview.lodging.room.loading

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingView
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingViewModel
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.tracking.components.NamedScreen

class PostSelectRoomLoadingDialog :
    RunningBunnyDialog(null, false, RunningBunnyDialog.Behavior.Cancelable), NamedScreen {

    interface PostSelectRoomTracker {
        fun confirmedSelection()
    }

    override val title: CharSequence?
        get() = null
    override val screenName: String = Screen.SelectRoom.title
    override val tracker: RunningBunnyDialog.Tracker by injectScoped()
    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val coordinator: BookingCoordinator by injectScoped()
    private val viewModel: PostSelectRoomLoadingViewModel by injectScoped()
    private val postSelectRoomTracker: PostSelectRoomTracker by injectScoped()

    /**
     * Null when arguments are missing or carry no PRICE_QUOTE entry.
     */
    val priceQuote: String? by lazy { arguments?.getString(PRICE_QUOTE) }
    private val standAlone: Boolean by lazy {
        // error() throws IllegalStateException on first read only when arguments is null; a bundle
        // without the key yields false from getBoolean.
        arguments?.getBoolean(STANDALONE) ?: error("Missing standAlone in $this")
    }

    // Set while the login flow is shown, so the dialog closes when the user comes back
    private var dismissOnResume = false
    /**
     * Set in onCreateView; render needs it, which is why observation starts only in onViewCreated,
     * bound to viewLifecycleOwner.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_post_select_room, container, /* attachToRoot= */ false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, this::render)
        viewModel.effect.observe(viewLifecycleOwner, this::consume)
    }

    fun render(state: PostSelectRoomLoadingView.State) {
        // A state emitted after login was started cancels the pending dismiss, so onResume keeps
        // the dialog open.
        dismissOnResume = false
        binding.setVariable(BR.state, state)
    }

    fun consume(effect: PostSelectRoomLoadingView.Effect) {
        if (effect is PostSelectRoomLoadingView.Effect.UserNotLoggedIn) {
            coordinator.startLoginFlow(LoginSource.Hotel)
            // Set after starting login so that onResume closes the dialog when the user comes
            // back, unless a new state arrives first.
            dismissOnResume = true
        } else if (effect is PostSelectRoomLoadingView.Effect.PriceQuoteLoaded) {
            postSelectRoomTracker.confirmedSelection()
            coordinator.priceQuoteLoaded(effect.priceQuote, effect.isUserLoggedIn)
            // The dialog is dismissed before a standalone host activity is finished.
            dismiss()
            if (standAlone) requireActivity().finish()
        } else if (effect is PostSelectRoomLoadingView.Effect.ErrorLoadingPriceQuote) {
            // Taken before dismiss() because requireActivity() throws once the fragment is
            // detached, and the error dialog's listener needs the activity.
            val activity = requireActivity()
            errorDialog(activity)
            dismiss()
            modalAlertTracker.track(
                ModalAlertEvent(
                    screenName,
                    Category.Trouble,
                    "hotel_pq_error"
                )
            )
        }
    }

    private fun errorDialog(activity: Activity) {
        ErrorDialog.Builder(activity)
            .setIcon(R.drawable.sad_bunny)
            .setTitle(R.string.generic_error_title)
            .setMessage(R.string.generic_error_message)
            .setOnDismissListener { activity.finish() }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user returns from the login flow started in consume.
        if (dismissOnResume) dismiss()
    }

    companion object {
        private const val PRICE_QUOTE = "PRICE_QUOTE"
        private const val STANDALONE = "STANDALONE"

        fun newInstance(contextId: String, priceQuote: String, standAlone: Boolean): PostSelectRoomLoadingDialog {
            return PostSelectRoomLoadingDialog().apply {
                // contextIdKey is stored under its literal key; PRICE_QUOTE and STANDALONE feed
                // the lazy properties above.
                arguments = bundleOf(
                    "contextIdKey" to contextId,
                    PRICE_QUOTE to priceQuote,
                    STANDALONE to standAlone
                )
            }
        }
    }
}
