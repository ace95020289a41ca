/*
 * Holds a sharing tag and a share response, with each tag naming a source label and a type label
 * for the share. Parceler writes and reads the two fields and rebuilds the object through the
 * annotated constructor.
 */
package com.eldevan.mountainview.sharing;

import com.eldevan.air.api.social.ShareResponse;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class SharingRouter {
    private static final String BOOKED_TAKEOVER = "booked takeover";
    private static final String FORECAST_SCREEN = "forecast screen";

    public enum SharingTag {
        /**
         * POST_TICKETING gives source "booked takeover" and type "booked"; ROUTE_FUNNEL_ACTION_BAR
         * gives "forecast screen" and "deal".
         */
        POST_TICKETING     (BOOKED_TAKEOVER, "booked"),
        ROUTE_FUNNEL_ACTION_BAR (FORECAST_SCREEN, "deal");

        private final String source;
        private final String type;
        SharingTag(String source, String type) {
            this.source = source;
            this.type = type;
        }

        public String getSource() {
            return source;
        }

        public String getType() {
            return type;
        }
    }

    SharingTag sharingTag;
    ShareResponse shareResponse;

    /**
     * The parameters are matched to the fields by name, so renaming a field or parameter breaks
     * the parcel rebuild.
     */
    @ParcelConstructor
    public SharingRouter(SharingTag sharingTag, ShareResponse shareResponse) {
        this.sharingTag = sharingTag;
        this.shareResponse = shareResponse;
    }

    public SharingTag getSharingTag() {
        return sharingTag;
    }

    public ShareResponse getShareResponse() {
        return shareResponse;
    }
}
