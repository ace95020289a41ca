/*
 * Holds typed references to the views of the kus_fragment_disabled layout: a toolbar plus two
 * included sub-layouts, each wrapped in its own binding. inflate builds the tree and calls bind,
 * which requires all three views and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentDisabledBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Built by passing the found chat_disabled view to KusViewChatDisabledBinding.bind.
     */
    @NonNull
    public final KusViewChatDisabledBinding chatDisabled;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final Toolbar toolbar;

    private KusFragmentDisabledBinding(@NonNull CoordinatorLayout rootView,
            @NonNull KusViewChatDisabledBinding chatDisabled,
            @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chatDisabled = chatDisabled;
        this.noNetworkView = noNetworkView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only lends layout params; attaching is left to
        // the addView below, which throws NullPointerException if attachToParent is true but
        // parent is null.
        View root = inflater.inflate(R.layout.kus_fragment_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentDisabledBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            id = R.id.chat_disabled;
            View chatDisabled = ViewBindings.findChildViewById(rootView, id);
            if (chatDisabled == null) {
                break missingId;
            }
            // Reached only when chatDisabled is non-null, so the nested bind never gets null.
            KusViewChatDisabledBinding binding_chatDisabled = KusViewChatDisabledBinding.bind(chatDisabled);

            id = R.id.no_network_view;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, otherwise this cast throws ClassCastException
            // even though every lookup succeeded.
            return new KusFragmentDisabledBinding((CoordinatorLayout) rootView, binding_chatDisabled,
                    binding_noNetworkView, toolbar);
        }
        // Example: if only the toolbar is missing, id holds R.id.toolbar, and the message gives
        // its full resource name, such as package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
