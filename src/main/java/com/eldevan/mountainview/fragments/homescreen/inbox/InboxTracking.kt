/*
 * Extension functions on the launch tracker, each sending one Mixpanel event through
 * MixpanelUtils.basicTrack with the application's Mixpanel provider. Each event is built by
 * contextualizing a MixpanelEvent and then putting topic or error properties on it.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.inbox.Topic
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils

/**
 * The inbox's events of the launch tracker, sent the way the inbox manager sends its own.
 */
fun SinglePageLaunchActivity.Tracker.onInboxError(failure: String) = MixpanelUtils.basicTrack(
    MixpanelEvent.INBOX_ERROR.contextualize().put("ErrorValue", failure),
    MountainViewApplication.getMixpanelProvider()
)

/**
 * excludesBasicFares goes out as exclude_basic_fares, next to the topic's id.
 */
fun SinglePageLaunchActivity.Tracker.onEnteredBookingFlow(topic: Topic, excludesBasicFares: Boolean) = MixpanelUtils.basicTrack(
    MixpanelEvent.ENTERED_BOOKING_FLOW.contextualize().put("topic_id", topic.id()).put("exclude_basic_fares", excludesBasicFares),
    MountainViewApplication.getMixpanelProvider()
)

/**
 * Takes the topic id as a string rather than a Topic.
 */
fun SinglePageLaunchActivity.Tracker.onFailedNotificationLoad(topicId: String) = MixpanelUtils.basicTrack(
    MixpanelEvent.FAILED_NOTIFICATION_LOAD.contextualize().put("topic_id", topicId),
    MountainViewApplication.getMixpanelProvider()
)

fun SinglePageLaunchActivity.Tracker.onTransitionedNotifition(topic: Topic) = MixpanelUtils.basicTrack(
    MixpanelEvent.TRANSITIONED_FROM_NOTIFICATION.contextualize().put("topic_id", topic.id()),
    MountainViewApplication.getMixpanelProvider()
)

/**
 * Sends the same event as onFailedNotificationLoad, but with no topic_id property, since no topic
 * id is passed in.
 */
fun SinglePageLaunchActivity.Tracker.onFailedTransitionFromNotification() = MixpanelUtils.basicTrack(
    MixpanelEvent.FAILED_NOTIFICATION_LOAD.contextualize(),
    MountainViewApplication.getMixpanelProvider()
)
