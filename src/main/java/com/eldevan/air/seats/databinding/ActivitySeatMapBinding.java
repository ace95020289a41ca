/*
 * Base binding for the seat map layout, exposing its WebView and passing zero observable fields to
 * the ViewDataBinding constructor.
 */
package com.eldevan.air.seats.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeatMapBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public ActivitySeatMapBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
