/*
 * Base binding for the announcement row layout. It exposes the row container, its icon and its
 * title, subtitle, highlighted-content and CTA text views as non-null final fields, each assigned
 * once in the constructor. It holds the current AnnouncementRow in mItem, which subclasses set
 * through setItem and read when they fill those views.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.cell.AnnouncementRow;

public abstract class ViewAnnouncementRowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout announcementRow;

    @NonNull
    public final TextView announcementRowCta;

    @NonNull
    public final TextView announcementRowHighlightedContent;

    @NonNull
    public final ImageView announcementRowIcon;

    @NonNull
    public final TextView announcementRowSubtitle;

    @NonNull
    public final TextView announcementRowTitle;

    /**
     * Null until setItem runs; a null item leaves every bound value null.
     */
    public AnnouncementRow mItem;

    public ViewAnnouncementRowBinding(Object _bindingComponent, View _root, ConstraintLayout announcementRow, TextView announcementRowCta, TextView announcementRowHighlightedContent, ImageView announcementRowIcon, TextView announcementRowSubtitle, TextView announcementRowTitle) {
        super(_bindingComponent, _root, 0);
        this.announcementRow = announcementRow;
        this.announcementRowCta = announcementRowCta;
        this.announcementRowHighlightedContent = announcementRowHighlightedContent;
        this.announcementRowIcon = announcementRowIcon;
        this.announcementRowSubtitle = announcementRowSubtitle;
        this.announcementRowTitle = announcementRowTitle;
    }

    public abstract void setItem(@Nullable AnnouncementRow item);
}
