/*
 * Binds a layout made of one ImageView and nothing else, so the root view and the exposed
 * imageView field are the same object. Unlike bindings with nested views, bind needs no child
 * lookup.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

public final class KusItemImageViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ImageView rootView;

    private KusItemImageViewBinding(@NonNull ImageView rootView2, @NonNull ImageView imageView2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KusItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KusItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_item_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemImageViewBinding bind(@NonNull View rootView2) {
        // A null root is rejected with a NullPointerException carrying the message rootView; a
        // non-null root that is not an ImageView fails with a ClassCastException at the cast.
        if (rootView2 != null) {
            ImageView imageView2 = (ImageView) rootView2;
            // The same reference is passed twice, so getRoot and imageView never differ.
            return new KusItemImageViewBinding(imageView2, imageView2);
        }
        throw new NullPointerException("rootView");
    }
}
