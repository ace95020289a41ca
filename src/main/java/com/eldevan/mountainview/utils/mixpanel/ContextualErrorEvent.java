/*
 * An event context that carries a Throwable, named by a MixpanelEvent. The name stays
 * NON_FATAL_EXCEPTION unless the MixpanelEvent constructor replaces it.
 */
package com.eldevan.mountainview.utils.mixpanel;

import java.util.HashMap;

public class ContextualErrorEvent extends ContextualEventShell implements ContextualMixpanelWrapper {
    private MixpanelEvent event = MixpanelEvent.NON_FATAL_EXCEPTION;
    private Throwable throwable;

    public ContextualErrorEvent(Throwable t) {
        super();
        this.throwable = t;
    }

    public ContextualErrorEvent(Throwable t, HashMap<String, Object> origin) {
        // The shell keeps origin itself rather than a copy, so later puts and putAll calls write
        // straight into the caller's map.
        super(origin);
        this.throwable = t;
    }

    public ContextualErrorEvent(MixpanelEvent eventName, Throwable throwable) {
        this(throwable);
        this.event = eventName;
    }

    public Throwable getError() {
        return throwable;
    }

    @Override
    public String getEventName() {
        return event.toString();
    }
}
