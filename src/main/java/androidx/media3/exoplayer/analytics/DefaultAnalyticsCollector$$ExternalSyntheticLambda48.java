/*
 * Listener-set event built from an event time, an int and two longs, none stored; invoke only
 * casts each listener to AnalyticsListener and calls getClass, throwing on null.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda48 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda48(AnalyticsListener.EventTime eventTime, int value,
            long first, long second) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
