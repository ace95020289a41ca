/*
 * A reusable context holder with no name of its own, so getEventName throws. makeEvent builds
 * named ContextualMixpanelEvents that share this factory's map.
 */
package com.eldevan.mountainview.utils.mixpanel;

public class ContextualEventFactory extends ContextualEventShell {
    @Override
    public String getEventName() {
        throw new RuntimeException("Not Implemented: This is ment as a resuseable Event Context. Call " +
                "\"makeEvent\" for a fireable event");
    }

    public ContextualMixpanelEvent makeEvent(MixpanelEvent event) {
        // The map is passed, not copied, so later puts on the factory also appear in events it
        // already made. Each event does get its own empty once-map.
        return new ContextualMixpanelEvent(event, context);
    }
}
