/*
 * Declares the typed binding for an announcement details view. It holds a badge, a title and a
 * LinearLayout of item rows, plus the details last passed to setDetails, which getDetails returns.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.announcement.details.AnnouncementDetails;

/**
 * Abstract binding for the announcement details layout. setDetails is left to a generated
 * subclass, which stores the value in mDetails.
 */
public abstract class ViewAnnouncementDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailsItems;
    @NonNull
    public final TextView detailsBadge;
    @NonNull
    public final TextView detailsTitle;
    public AnnouncementDetails mDetails;

    /**
     * The root comes first and the binding component last here. 0 observed fields means changes
     * inside the details object are not watched.
     */
    public ViewAnnouncementDetailsBinding(View _root, LinearLayout detailsItems, TextView detailsBadge, TextView detailsTitle, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.detailsItems = detailsItems;
        this.detailsBadge = detailsBadge;
        this.detailsTitle = detailsTitle;
    }

    public abstract void setDetails(@Nullable AnnouncementDetails details);

    @Nullable
    public AnnouncementDetails getDetails() {
        return mDetails;
    }
}
