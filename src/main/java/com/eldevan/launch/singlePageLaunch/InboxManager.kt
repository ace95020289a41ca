package com.eldevan.launch.singlePageLaunch

import android.content.Intent
import android.os.ParcelUuid

import io.reactivex.Observable

/** Manages Single Page Inbox state. */
interface InboxManager {

    /** Marks a notification as read. */
    fun markAsRead(topicID: String): Observable<Boolean>

    /** Marks all notifications as read. */
    fun markAllRead(): Observable<Boolean>

    /** Deletes a notification. */
    fun <T> deleteTopic(topicID: String): Observable<T>

    /**
     * Marks Topic as read and reloads the inbox if needed.
     * Then returns the pair of Topic and Boolean if the inbox needed to be reloaded.
     */
    fun reloadInboxAndMarkTopicAsRead(isInboxReloadKeyPresent: Boolean,
                                      topicIDKey: ParcelUuid?): Observable<Pair<InboxFunnelPath, Boolean>>

    /**
     * Provides the funnel intent for the selected inbox topic.
     */
    fun funnelIntent(trackingStoreContext: ForwardTrackingContextLaunch,
                     inboxFunnelPath: InboxFunnelPath): Observable<Intent>
}
