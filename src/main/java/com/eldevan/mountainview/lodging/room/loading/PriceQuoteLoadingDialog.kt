/*
 * Shows a loading dialog while a price quote is fetched after a room is chosen, and reacts to what
 * the view model reports. View model state drives a single binding variable, and effects decide
 * the outcome. A loaded quote is recorded, handed to the booking coordinator and closes the
 * dialog. A failure notifies the coordinator, logs an alert event and may show an error modal that
 * finishes the activity. All collaborators come from the navigation scope.
 */
package com.eldevan.mountainview.lodging.room.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingView
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingViewModel
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen

class PriceQuoteLoadingDialog : RunningBunnyDialog("priceQuote", null, false, Loader.Behavior.Cancelable), NamedScreen {

    override val title: CharSequence? = null

    override val screenName: String = "select_room"

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
    private val viewModel: PostSelectRoomLoadingViewModel by unsafeInjectScoped()

    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()
    private val coordinator: BookingCoordinator by unsafeInjectScoped()
    private val postSelectRoomTracker: PostSelectRoomTracker by unsafeInjectScoped()
    /**
     * Bundle.getBoolean returns false for a missing key, so the true default applies only when
     * there is no arguments bundle at all. A bundle without this key gives false and suppresses
     * the modal.
     */
    private val presentModalOnError: Boolean by lazy { arguments?.getBoolean("presentModalOnError") ?: true }

    /**
     * Assigned in onCreateView, which runs before onViewCreated registers the observers that write
     * to it.
     */
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_post_select_room, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.state.observe(viewLifecycleOwner) {
            // 101 is the generated binding id of the layout's visibility variable
            binding.setVariable(101, it.visible)
        }
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is PostSelectRoomLoadingView.Effect.PriceQuoteLoaded -> {
                    // Records the confirmed selection first, then passes the quote and login flag
                    // on, and only then closes the loader.
                    postSelectRoomTracker.confirmedSelection()
                    coordinator.priceQuoteLoaded(it.priceQuote, it.isUserLoggedIn)
                    dismiss()
                }
                // Only the post-select-room dialog asks for a login; this loader goes on without one.
                PostSelectRoomLoadingView.Effect.UserNotLoggedIn -> Unit
                is PostSelectRoomLoadingView.Effect.ErrorLoadingPriceQuote -> {
                    // When true, the error modal is shown, and dismissing it finishes the whole
                    // hosting activity, not just this dialog.
                    if (presentModalOnError) {
                        val activity = requireActivity()
                        ErrorDialog.Builder(activity).run {
                            setIcon(R.drawable.sad_bunny)
                            setTitle(R.string.generic_error_title)
                            setMessage(R.string.generic_error_message)
                            setOnDismissListener { activity.finish() }
                            show()
                        }
                    }
                    // Runs whether or not the modal was shown: the coordinator hears of the
                    // failure and an alert event is logged under "select_room" with key
                    // "hotel_pq_error".
                    coordinator.priceQuoteFailed()
                    modalAlertTracker.track(
                        ModalAlertEvent(
                            screenName,
                            "hotel_pq_error",
                            null,
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Obtained from the same scope as the other dependencies and called once for each loaded
     * quote.
     */
    interface PostSelectRoomTracker {

        fun confirmedSelection()
    }
}
