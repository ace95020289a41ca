/*
 * Declares the binding contract for a route report screen, exposing the outer frame and its
 * content layout plus a badge text variable, which the generated subclass passes on to an included
 * banner.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRouteReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentFrame;
    @NonNull
    public final FrameLayout routeReportFrame;
    public String mBadgeText;

    public ActivityRouteReportBinding(Object _bindingComponent, View _root, LinearLayout contentFrame, FrameLayout routeReportFrame) {
        // Zero observed local fields: the badge text is a plain String with no change callbacks.
        super(_bindingComponent, _root, 0);
        this.contentFrame = contentFrame;
        this.routeReportFrame = routeReportFrame;
    }

    public abstract void setBadgeText(String badgeText);
}
