/*
 * Binds an AnnouncementRow onto the row layout. The mapping constructor builds a six-slot array
 * and hands the views to the public view-taking constructor. It then marks everything dirty,
 * clears the view tags and requests the first bind. setItem stores the row, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the instance lock. If either bit was set, it reads the row and its highlighted
 * content and pushes text, drawables, tint, click action and visibility into the six views.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.cell.AnnouncementRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnnouncementRowBindingImpl extends ViewAnnouncementRowBinding {

    /**
     * Has no initializer, so it is 0 until the private constructor sets -1; invalidateAll then
     * narrows it to 2.
     */
    public long mDirtyFlags;

    public ViewAnnouncementRowBindingImpl(Object bindingComponent, View root, ConstraintLayout announcementRow, TextView announcementRowCta, TextView announcementRowHighlightedContent, ImageView announcementRowIcon, TextView announcementRowSubtitle, TextView announcementRowTitle) {
        super(bindingComponent, root, announcementRow, announcementRowCta, announcementRowHighlightedContent, announcementRowIcon, announcementRowSubtitle, announcementRowTitle);
    }

    /**
     * Maps the six bound views; the indexes follow view positions, so the CTA is 5 and the icon 1.
     */
    public ViewAnnouncementRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ViewAnnouncementRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the title is slot 2, the subtitle 3 and the
        // highlighted content 4.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4],
            (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        // Each tag cleared here is the marker mapBindings read to locate the view; the root then
        // gets this binding as its tag.
        announcementRow.setTag(null);
        announcementRowCta.setTag(null);
        announcementRowHighlightedContent.setTag(null);
        announcementRowIcon.setTag(null);
        announcementRowSubtitle.setTag(null);
        announcementRowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for a full rebind and bit 1 marks a new item; the mask 3 in
            // executeBindings covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the "item" variable
        if (56 == variableId) {
            setItem((AnnouncementRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable AnnouncementRow Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps other pending bits: with 2 pending, setItem leaves 3.
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners on this binding that variable 56 changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
        return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setItem during binding sets bit 1
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementRow item = mItem;

        Function0<Unit> itemGetActionGetActionGetActionGetAction = null;
        TextState itemGetTitleGetTitleGetTitleGetTitle = null;
        TextState itemGetSubtitleGetSubtitleGetSubtitleGetSubtitle = null;
        DrawableState itemGetIconGetIconGetIconGetIcon = null;
        ColorResource itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetBackgroundTintGetBackgroundTintGetBackgroundTintGetBackgroundTint = null;
        TextState itemGetCtaGetCtaGetCtaGetCta = null;
        TextState itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetText1GetText1GetText1GetText1 = null;
        AnnouncementRow.HighlightedContent itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent = null;

        // Example: 2 after invalidateAll gives 2 & 3 = 2, so the row is read even though setItem
        // was never called.
        if ((dirtyFlags & 3) != 0) {



                // A null item leaves all eight locals null, including the highlighted content.
                if (item != null) {
                    // read item.action
                    itemGetActionGetActionGetActionGetAction = item.getAction();
                    // read item.title
                    itemGetTitleGetTitleGetTitleGetTitle = item.getTitle();
                    // read item.subtitle
                    itemGetSubtitleGetSubtitleGetSubtitleGetSubtitle = item.getSubtitle();
                    // read item.icon
                    itemGetIconGetIconGetIconGetIcon = item.getIcon();
                    // read item.cta
                    itemGetCtaGetCtaGetCtaGetCta = item.getCta();
                    // read item.highlightedContent
                    itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent = item.getHighlightedContent();
                }


                // The text and tint are read only from a non-null highlighted content; otherwise
                // both stay null while the item's other values are still used.
                if (itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent != null) {
                    // read item.highlightedContent.text
                    itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetText1GetText1GetText1GetText1 = itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent.getText();
                    // read item.highlightedContent.backgroundTint
                    itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetBackgroundTintGetBackgroundTintGetBackgroundTintGetBackgroundTint = itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent.getBackgroundTint();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // The same action value is passed to both the row container and the CTA.
            Bindings.onClick(this.announcementRow, itemGetActionGetActionGetActionGetAction);
            // The row's visibility is driven by the item itself; the CTA, icon and highlighted
            // content each use their own value.
            Bindings.visibility(this.announcementRow, item);
            Bindings.onClick(this.announcementRowCta, itemGetActionGetActionGetActionGetAction);
            Bindings.safeText(this.announcementRowCta, itemGetCtaGetCtaGetCtaGetCta);
            Bindings.visibility(this.announcementRowCta, itemGetCtaGetCtaGetCtaGetCta);
            // The tint and text come from inside the highlighted content, while its visibility
            // follows the content object as a whole.
            Bindings.backgroundTint(this.announcementRowHighlightedContent, itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetBackgroundTintGetBackgroundTintGetBackgroundTintGetBackgroundTint);
            Bindings.safeText(this.announcementRowHighlightedContent, itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContentGetText1GetText1GetText1GetText1);
            Bindings.visibility(this.announcementRowHighlightedContent, itemGetHighlightedContentGetHighlightedContentGetHighlightedContentGetHighlightedContent);
            Bindings.safeDrawable(this.announcementRowIcon, itemGetIconGetIconGetIconGetIcon);
            Bindings.visibility(this.announcementRowIcon, itemGetIconGetIconGetIconGetIcon);
            // Title and subtitle get text only; no visibility call is made for them.
            Bindings.safeText(this.announcementRowSubtitle, itemGetSubtitleGetSubtitleGetSubtitleGetSubtitle);
            Bindings.safeText(this.announcementRowTitle, itemGetTitleGetTitleGetTitleGetTitle);
        }
    }
}
