/*
 * Listener-set event built from an event time and a float, neither stored; invoke only casts each
 * listener to AnalyticsListener and calls getClass, throwing on null.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda8 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda8(AnalyticsListener.EventTime eventTime, float value) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
