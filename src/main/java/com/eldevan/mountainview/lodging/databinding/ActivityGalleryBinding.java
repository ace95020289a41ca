/*
 * Declares the typed handle for the gallery screen layout. It exposes the recycler, toolbar,
 * room-rate view and watch section views as final fields, plus one bindable item state. The
 * subclass implements setItem to store the item and schedule a rebind, and getItem returns the
 * last value set, or null before any has been set. The static inflate and bind methods all target
 * activity_gallery; the overloads without a component use the default data binding component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryActivityView;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView galleryRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewRoomsView viewRoomsView;
    @NonNull
    public final TextView watchBody;
    @NonNull
    public final WatchButtonView watchButton;
    @NonNull
    public final TextView watchHeadline;
    /**
     * Only the subclass setter writes this field; getItem and the binding pass read it back.
     */
    @Bindable
    protected GalleryActivityView.State mItem;

    /**
     * Receives views the subclass has already looked up. localFieldCount tells the base class how
     * many observed objects to track.
     */
    protected ActivityGalleryBinding(@Nullable Object bindingComponent, View root, int localFieldCount, RecyclerView galleryRecycler, Toolbar toolbar, ViewRoomsView viewRoomsView, TextView watchBody, WatchButtonView watchButton, TextView watchHeadline) {
        super(bindingComponent, root, localFieldCount);
        this.galleryRecycler = galleryRecycler;
        this.toolbar = toolbar;
        this.viewRoomsView = viewRoomsView;
        this.watchBody = watchBody;
        this.watchButton = watchButton;
        this.watchHeadline = watchHeadline;
    }

    @Nullable
    public GalleryActivityView.State getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable GalleryActivityView.State item);

    /**
     * Inflates activity_gallery. When attachToRoot is false, root only supplies layout parameters
     * and the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    /**
     * The view must be the root of an activity_gallery layout. The overload uses the default
     * binding component.
     */
    @NonNull
    public static ActivityGalleryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityGalleryBinding) bind(component, view, R.layout.activity_gallery);
    }

}
