/*
 * Abstract data-binding holder for a tooltip layout: it keeps the close icon and text views and
 * the current ToolTip variable, which a concrete subclass stores and binds to those views through
 * setTooltip.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.tooltip.ToolTip;

public abstract class ViewTooltipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tipClose;

    @NonNull
    public final TextView toolText;

    public ToolTip mTooltip;

    public ViewTooltipBinding(View _root, ImageView imageView, TextView textView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.tipClose = imageView;
        this.toolText = textView;
    }

    public abstract void setTooltip(ToolTip tooltip);
}
