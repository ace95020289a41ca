/*
 * Binds the recent-searches layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree and passes it to bind. bind finds the recycler by id and wraps it together with the
 * root, or throws an error if the id is absent.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewRecentSearchesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root rather than assumed to be a particular child position.
     */
    @NonNull
    public final RecyclerView recentSearchesRecycler;

    private ViewRecentSearchesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recentSearchesRecycler) {
        this.rootView = rootView;
        this.recentSearchesRecycler = recentSearchesRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind gets the inflated root; addView attaches it
        // afterwards only for attachToParent true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_recent_searches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecentSearchesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recentSearchesRecycler;
            // If no descendant has this id, the lookup returns null and the block breaks to the
            // throw.
            RecyclerView recentSearchesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchesRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ViewRecentSearchesBinding((LinearLayout) rootView, recentSearchesRecycler);
        }
        // getResourceName turns the id into its full name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
