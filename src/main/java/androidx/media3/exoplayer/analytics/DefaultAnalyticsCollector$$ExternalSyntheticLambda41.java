/*
 * Runnable that sends one last event through the collector and then tears down its listener set.
 * It builds an event time for the current media period and sends it under code 1028. It then walks
 * every listener holder, marking each released and passing the flags built from its flagsBuilder
 * to the set's iteration-finished callback where the holder asks for that. Only after this is the
 * list emptied and the set itself flagged released.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import com.google.maps.android.compose.MapPropertiesNode$$ExternalSyntheticLambda9;

import java.util.Iterator;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda41 implements Runnable {
    public final /* synthetic */ DefaultAnalyticsCollector f$0;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda41(DefaultAnalyticsCollector collector) {
        this.f$0 = collector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultAnalyticsCollector defaultAnalyticsCollector = this.f$0;
        AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime = defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
        // The event is sent before the teardown because the listeners it must reach are cleared a
        // few steps later.
        defaultAnalyticsCollector.sendEvent(generateCurrentPlayerMediaPeriodEventTime, 1028, new MapPropertiesNode$$ExternalSyntheticLambda9(generateCurrentPlayerMediaPeriodEventTime));
        ListenerSet listenerSet = defaultAnalyticsCollector.listeners;
        Iterator it = listenerSet.listeners.iterator();
        while (it.hasNext()) {
            ListenerSet.ListenerHolder listenerHolder = (ListenerSet.ListenerHolder) it.next();
            listenerHolder.released = true;
            // Only holders whose needsIterationFinishedEvent is set get the iteration-finished
            // call, each with a FlagSet built from its own accumulated flags.
            if (listenerHolder.needsIterationFinishedEvent) {
                FlagSet build = listenerHolder.flagsBuilder.build();
                Object obj = listenerHolder.listener;
                listenerSet.iterationFinishedEvent.invoke(obj, build);
            }
        }
        // Clearing waits until every holder has been flushed; the set's released flag is set last.
        listenerSet.listeners.clear();
        listenerSet.released = true;
    }
}
