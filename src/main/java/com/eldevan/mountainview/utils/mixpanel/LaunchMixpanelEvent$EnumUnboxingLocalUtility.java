/*
 * Turns an int event code into a named tracking event with no properties: name maps codes 1 to 3
 * to fixed strings, and _contextualize wraps that name in a ContextualMixpanelEvent.
 */
package com.eldevan.mountainview.utils.mixpanel;

import com.eldevan.tracking.event.ContextualMixpanelEvent;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

public final class LaunchMixpanelEvent$EnumUnboxingLocalUtility {
    public static final ContextualMixpanelWrapper _contextualize(int $this$contextualize) {
        return new ContextualMixpanelEvent(name($this$contextualize), java.util.Collections.emptyMap());
    }

    // Maps the unboxed event ordinal to its event name.
    public static String name(int $this$eventName) {
        switch ($this$eventName) {
            case 1:
                return "HOME_SCREEN_SEARCH_CTA";
            case 2:
                return "HOME_SCREEN_SEARCH_INPUT_TAPPED";
            case 3:
                return "VIEWED_HOME_SCREEN_SEARCH_TAB";
            // Any other code, 0 included, throws NullPointerException (throwing null does), so
            // _contextualize then builds nothing.
            default:
                throw null;
        }
    }
}
