/*
 * Contract for a displayable tip: an icon resource id, date text and tip text.
 */
package com.eldevan.mountainview.models.forecast;

public interface DisplayableTip {

    int getIconResource();
    String getDateString();
    String getTipText();
}
