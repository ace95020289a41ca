package com.eldevan.mountainview.utils.mixpanel;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Sends events to the tracking stream of a {@link MixpanelProvider}.
 */
public final class MixpanelUtils {

    private MixpanelUtils() {
    }

    public static void basicTrack(MixpanelEvent event, MixpanelProvider provider) {
        basicTrack(event.contextualize(), provider);
    }

    public static void basicTrack(com.eldevan.tracking.event.ContextualMixpanelWrapper event, MixpanelProvider provider) {
        provider.getTrackingSubscriber().onNext(event);
    }

    /**
     * The event is copied into the tracking stream's event type, with its name, context and
     * once-only values.
     */
    public static void basicTrack(ContextualMixpanelWrapper event, MixpanelProvider provider) {
        com.eldevan.tracking.event.ContextualMixpanelEvent tracked =
                new com.eldevan.tracking.event.ContextualMixpanelEvent(event.getEventName(), event.getContext());
        for (Map.Entry<String, Object> entry : event.getOnceMap().entrySet()) {
            tracked.putOnce(entry.getKey(), entry.getValue());
        }
        basicTrack(tracked, provider);
    }

    /**
     * Tracked as an error event that carries the throwable.
     */
    public static void basicErrorTrack(Throwable error, MixpanelProvider provider) {
        provider.getTrackingSubscriber().onError(error);
    }

    /**
     * An error handler that tracks the error, then runs onError.
     */
    public static Action1<Throwable> basicErrorTrackHandler(MixpanelProvider provider, Action0 onError) {
        return error -> {
            basicErrorTrack(error, provider);
            onError.call();
        };
    }

    /**
     * The first context that is a {@link MixpanelContext}, looking through the base contexts of
     * wrappers; the given context when there is none.
     */
    public static Context safeMixpanelContext(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof MixpanelContext) {
                return current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return context;
    }
}
