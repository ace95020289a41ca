/*
 * Listener-set event built from an event time and a long, neither stored; invoke only casts the
 * listener to AnalyticsListener and calls getClass, throwing on null or a wrong type.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda42 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda42(AnalyticsListener.EventTime eventTime, long value) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
