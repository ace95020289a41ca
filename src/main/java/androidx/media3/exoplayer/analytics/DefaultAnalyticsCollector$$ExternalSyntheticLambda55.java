package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda55 implements ListenerSet.Event {

    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    public final /* synthetic */ int f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda55(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs,
            long totalBytesLoaded, long bitrateEstimate) {
        this.f$0 = eventTime;
        this.f$1 = totalLoadTimeMs;
        this.f$2 = totalBytesLoaded;
        this.f$3 = bitrateEstimate;
    }

    /**
     * This forwards the event time, load time, bytes and bitrate estimate as given. Each captured
     * value reaches onBandwidthEstimate exactly as captured.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onBandwidthEstimate(this.f$0, this.f$1, this.f$2, this.f$3);
    }
}
