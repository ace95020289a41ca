/*
 * Declares the illustration, title and subtitle views of the help-center header, together with the
 * HelpCenterHeader they display. The implementing class also applies the header's background color
 * to the root.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.HelpCenterHeader;

public abstract class HelpCenterHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerIllustration;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView headerTitle;

    public HelpCenterHeader mHeader;

    public HelpCenterHeaderBinding(View _root, ImageView headerIllustration, TextView headerSubtitle,
            TextView headerTitle, Object _bindingComponent) {
        // No observed fields: the header is a plain value, so updating the view means calling
        // setHeader again.
        super(_bindingComponent, _root, 0);
        this.headerIllustration = headerIllustration;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
    }

    public abstract void setHeader(HelpCenterHeader header);
}
