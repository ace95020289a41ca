/*
 * Listener-set event taking an event time, LoadEventInfo and MediaLoadData but keeping none of
 * them; invoke only casts each listener to AnalyticsListener and calls getClass, so a null or
 * wrong-typed listener throws.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda51 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda51(AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
