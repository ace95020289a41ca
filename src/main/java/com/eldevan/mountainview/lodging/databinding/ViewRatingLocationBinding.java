/*
 * Abstract data binding for the view_rating_location layout, holding seven child views for
 * branding, lodging type, star rating and location, plus the bindable item. Each static factory
 * funnels into ViewDataBinding.inflateInternal or the protected bind helper with this layout id.
 * The overloads without a component use DataBindingUtil's default component. A concrete subclass
 * supplies setItem, which must store mItem and trigger a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel;

public abstract class ViewRatingLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brandingImage;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final TextView locationName;
    @NonNull
    public final TextView lodgingType;
    @NonNull
    public final ImageView lodgingTypeIcon;
    @NonNull
    public final ImageView starRatingIcon;
    @NonNull
    public final TextView starRatingText;
    @Bindable
    protected LodgingListItemModel mItem;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * references are assigned after super and never change afterwards.
     */
    protected ViewRatingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView brandingImage, ImageView locationIcon, TextView locationName,
            TextView lodgingType, ImageView lodgingTypeIcon, ImageView starRatingIcon,
            TextView starRatingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandingImage = brandingImage;
        this.locationIcon = locationIcon;
        this.locationName = locationName;
        this.lodgingType = lodgingType;
        this.lodgingTypeIcon = lodgingTypeIcon;
        this.starRatingIcon = starRatingIcon;
        this.starRatingText = starRatingText;
    }

    public static ViewRatingLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRatingLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes view_rating_location maps to this binding class. When attachToRoot is
        // true, root is the parent that receives the inflated view.
        return ((ViewRatingLocationBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.view_rating_location, root, attachToRoot, component)));
    }

    public static ViewRatingLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRatingLocationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return ((ViewRatingLocationBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.view_rating_location, null, false, component)));
    }

    public static ViewRatingLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRatingLocationBinding bind(View view, Object component) {
        // Binds an already inflated view hierarchy of this layout instead of inflating a new one.
        return ((ViewRatingLocationBinding) (bind(component, view, R.layout.view_rating_location)));
    }

    /**
     * Returns the stored reference, which is null before setItem.
     */
    public LodgingListItemModel getItem() {
        return mItem;
    }

    public abstract void setItem(LodgingListItemModel item);
}
