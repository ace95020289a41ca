/*
 * Listener-set event built from an event time and a boolean, neither stored; invoke only casts the
 * listener to AnalyticsListener and calls getClass, throwing on null.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda56 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda56(AnalyticsListener.EventTime eventTime, boolean flag) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
