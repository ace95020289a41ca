/*
 * Listener-set event built from an event time, a Format and a DecoderReuseEvaluation, none of
 * which it stores; invoke only casts each listener to AnalyticsListener and calls getClass, so a
 * null or wrong-typed listener throws.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda39 implements ListenerSet.Event {
    public DefaultAnalyticsCollector$$ExternalSyntheticLambda39(AnalyticsListener.EventTime eventTime, Format format,
            DecoderReuseEvaluation evaluation) {}

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
