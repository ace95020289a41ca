/*
 * Gives Banner a tap handler that, for a MultiTicket announcement, builds and shows a modal dialog
 * carrying a modal-alert tracking event. It then tracks each button the user clicks. The click
 * subscription goes into the caller's CompositeDisposable, so the caller controls how long clicks
 * stay tracked. Gson, the trackers and the forward tracking store are all fetched from the global
 * Koin context, so Koin must be started before a banner is tapped.
 */
package com.eldevan.mountainview.models

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.air.models.shopping.Announcement
import com.eldevan.air.models.shopping.Banner
import com.eldevan.ground.api.R
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.booking.passengers.views.AirBunnyModalDialog
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.dialog.ObservableDialog
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingTracker
import com.eldevan.mountainview.utils.mixpanel.ModalAlertChoiceEvent
import com.eldevan.mountainview.utils.mixpanel.ModalAlertEvent
import com.eldevan.mountainview.utils.mixpanel.ModalType
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

fun Banner.onBannerViewTapped(context: Context, screenName: String, compositeDisposable: CompositeDisposable) {
    // A banner without detail does nothing, and any other key falls through the when without
    // effect.
    val announcement = detail ?: return
    when (announcement.key) {
        Announcement.Key.MultiTicket -> {
            val modalType = ModalType.MultiTicket

            val builder = when (announcement.key) {
                Announcement.Key.MultiTicket -> {
                    val properties = ModalAlertEvent.Properties(screenName)
                    val dialogBuilder: BunnyModalDialog.Builder = AirBunnyModalDialog.AirBunnyDialogBuilder(context)
                    // The modal alert event is tracked by the dialog itself
                    val event = AirMixpanelEvent.MODAL_ALERT.contextualize()
                    // The announcement's tracking args go on first, then the screen-name
                    // properties are serialized to a JsonObject and merged in.
                    announcement.trackable.trackingArgs(event)
                    val json = GlobalContext.get().koin.get<Gson>()
                        .toJsonTree(properties, ModalAlertEvent.Properties::class.java) as JsonObject
                    (event as ContextualEventShell).putAll(json)
                    dialogBuilder.event = event
                    // An empty title becomes null, so "" is treated the same as no title.
                    dialogBuilder.title = announcement.title?.takeUnless { it.isEmpty() }
                    dialogBuilder.messageText = announcement.body
                    dialogBuilder.messageId = null
                    dialogBuilder.imageAreaColor = R.color.white
                    dialogBuilder.setDrawable(com.eldevan.mountainview.play.R.drawable.multi_ticket_modal)
                    dialogBuilder.wrapImage = true
                    // getDimension returns pixels as a float, and toInt truncates it, so 4.5 px
                    // becomes 4.
                    val topMargin = context.resources.getDimension(R.dimen.default_tiny_margin).toInt()
                    // Reuses the builder's padding, or creates one and attaches it first, so the
                    // top margin below always lands on the builder's padding.
                    val padding = dialogBuilder.padding ?: BunnyModalDialog.Padding().also { dialogBuilder.padding = it }
                    padding.top = topMargin
                    dialogBuilder.buttonOptions = 1
                    dialogBuilder.setButtonText(8, com.eldevan.remote_ui.R.string.ok_got_it)
                    dialogBuilder
                }
            }
            // Every click is tracked until the caller disposes compositeDisposable.
            builder.onClickObservableDialog.clicks.subscribe { data ->
                trackModalChoice(announcement, modalType, screenName, context, data)
            }.addTo(compositeDisposable)
            builder.build().show()
        }
    }
}

private fun trackModalChoice(
    announcement: Announcement,
    type: ModalType,
    screenName: String,
    context: Context,
    data: ObservableDialog.OnClick.OnClickData,
) {
    // The button's CharSequence becomes the plain string sent as the chosen option.
    val buttonText = data.buttonText.toString()
    val properties = ModalAlertChoiceEvent.Properties(type, screenName, buttonText)
    val event = AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize()
    announcement.trackable.trackingArgs(event)
    val json = GlobalContext.get().koin.get<Gson>()
        .toJsonTree(properties, ModalAlertChoiceEvent.Properties::class.java) as JsonObject
    (event as ContextualEventShell).putAll(json)
    // Use a forward tracking tracker when the screen has a tracking uuid of its own
    val activity = context as? AppCompatActivity
    // This is null when the context is not an AppCompatActivity or getUuid throws, and null
    // selects the plain tracker.
    val trackingUuid = kotlin.runCatching { activity?.getUuid() }.getOrNull()
    // A ForwardTrackingAppCompatActivity always gets the plain tracker, even when it has a uuid.
    val tracker: MixpanelTracker = if (trackingUuid == null || context is ForwardTrackingAppCompatActivity) {
        GlobalContext.get().koin.get { parametersOf(context) }
    } else {
        // The activity is non-null here because the uuid came from it, but the parent uuid may
        // still be null.
        val parentUuid = activity?.getParentUuid()
        val forwardTrackingStore = GlobalContext.get().koin.get<ForwardTrackingStore>()
        // The uuid is registered with its parent before the wrapping tracker is built and used.
        forwardTrackingStore.register(
            trackingUuid,
            parentUuid
        )
        val mixpanelTracker = GlobalContext.get().koin.get<MixpanelTracker> { parametersOf(context) }
        ForwardTrackingTracker(
            forwardTrackingStore,
            trackingUuid,
            parentUuid,
            mixpanelTracker
        )
    }
    // The choice event is sent once per click through whichever tracker was chosen above.
    tracker.track(event)
}
