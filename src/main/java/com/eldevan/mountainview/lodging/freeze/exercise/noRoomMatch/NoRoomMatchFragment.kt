/*
 * Shows the no-room-match screen as a full-height bottom sheet inflated through data binding, and
 * connects it to its view model. Each state value is pushed into the binding, and each Effect
 * becomes a side action: a tracker call, a tracker call followed by a booking-coordinator call, or
 * closing the sheet. The binding is assigned in onCreateView, which runs before onViewCreated
 * reads it. NoRoomMatchTracker declares the two tracking hooks the fragment calls.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.FragmentExerciseNoRoomMatchBinding
import com.eldevan.navigation.unsafeInjectScoped

internal class NoRoomMatchFragment : BottomSheetDialogFragment() {

    private val viewModel: NoRoomMatchViewModel by unsafeInjectScoped()
    private val coordinator: BookingCoordinator by unsafeInjectScoped()
    private val tracker: NoRoomMatchTracker by unsafeInjectScoped()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: FragmentExerciseNoRoomMatchBinding

    internal val sessionId by requireString("SessionIdKey")
    internal val imageUrl by requireString("ImageUrlKey")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Runs from the show listener, so the height setup happens each time the dialog is
            // shown rather than when it is created.
            setOnShowListener { this@NoRoomMatchFragment.setupFullHeight(false) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself, and the
        // null argument means no DataBindingComponent is supplied.
        val view = DataBindingUtil.inflate<FragmentExerciseNoRoomMatchBinding>(
            inflater,
            R.layout.fragment_exercise_no_room_match,
            container,
            false,
            null,
        )
        bindings = view
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        bindings.lifecycleOwner = this
        viewModel.state.observe(this) { bindings.setState(it) }
        viewModel.effect.observe(this) {
            when (it) {
                is Effect.onStartTakeover -> tracker.onStartTakeover(it.trackingProperties)
                is Effect.OnContinueBooking -> {
                    // The tracking call comes first, and the coordinator gets the session ID
                    // carried by the effect, not the fragment's sessionId property.
                    tracker.onContinueBooking(it.trackingProperties)
                    coordinator.onContinueBooking(it.sessionId)
                }
                // OnDismiss is an object, so it is matched by equality rather than with is.
                Effect.OnDismiss -> dismiss()
            }
        }
    }

    interface NoRoomMatchTracker {

        fun onStartTakeover(trackingProperties: JsonElement?)

        fun onContinueBooking(trackingProperties: JsonElement?)
    }
}
