/*
 * Listener-set event that reports a load error by passing only the captured MediaLoadData to
 * onLoadError. The event time, load info, IOException and cancel flag given to the constructor are
 * not stored, so listeners see neither the exception nor whether the load was canceled.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda46 implements ListenerSet.Event {
    public final /* synthetic */ MediaLoadData f$2;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda46(AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.f$2 = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadError(this.f$2);
    }
}
