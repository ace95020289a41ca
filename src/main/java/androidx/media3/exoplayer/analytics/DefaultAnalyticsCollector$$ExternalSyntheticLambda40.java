/*
 * Listener-set event built from an event time and DecoderCounters without keeping either; invoke
 * only casts each listener to AnalyticsListener and calls getClass, which throws on a null or
 * wrong-typed listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda40 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda40(AnalyticsListener.EventTime eventTime,
            DecoderCounters counters) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
