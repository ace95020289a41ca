/*
 * Declares the binding for a VIP support card header with a title and a subtitle TextView. The
 * title and subtitle arrive as TextState values through two abstract setters and are kept in
 * mTitle and mSubtitle.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextState;

public abstract class GridVipSupportCardHeaderBinding extends ViewDataBinding {

    /**
     * Both TextState fields stay null until their setters are called.
     */
    public TextState mSubtitle;
    public TextState mTitle;

    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;

    public GridVipSupportCardHeaderBinding(
            Object _bindingComponent,
            View _root,
            TextView headerSubtitle,
            TextView headerTitle) {
        super(_bindingComponent, _root, 0);
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
    }

    public abstract void setSubtitle(TextState subtitle);

    public abstract void setTitle(TextState title);

}
