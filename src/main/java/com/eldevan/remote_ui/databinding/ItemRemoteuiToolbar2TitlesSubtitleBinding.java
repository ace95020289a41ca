/*
 * Declares the binding for the toolbar layout that shows two titles, a separator and a subtitle.
 * It exposes the four TextViews, keeps the last TwoTitleWithSubtitle item, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * concrete subclass fills the view fields from the mapped views and implements setItem, which
 * stores into mItem and schedules a rebind, while getItem reads the same field back. The short
 * factory overloads all route through the deprecated ones, passing the default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class ItemRemoteuiToolbar2TitlesSubtitleBinding extends ViewDataBinding {

    /**
     * Each TextView below is assigned once in the constructor from the inflated layout; being
     * final, none is ever reassigned.
     */
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView titleSeparator;

    /**
     *
     * @param bindingComponent The binding components that should be passed into views for binding.
     * @param view The root View of the layout that this Binding was created for.
     * @param localFieldCount The number of local fields that may be set.
     */
    public ItemRemoteuiToolbar2TitlesSubtitleBinding(Object bindingComponent, View view, int localFieldCount, TextView subtitle, TextView title1, TextView title2, TextView titleSeparator) {
        // The base class records the component and root view first; the view fields are set before
        // any binding pass can read them.
        super(bindingComponent, view, localFieldCount);
        this.subtitle = subtitle;
        this.title1 = title1;
        this.title2 = title2;
        this.titleSeparator = titleSeparator;
    }

    /**
     * Implementations store the item in mItem and schedule a rebind instead of updating the views
     * at once. Null is accepted, and the adapters then receive null values.
     */
    public abstract void setItem(@Nullable Screen.Navigation.Content.TwoTitleWithSubtitle item);

    @Nullable
    public Screen.Navigation.Content.TwoTitleWithSubtitle getItem() {
        return mItem;
    }

    /**
     * Written by the subclass's setItem; read by getItem and by executeBindings on each refresh.
     */
    protected Screen.Navigation.Content.TwoTitleWithSubtitle mItem;

    @NonNull
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed. The implementation then
        // requires that component to provide RemoteUiBindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_remoteui_toolbar_2_titles_subtitle layout.
     */
    @NonNull
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this fixed layout resource through data binding and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbar2TitlesSubtitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_2_titles_subtitle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbar2TitlesSubtitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_2_titles_subtitle, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbar2TitlesSubtitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRemoteuiToolbar2TitlesSubtitleBinding)bind(bindingComponent, view, R.layout.item_remoteui_toolbar_2_titles_subtitle);
    }
}
