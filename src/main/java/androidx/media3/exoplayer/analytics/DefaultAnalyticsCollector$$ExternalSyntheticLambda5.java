/*
 * Listener-set event built from an int, an event time and a boolean, none stored; invoke only
 * casts the listener to AnalyticsListener and calls getClass, throwing on null.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda5 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda5(int value, AnalyticsListener.EventTime eventTime,
            boolean flag) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
