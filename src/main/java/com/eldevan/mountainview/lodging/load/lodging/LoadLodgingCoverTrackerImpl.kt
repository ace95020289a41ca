/*
 * Reports cover loading errors to analytics. When an error dialog is shown, a fixed modal-alert
 * event is sent. When the cover fails to load, an app-error event is sent. For that failure, the
 * code builds error properties, opens a tracking wrapper scoped to the lodging trackables, fills
 * it and then sends it. Cancelling the dialog or picking either of its choices reports nothing.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.appendTrackablesExtras
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorCoverProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class LoadLodgingCoverTrackerImpl(
    private val modalAlertTracker: ModalAlertTracker,
    private val lodgingTrackingStore: LodgingTrackingStore,
    private val mixpanelTracker: MixpanelTracker
) : LoadLodgingCoverFragment.Tracker {

    /**
     * This array is spread into withTrackableTypes, so the error event carries only the lodging
     * trackable context.
     */
    private val defaultTrackableTypes = arrayOf(LodgingTrackingStore.TrackableType.LODGING)

    override fun trackDialog(cause: LoaderControlledError<out Throwable>,
                             reference: String?, idContext: String?, message: String?, typeToken: String?) {
        // All of the arguments are ignored here: every error dialog is reported with the same
        // fixed screen and name, and with no extra data.
        modalAlertTracker.track(
            ModalAlertEvent(
                "hotel_details",
                "hotelCoverError",
                null
            )
        )
    }

    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {
        // NOP
    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {
        // NOP
    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {
        // NOP
    }

    override fun onCoverFailedToLoad(e: Throwable) {
        val propertiesMap = LodgingAppErrorCoverProperties("home", e, true).getPropertiesMap()
        val wrapper: ContextualMixpanelWrapper =
            lodgingTrackingStore.withTrackableTypes(LodgingTrackingEvent.APP_ERROR, *defaultTrackableTypes)
        // The error properties go in first and the trackable extras are appended after them, so
        // the event is sent only once both are in the wrapper.
        wrapper.putAll(propertiesMap)
        wrapper.appendTrackablesExtras()
        mixpanelTracker.track(wrapper)
    }
}
