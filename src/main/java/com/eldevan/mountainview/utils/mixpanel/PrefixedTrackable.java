/*
 * Contract for adding an object's fields to a tracking event under a key prefix.
 */
package com.eldevan.mountainview.utils.mixpanel;

public interface PrefixedTrackable {
    ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking, String keyPrefix);
}
