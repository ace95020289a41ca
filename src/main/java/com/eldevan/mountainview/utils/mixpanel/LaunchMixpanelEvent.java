package com.eldevan.mountainview.utils.mixpanel;

import com.eldevan.tracking.event.ContextualMixpanelEvent;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.MixpanelEvent;

import java.util.Collections;
import java.util.Map;

/**
 * Home screen events. As in the other event enums, each constant's name() is the name the event
 * is sent under.
 */
public enum LaunchMixpanelEvent implements MixpanelEvent {

    HOME_SCREEN_SEARCH_CTA,
    HOME_SCREEN_SEARCH_INPUT_TAPPED,
    VIEWED_HOME_SCREEN_SEARCH_TAB,
    VIEWED_HOMESCREEN_APP_BUTTONS;

    @Override
    public ContextualMixpanelWrapper contextualize() {
        return new ContextualMixpanelEvent(name(), Collections.emptyMap());
    }

    @Override
    public ContextualMixpanelWrapper contextualize(Map<String, ? extends Object> context) {
        return new ContextualMixpanelEvent(name(), context);
    }
}
