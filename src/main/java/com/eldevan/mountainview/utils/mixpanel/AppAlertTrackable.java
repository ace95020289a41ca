/*
 * Holds an alert type and description and copies them into an event context under the Type and
 * Description keys. The Parceler annotations route unparceling through the two-argument
 * constructor.
 */
package com.eldevan.mountainview.utils.mixpanel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AppAlertTrackable implements Trackable {
    String type;
    String description;

    @ParcelConstructor
    public AppAlertTrackable(String type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Leaves description null, so trackingArgs puts a null value under Description.
     */
    public AppAlertTrackable(String type) {
        this.type = type;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper event) {
        return event.put(MixpanelConstants.TYPE, type).put(MixpanelConstants.DESCRIPTION, description);
    }
}
