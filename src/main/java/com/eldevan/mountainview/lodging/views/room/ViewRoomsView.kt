/*
 * A ConstraintLayout that inflates the rooms layout with data binding and reacts to a view model
 * once setup connects it. One-off effects from the view model are turned into calls on a
 * host-supplied ViewRoomsHelper: loading on and off, showing loaded rooms, selecting a room and
 * opening external links. Load failures show an error dialog and record a Trouble modal-alert
 * event under the given screen name. State updates only feed the pricing footer into the binding.
 * Both constructors inflate the layout, but setup must run before effects can be handled.
 */
package com.eldevan.mountainview.lodging.views.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.LayoutViewRoomsBinding
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.BookingFlowStarted
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.DetailedErrorLoadingRooms
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.ErrorLoadingRooms
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.OpenExternalLink
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.RoomsLoaded
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModelMvi.Effect.SelectRoom
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory

class ViewRoomsView : ConstraintLayout {
    /**
     * Assigned in init. Reads and writes go through safe calls.
     */
    private var binding: LayoutViewRoomsBinding? = null
    private lateinit var runningBunnyDialogFactory: RunningBunnyDialogFactory
    /**
     * This is nullable, so every effect that touches the helper is silently skipped until setup
     * assigns it.
     */
    private var viewRoomsHelper: ViewRoomsHelper? = null
    /**
     * This is lateinit and is read only in the two error branches of consume. Reading it before
     * setup throws UninitializedPropertyAccessException.
     */
    private lateinit var modalAlertTracker: ModalAlertTracker
    private lateinit var screenName: String

    /**
     *  Invoked when the booking flow starts.
     */
    private var trackEnterBookingFlow: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Inflates with attachToParent set to true, so the inflated views become children of this
     * layout. Both constructors call this, so the binding exists before setup.
     */
    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rooms,
            this,
            true
        )
    }

    fun setup(
        lifecycleOwner: LifecycleOwner,
        runningBunnyDialogFactory: RunningBunnyDialogFactory,
        viewRoomsViewModel: ViewRoomsViewModel,
        viewRoomsHelper: ViewRoomsHelper,
        modalAlertTracker: ModalAlertTracker,
        screenName: String,
        trackEnterBookingFlow: () -> Unit
    ) {
        // The helper is stored before either observer is registered.
        this.viewRoomsHelper = viewRoomsHelper
        this.runningBunnyDialogFactory = runningBunnyDialogFactory
        // Both observers are bound to lifecycleOwner, so effects and state are delivered only
        // within that owner's lifecycle.
        viewRoomsViewModel.effect.observe(lifecycleOwner, Observer { consume(it) })
        viewRoomsViewModel.state.observe(lifecycleOwner, Observer { render(it) })
        this.trackEnterBookingFlow = trackEnterBookingFlow
        this.modalAlertTracker = modalAlertTracker
        this.screenName = screenName
    }

    /**
     * Every outcome branch (rooms loaded, room selected, either error) hides the loading indicator
     * first. This clears any indicator shown by BookingFlowStarted. OpenExternalLink leaves the
     * loading state as it is.
     */
    private fun consume(effect: Effect) {
        when (effect) {
            is RoomsLoaded -> {
                viewRoomsHelper?.stopLoading()
                viewRoomsHelper?.onRoomsLoaded(effect.lodging, effect.roomsListBatch)
            }
            is SelectRoom -> {
                viewRoomsHelper?.stopLoading()
                viewRoomsHelper?.selectRoomRemoteUI(effect.link)
            }
            is BookingFlowStarted -> {
                // The booking-flow callback runs before the indicator is shown. It is a no-op if
                // setup has not assigned it.
                trackEnterBookingFlow?.invoke()
                viewRoomsHelper?.startLoading()
            }
            is ErrorLoadingRooms -> {
                viewRoomsHelper?.stopLoading()
                // The dialog uses the generic title and message resources because this effect
                // carries no text of its own.
                ErrorDialog.Builder(context)
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(R.string.generic_error_title)
                    .setMessage(R.string.generic_error_message)
                    .create()
                    .show()
                // With no cause available, the event is always recorded with the fixed code
                // "UnknownError".
                modalAlertTracker.track(
                    ModalAlertEvent(
                        screenName,
                        Category.Trouble,
                        "UnknownError"
                    )
                )
            }
            is DetailedErrorLoadingRooms -> {
                viewRoomsHelper?.stopLoading()
                // The title and body come from the effect rather than from resources.
                ErrorDialog.Builder(context)
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(effect.title)
                    .setMessage(effect.body)
                    .create()
                    .show()
                // The event code comes from the cause when it is a DetailedServerException with a
                // non-null code. Otherwise it falls back to "UnknownError". For example, a cause
                // of type IOException, or a DetailedServerException whose code is null, both yield
                // "UnknownError".
                modalAlertTracker.track(
                    ModalAlertEvent(
                        screenName,
                        Category.Trouble,
                        (effect.cause as? DetailedServerException)?.code ?: "UnknownError"
                    )
                )
            }
            is OpenExternalLink -> {
                // Nothing happens if the helper or its openExternalBookingUrl callback is null.
                viewRoomsHelper?.openExternalBookingUrl?.invoke(effect.url)
            }
        }
    }

    private fun render(viewModelMvi: ViewRoomsViewModelMvi.State) {
        // Only lodgingPricingFooter is copied into the binding's item variable. No other state
        // field is rendered here.
        binding?.item = viewModelMvi.lodgingPricingFooter
    }

    /**
     * The host implements this contract. The view calls it from consume for loading control, room
     * results, room selection and external links.
     */
    interface ViewRoomsHelper {
        fun stopLoading()
        fun startLoading()
        fun onRoomsLoaded(
            lodging: Lodging?,
            roomsListBatch: RoomsListData.RoomsListBatch
        )

        fun selectRoomRemoteUI(link: RoomRemoteUILink)
        /**
         * A nullable function property rather than a method, so a host can leave external links
         * unhandled.
         */
        val openExternalBookingUrl: ((String) -> Unit)?

        companion object {
            const val VIEW_ROOMS_PROGRESS_TAG = "viewRoomsProgressTag"
        }
    }
}
