/*
 * Listener-set event built from an event time and PlaybackParameters, neither stored; invoke only
 * casts each listener to AnalyticsListener and calls getClass, throwing on a null listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda9 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda9(AnalyticsListener.EventTime eventTime,
            PlaybackParameters parameters) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
