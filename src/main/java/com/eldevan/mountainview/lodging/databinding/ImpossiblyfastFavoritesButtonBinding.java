/*
 * Base binding for a favorites button, holding an icon ImageView, its ConstraintLayout container
 * and a FavoritesItem variable that the implementation binds into icon, text, click and
 * visibility.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem;

public abstract class ImpossiblyfastFavoritesButtonBinding extends ViewDataBinding {

    public FavoritesItem mItem;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ConstraintLayout favoriteItem;

    /**
     * The binding component is the last parameter here, while the superclass takes it first;
     * callers must follow this order.
     */
    public ImpossiblyfastFavoritesButtonBinding(View _root, ImageView favoriteIcon,
            ConstraintLayout favoriteItem, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.favoriteIcon = favoriteIcon;
        this.favoriteItem = favoriteItem;
    }

}
