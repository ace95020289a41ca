/*
 * Listener-set event that passes the captured VideoSize to onVideoSizeChanged on each listener it
 * is invoked with. The event time given to the constructor is not kept, so listeners receive only
 * the size.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda53 implements ListenerSet.Event {
    public final /* synthetic */ VideoSize f$1;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda53(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.f$1 = videoSize;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        VideoSize videoSize = this.f$1;
        ((AnalyticsListener) obj).onVideoSizeChanged(videoSize);
        int width = videoSize.width;
    }
}
