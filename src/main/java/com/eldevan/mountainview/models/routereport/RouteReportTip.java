/*
 * A short advice item for a route report: free text plus an int type, with constants for the three
 * known types.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.Parcel;

@Parcel
public class RouteReportTip {

    public static final int UNRELIABLE = 1;
    public static final int NONSTOP = 2;
    public static final int WITH_STOPS = 4;

    public String tipText;
    public int tipType; // one of UNRELIABLE, NONSTOP, WITH_STOPS

    public String getTipText() {
        return tipText;
    }

    public int getTipType() {
        return tipType;
    }

    /**
     * The Parcelable wrapper calls this constructor when rebuilding a tip from a Parcel, then
     * fills the fields itself.
     */
    public RouteReportTip() {
    }

    public RouteReportTip(String tipText, int tipType) {
        this.tipText = tipText;
        this.tipType = tipType;
    }
}
