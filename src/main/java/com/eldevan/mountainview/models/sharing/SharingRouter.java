/*
 * Pairs a SharingTag with a ShareResponse for a share result and is marked for Parceler, which
 * rebuilds it through the @ParcelConstructor constructor.
 */
package com.eldevan.mountainview.models.sharing;

import com.eldevan.air.api.social.ShareResponse;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Holds the sharing tag and the share response of an incoming share result.
 */
@Parcel
public class SharingRouter {
    private static final String BOOKED_TAKEOVER = "booked takeover";
    private static final String FORECAST_SCREEN = "forecast screen";

    /**
     * Package-private so the Parcelable wrapper in the same package can read these fields directly
     * when writing.
     */
    SharingTag sharingTag;
    ShareResponse shareResponse;

    @ParcelConstructor
    public SharingRouter(final SharingTag sharingTag, final ShareResponse shareResponse) {
        this.sharingTag = sharingTag;
        this.shareResponse = shareResponse;
    }

    public SharingTag getSharingTag() {
        return sharingTag;
    }

    public ShareResponse getShareResponse() {
        return shareResponse;
    }

    /**
     * Each constant carries a source label and a type label. Only the constant name is written to
     * a parcel, so renaming a constant makes valueOf fail for parcels written under the old name.
     */
    public static enum SharingTag {
        POST_TICKETING("booked takeover", "booked"),
        ROUTE_FUNNEL_ACTION_BAR("forecast screen", "deal");

        private final String source;
        private final String type;

        private SharingTag(final String source, final String type) {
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
}
