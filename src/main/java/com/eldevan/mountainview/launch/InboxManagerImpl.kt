/*
 * Implements the inbox operations used by the launch flow: reloading the inbox and picking a topic
 * to open, marking one or all topics read, deleting a topic, and building the intent for a topic's
 * funnel. Network calls go through NewarkService and are converted to RxJava 2 observables. A
 * successful response is stored back into SavedItem.Inbox.value so later readers of the cache see
 * the updated inbox. Failures are reported through the tracker or Mixpanel, or logged, and are
 * mostly turned into a false or empty result rather than an error. reloadInboxAndMarkTopicAsRead
 * relies on markAsRead for unread topics and pairs each path with that call's result.
 */
package com.eldevan.mountainview.launch

import android.content.Intent
import android.os.ParcelUuid

import com.eldevan.funnel.FunnelSource
import com.eldevan.launch.singlePageLaunch.ForwardTrackingContextLaunch
import com.eldevan.launch.singlePageLaunch.InboxFunnelPath
import com.eldevan.launch.singlePageLaunch.InboxManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.apis.NewarkService
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.fragments.homescreen.inbox.onFailedNotificationLoad
import com.eldevan.mountainview.fragments.homescreen.inbox.onFailedTransitionFromNotification
import com.eldevan.mountainview.fragments.homescreen.inbox.onInboxError
import com.eldevan.mountainview.fragments.homescreen.inbox.onTransitionedNotifition
import com.eldevan.mountainview.models.inbox.InboxData
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.models.inbox.SourceInboxFunnel
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils

import io.reactivex.Observable

/**
 * The tracker receives notification-open, transition and error events from
 * reloadInboxAndMarkTopicAsRead and markAsRead.
 */
class InboxManagerImpl(private val logger: Logger, val tracker: SinglePageLaunchActivity.Tracker) : InboxManager {

    /**
     * Only the first cached inbox value passes take(1), so one mark-all request is sent per
     * subscription even if the cache later updates, and a single Boolean is emitted.
     */
    override fun markAllRead() = SavedItem.Inbox.value
        .latest
        .take(1)
        .switchMap {
            NewarkService.getService()
                .markAllAsRead(it.inboxState().markAllAsReadRequest)
                .toV2Observable()
        }
        .map { response ->
            if (response.inbox().failure().isNotEmpty) {
                // A response whose failure part is non-empty is not stored. Its failure text is
                // sent as the ErrorValue property of an INBOX_ERROR event.
                MixpanelUtils.basicTrack(
                    AirMixpanelEvent.INBOX_ERROR.contextualize().put("ErrorValue", "Response with failure: ${response.inbox().failure()}"),
                    MountainViewApplication.getMixpanelProvider()
                )
                false
            } else {
                // The cached inbox is replaced with one built from the response, so subscribers of
                // latest receive it.
                SavedItem.Inbox.value.provide(InboxData.create(response))
                true
            }
        }
        .onErrorReturn { failure ->
            logger.w(Exception("Unable to mark all messages as read.", failure))
            false
        }

    override fun reloadInboxAndMarkTopicAsRead(isInboxReloadKeyPresent: Boolean, topicIDKey: ParcelUuid?): Observable<Pair<InboxFunnelPath, Boolean>> {
        // Nothing is reloaded unless a remote notification should be opened or the caller saw the
        // reload key. For example, false and false returns an empty stream that completes at once.
        if (!MountainViewApplication.getNotificationsManager().shouldOpenRemoteNotification() && !isInboxReloadKeyPresent) {
            return Observable.empty()
        }

        // Reloads the inbox, then flattens the topics of every inbox state in the result into one
        // list of messages.
        return SavedItem.Inbox.value
            .reload()
            .toObservable()
            .map { it.map { it.inboxState().topics() }.flatten() }
            .switchMap { inboxMessages ->
                (topicIDKey
                    ?.let {
                        // first throws when no topic id matches the UUID string, and fromCallable
                        // turns that into an error. The handler below tracks it as a failed
                        // notification load and swallows it by emitting nothing. For a found
                        // message, each funnel value makes the tracker record the open with its
                        // tracking properties.
                        Observable.fromCallable { inboxMessages.first { it.topic.id() == topicIDKey.uuid.toString() } }
                            .doOnNext { message -> message.topic.state().funnel.foreach { tracker.onOpenedFromNotification(message.topic.state().trackingProperties().orNull) } }
                            .onErrorResumeNext { _: Throwable ->
                                tracker.onFailedNotificationLoad(topicIDKey.toString())
                                Observable.empty<InboxMessage>()
                            }
                    })
                    // Without a requested topic, open the first unread message
                    ?: (
                            Observable
                                .fromIterable(inboxMessages)
                                .filter { MountainViewApplication.getNotificationsManager().shouldOpenRemoteNotification() }
                                .filter { it.topic.status().asUnread().isNotEmpty }
                                .take(1)
                                .doOnNext { message ->
                                    message.topic.state().funnel.foreach {
                                        // Only the first unread message passes take(1), and only
                                        // while the notifications manager says a remote
                                        // notification should be opened. With a reload key alone
                                        // and that flag false, this branch emits nothing.
                                        tracker.onTransitionedNotifition(message.topic)
                                    }
                                }
                                .onErrorResumeNext { _: Throwable ->
                                    tracker.onFailedTransitionFromNotification()
                                    // Errors in the unread branch are tracked as a failed
                                    // transition and end the branch empty.
                                    Observable.empty<InboxMessage>()
                                }
                            )
            }
            .flatMapIterable { message ->
                message.topic.state().funnel.map { funnel -> SourceInboxFunnel(message, funnel, FunnelSource.Notification) }
            }
            .switchMap { inboxFunnelPath ->
                if (inboxFunnelPath.isUnread) {
                    // switchMap drops a pending markAsRead when another path arrives. The path is
                    // paired with the call's Boolean, which is false when marking failed.
                    markAsRead(inboxFunnelPath.id).map { inboxFunnelPath to it }
                } else {
                    // Already-read topics need no request and are reported as successful.
                    Observable.just(inboxFunnelPath to true)
                }
            }
    }

    override fun markAsRead(topicID: String): Observable<Boolean> {
        // The service call is mapped and error-handled before toV2Observable, so the conversion
        // only sees a Boolean.
        return NewarkService.getService().markAsRead(topicID)
            .map { inboxResponse ->
                if (!inboxResponse.inbox().failure().isNotEmpty) {
                    SavedItem.Inbox.value.provide(InboxData.create(inboxResponse))
                    true
                } else {
                    val message = "Response with failure: ${inboxResponse.inbox().failure()}"
                    tracker.onInboxError(message)
                    // Throwing after tracking sends the failure into onErrorReturn below, so it is
                    // logged and becomes false like a network error.
                    throw RuntimeException(message)
                }
            }
            .onErrorReturn {
                logger.w(Exception("Cannot mark '$topicID' as read", it))
                false
            }.toV2Observable()
    }

    override fun <T> deleteTopic(topicID: String): Observable<T> {
        return NewarkService.getService()
            .deleteTopic(topicID)
            .toV2Observable()
            .switchMap { inboxResponse ->
                if (inboxResponse.inbox().failure().isNotEmpty) {
                    // A failed deletion leaves the cache untouched and hands the response back
                    // cast to the caller's T.
                    Observable.just(inboxResponse as T)
                } else {
                    // On success, the first cached inbox is combined with the response's success
                    // part and stored, and then the response is emitted cast to T. If latest has
                    // no value, nothing is emitted.
                    SavedItem.Inbox.value.latest
                        .firstElement()
                        .doOnSuccess { inboxData ->
                            val nextInbox = InboxData.create(inboxResponse.inbox().success(), inboxData.data())
                            SavedItem.Inbox.value.provide(nextInbox)
                        }
                        .toObservable()
                        .map { inboxResponse as T }

                }
            }
    }

    override fun funnelIntent(trackingStoreContext: ForwardTrackingContextLaunch, inboxFunnelPath: InboxFunnelPath): Observable<Intent> {
        // Only SourceInboxFunnel paths build an intent, and their tracking context is copied field
        // by field into the activity's ForwardTrackingStoreContext. Any other path yields an empty
        // stream.
        return when (inboxFunnelPath) {
            is SourceInboxFunnel -> inboxFunnelPath.funnel.funnelIntent(
                SinglePageLaunchActivity.ForwardTrackingStoreContext(
                    trackingStoreContext.activity,
                    trackingStoreContext.uuid,
                    trackingStoreContext.parentUuid
                ),
                inboxFunnelPath.inboxMessage.topic.state().attributionProperties(),
                inboxFunnelPath.funnelSource,
                false
            ).toV2Observable()
            else -> Observable.empty()
        }
    }

}
