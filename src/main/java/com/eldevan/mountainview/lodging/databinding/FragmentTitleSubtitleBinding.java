/*
 * Abstract binding for a two-line layout: title and subtitle TextViews plus a
 * TitleWithSubtitleData variable, which subclasses set through setData.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.TitleWithSubtitleData;

public abstract class FragmentTitleSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Null until assigned.
     */
    public TitleWithSubtitleData mData;

    public FragmentTitleSubtitleBinding(Object _bindingComponent, View _root, TextView subtitle, TextView title) {
        // 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setData(TitleWithSubtitleData data);
}
