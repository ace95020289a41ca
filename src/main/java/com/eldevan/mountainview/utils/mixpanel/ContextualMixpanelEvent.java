/*
 * An event context with a fixed MixpanelEvent whose toString is its name. It either wraps a
 * caller's map or starts with an empty one.
 */
package com.eldevan.mountainview.utils.mixpanel;

import java.util.Map;

public class ContextualMixpanelEvent extends ContextualEventShell implements ContextualMixpanelWrapper {
    private MixpanelEvent event;
    public ContextualMixpanelEvent(MixpanelEvent event, Map<String, Object> context) {
        super(context);
        this.event = event;
    }

    public ContextualMixpanelEvent(MixpanelEvent event) {
        super();
        this.event = event;
    }

    public MixpanelEvent getEvent() {
        return event;
    }

    @Override
    public String getEventName() {
        return event.toString();
    }
}
