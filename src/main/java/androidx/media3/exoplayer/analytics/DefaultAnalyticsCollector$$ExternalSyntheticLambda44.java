/*
 * Listener-set event that hands the captured DecoderCounters to onVideoDisabled on each listener
 * it is invoked with. The event time given to the constructor is not kept, so listeners receive
 * only the counters.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda44 implements ListenerSet.Event {
    public final /* synthetic */ DecoderCounters f$1;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda44(AnalyticsListener.EventTime eventTime,
            DecoderCounters counters) {
        this.f$1 = counters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDisabled(this.f$1);
    }
}
