/*
 * Contract for adding an object's fields to a tracking event wrapper.
 */
package com.eldevan.mountainview.utils.mixpanel;

public interface Trackable {
    ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking);
}
