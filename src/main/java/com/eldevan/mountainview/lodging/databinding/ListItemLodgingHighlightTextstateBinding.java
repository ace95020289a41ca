/*
 * Abstract binding for a highlight row whose single TextView shows a TextResource. It offers a
 * typed getter and a static inflate helper, and leaves setting the item to a subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextResource;

public abstract class ListItemLodgingHighlightTextstateBinding extends ViewDataBinding {
    public ListItemLodgingHighlightTextstateBinding(Object _bindingComponent, View _root, TextView highlight) {
        super(_bindingComponent, _root, 0);
        this.highlight = highlight;
    }
    public abstract void setItem(TextResource item);

    public TextResource mItem;
    @NonNull
    public final TextView highlight;

    /**
     * Returns whatever was last stored in mItem, which is null before any item is set.
     */
    @Nullable
    public TextResource getItem() {
        return mItem;
    }

    /**
     * Inflates list_item_lodging_highlight_textstate with the default binding component. When
     * attachToRoot is false, the new view is not added to root and only takes its layout
     * parameters from it.
     */
    @NonNull
    public static ListItemLodgingHighlightTextstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of list_item_lodging_highlight_textstate.
        return ViewDataBinding.<ListItemLodgingHighlightTextstateBinding>inflateInternal(inflater, R.layout.list_item_lodging_highlight_textstate, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
