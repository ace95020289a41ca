/*
 * Hosts the rooms screen: a ConstraintLayout that inflates its layout into itself when constructed
 * and, once setup is called, turns a view model's effect and state streams into UI. Effects are
 * one-off events that show an error dialog, pass room selection and help links to the host's
 * ViewRoomsHelper, or call a tracker. Each state rebuilds the Compose footer inside the binding as
 * team-buy prices, a floating button, or nothing. setup has to run before either stream delivers,
 * because the effect branches read the lateinit fields it assigns.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.LayoutViewRoomsRedesignBinding
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModelMvi
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.remote_ui.core.models.RemoteUILink

/**
 * The (Context, AttributeSet) constructor is the one the layout inflater calls when this view is
 * declared in XML; there is no constructor for creating it from code alone.
 */
class ViewRoomsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Because attachToParent is true, the inflated layout becomes a child of this view during
     * construction, before setup runs. The nullable type means every use below goes through a safe
     * call.
     */
    val binding: LayoutViewRoomsRedesignBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_rooms_redesign, this, true)

    lateinit var runningBunnyDialogFactory: RunningBunnyDialogFactory
    /**
     * Set only by setup, before its observers; the team-buy purchase and participate effects
     * read it.
     */
    lateinit var teamBuyTracker: TeamBuyTracker
    /**
     * Assigned only by setup, before its observers. The error and team-buy effect branches read
     * this, so reaching them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenName: String
    /**
     * Set only by setup, before its observers; both error effects read it.
     */
    lateinit var modalAlertTracker: ModalAlertTracker
    /**
     * Public and nullable, so a host can clear it later; the effect branches that use it go
     * through safe calls and then do nothing instead of throwing.
     */
    var viewRoomsHelper: ViewRoomsHelper? = null
    /**
     * Read only by the BookingFlowStarted effect, through a safe call, so a null value skips the
     * tracking.
     */
    var trackEnterBookingFlow: (() -> Unit)? = null

    /**
     * Stores the collaborators first, then registers one observer on the effect stream and one on
     * the state stream. Both observers are tied to lifecycleOwner.
     */
    fun setup(
        lifecycleOwner: LifecycleOwner,
        runningBunnyDialogFactory: RunningBunnyDialogFactory,
        viewRoomsViewModel: ViewRoomsViewModel,
        viewRoomsHelper: ViewRoomsHelper,
        modalAlertTracker: ModalAlertTracker,
        teamBuyTracker: TeamBuyTracker,
        screenName: String,
        trackEnterBookingFlow: () -> Unit
    ) {
        this.viewRoomsHelper = viewRoomsHelper
        this.runningBunnyDialogFactory = runningBunnyDialogFactory
        // These are set before the observers are registered, since an owner that is already
        // started gets a pending effect at once, and the effect branches read them.
        this.trackEnterBookingFlow = trackEnterBookingFlow
        this.modalAlertTracker = modalAlertTracker
        this.screenName = screenName
        this.teamBuyTracker = teamBuyTracker

        // Each branch is one-off work: it shows a dialog, hands off to the helper, or calls a
        // tracker. None of them changes the binding or the footer.
        viewRoomsViewModel.effect.observe(lifecycleOwner) { action ->
            when (action) {
                is ViewRoomsViewModelMvi.Effect.OpenExternalLink -> this.viewRoomsHelper?.openExternalBookingUrl?.let { invoke ->
                    invoke(null)
                }

                is ViewRoomsViewModelMvi.Effect.DetailedErrorLoadingRooms -> {
                    ErrorDialog.Builder(context)
                        .setIcon(R.drawable.bunny_sad)
                        .setTitle(null)
                        .setMessage(null)
                        .create().show()

                    // Both error branches send the same event, built from screenName and the fixed
                    // type "UnknownError". The two errors differ only in the dialog they show.
                    this.modalAlertTracker.track(
                        ModalAlertEvent(
                            screen = this.screenName,
                            errorType = "UnknownError"
                        )
                    )
                }

                is ViewRoomsViewModelMvi.Effect.ErrorLoadingRooms -> {
                    // Title and message come from string resources, so the text follows the
                    // device's locale.
                    ErrorDialog.Builder(context)
                        .setIcon(R.drawable.bunny_sad)
                        .setTitle(R.string.generic_error_title)
                        .setMessage(R.string.generic_error_message)
                        .create().show()

                    this.modalAlertTracker.track(
                        ModalAlertEvent(
                            screen = this.screenName,
                            errorType = "UnknownError"
                        )
                    )
                }

                is ViewRoomsViewModelMvi.Effect.SelectRoom -> {
                    // The team details are nullable in the helper's signature and are passed
                    // through unchanged alongside the room link.
                    this.viewRoomsHelper?.selectRoomRemoteUI(action.link, action.teamBuyTeamDetails)
                }

                is ViewRoomsViewModelMvi.Effect.BookingFlowStarted -> {
                    this.trackEnterBookingFlow?.invoke()
                }

                is ViewRoomsViewModelMvi.Effect.TeamBuyHelpClicked -> {
                    // action.tag is passed in as the helper's title parameter.
                    this.viewRoomsHelper?.openAboutTeamBuyFAQ(action.tag, action.remoteUILink)
                }

                is ViewRoomsViewModelMvi.Effect.TeamBuyPurchaseClicked -> {
                    // Uses the lateinit teamBuyTracker directly, with no null check, unlike the
                    // helper calls.
                    this.teamBuyTracker.teamBuyPurchaseClickedInCover()
                }

                is ViewRoomsViewModelMvi.Effect.ParticipateInTeamBuyClicked -> {
                    this.teamBuyTracker.teamBuyParticipateInTeamClicked(action.team, action.source)
                }
            }
        }

        // Every emission calls setContent again and replaces the footer's whole composition. For
        // example, a FloatingButton state with visibility false that arrives after TeamBuyButtons
        // leaves the footer empty.
        viewRoomsViewModel.state.observe(lifecycleOwner) { state ->
            binding?.`setState$3`()
            binding?.teambuyBookingFooterCompose?.setContent {
                when (state) {
                    is ViewRoomsViewModelMvi.State.TeamBuyButtons -> {
                        // The footer's clicks go straight to the callbacks the state carries; this
                        // view adds no handling of its own.
                        TeamBuyFooter(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.white),
                                    shape = RectangleShape
                                ),
                            instantPrice = state.instantPrice,
                            teamPrice = state.teamBuyPrice,
                            onHelpClicked = state.onHelpClicked,
                            onInstantBuyClicked = state.onInstantBuyClicked,
                            onTeamBuyClicked = state.onTeamBuyClicked
                        )
                    }

                    is ViewRoomsViewModelMvi.State.FloatingButton -> {
                        // When visibility is false nothing is drawn, which looks the same as the
                        // else branch.
                        if (state.visibility) {
                            // Fills the footer's width, with 16dp on each side and 12dp below.
                            Button(
                                onClick = state.onClick,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                                contentPadding = ButtonDefaults.ContentPadding,
                                colors = ButtonDefaults.textButtonColors(
                                    backgroundColor = colorResource(id = R.color.blue_50),
                                    contentColor = colorResource(id = R.color.white)
                                )
                            ) {
                                // The button text is resolved against the view's own context. If
                                // the result is null, the let block skips Text and the button is
                                // shown with no label.
                                Bindings.resolve(
                                    state.buttonText,
                                    this@ViewRoomsView.context
                                )?.let {
                                    Text(
                                        text = it.toString(),
                                        style = TextStyles.body1
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // We don't show anything
                    }
                }
            }
        }
    }

    /**
     * The host implements this interface; the view calls it only from the effect observer in
     * setup.
     */
    interface ViewRoomsHelper {

        /**
         * This is a nullable function property rather than a method, so the OpenExternalLink
         * effect does nothing while it is null. Its only caller in this view passes null as the
         * argument.
         */
        val openExternalBookingUrl: ((String?) -> Unit)?
        fun openAboutTeamBuyFAQ(title: String, link: RemoteUILink)
        fun selectRoomRemoteUI(roomRemoteUILink: RoomRemoteUILink, teamBuyDetails: TeamBuyTeamDetails?)
    }
}
