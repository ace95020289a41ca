/*
 * Keeps the app's usage session (an id, a start time and a last-used time) plus the session before
 * it, held in a state flow and mirrored to UsageSessionStore. A session counts as stale once 30
 * minutes pass after its last use. When updateSession finds a stale session, it starts a new one,
 * which is saved, reloads experiments and logs a session-start event.
 */
package com.eldevan.mountainview.session

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.user.session.SessionInformation
import com.eldevan.user.session.SessionUpdate
import com.eldevan.user.session.UsageSession
import com.eldevan.user.session.UsageSessionManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.koin.java.KoinJavaComponent.inject

class UsageSessionManagerImpl(
    private val usageSessionStore: UsageSessionStore,
) : UsageSessionManager {

    private val sessionTimeout: Duration = Duration.standardMinutes(30L)
    /**
     * Resolved through Koin only on first access, which is the first time a session starts.
     */
    private val mixpanelTrackerDelegate = inject<MixpanelTracker>(MixpanelTracker::class.java)

    private val usageSessionFlow = MutableStateFlow(usageSessionStore.read())
    private val firstLaunchTracked: AtomicBoolean = AtomicBoolean(false)

    /**
     * Reads only: a stale current session is reported as previous with no current, but the flow
     * and the store keep it until updateSession runs. For example, lastUsed at 10:00 and now at
     * 10:31 gives current null.
     */
    override fun getSessionInformation() = usageSessionFlow.value?.let { sessionInfo ->
        val expiredCurrent = sessionInfo.current?.lastUsed?.plus(sessionTimeout)?.let { timeout ->
            timeout.millis < DateTime.now(DateTimeZone.UTC).millis
        } ?: false

        if (expiredCurrent) SessionInformation(current = null, previous = sessionInfo.current)
        else sessionInfo
    } ?: SessionInformation(current = null, previous = null)


    override fun onAppLaunch() {
        // Only the first call on this instance updates the session; later launches do nothing.
        if (firstLaunchTracked.compareAndSet(false, true))
            updateSession(SessionUpdate.OnApplicationOpen)
    }

    private fun startNewSession(previousSession: UsageSession?): SessionInformation {
        val now = DateTime.now(DateTimeZone.UTC)
        // A random UUID joined with the start time in epoch millis.
        val sessionId = "${UUID.randomUUID()}/${now.millis}"

        val newSessionInfo = SessionInformation(
            current = UsageSession(sessionId, started = now, lastUsed = now),
            previous = previousSession
        )

        usageSessionFlow.value = newSessionInfo
        usageSessionStore.save(newSessionInfo)
        SavedItem.Experiments.value.reload()
        mixpanelTrackerDelegate.value.track(SessionEvent.SESSION_START.contextualize())

        return newSessionInfo
    }

    override fun updateSession(sessionUpdate: SessionUpdate): SessionInformation {
        val sessionInfo = usageSessionFlow.value ?: SessionInformation(null, null)
        val previous = sessionInfo.previous
        val current = sessionInfo.current

        val updated = when {
            // A forced restart keeps the current session as previous, or keeps the old previous
            // when no session is active.
            sessionUpdate.forceNewSession -> startNewSession(previousSession = current ?: previous)
            current == null -> startNewSession(previousSession = previous)
            // The comparison is strict, so at exactly 30 minutes after lastUsed the session still
            // counts as active.
            current.lastUsed.plus(sessionTimeout).millis < DateTime.now(DateTimeZone.UTC).millis -> startNewSession(previousSession = current)
            else -> SessionInformation(
                current = UsageSession(
                    id = current.id,
                    started = current.started,
                    lastUsed = DateTime.now(DateTimeZone.UTC),
                ),
                previous = previous,
            ).also {
                // An active session only gets a new lastUsed; its id, its start time and previous
                // are kept, and no session-start event is tracked.
                usageSessionFlow.value = it
                usageSessionStore.save(it)
            }
        }

        return updated
    }
}
