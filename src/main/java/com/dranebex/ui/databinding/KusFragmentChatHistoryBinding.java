/*
 * Holds typed references to the views of the kus_fragment_chat_history layout, so the code using
 * it needs no lookups of its own. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each view below that root, wraps included sub-layouts in their own binding
 * classes and hands everything to the private constructor. A missing required view makes bind
 * throw a NullPointerException naming it, while an optional view is stored as null. Every field is
 * final and points into the single tree that getRoot returns.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentChatHistoryBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts it to CoordinatorLayout, so binding any other kind of
     * root fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final Button btnNewConversation;

    /**
     * Same object as rootView: bind takes it by casting the root itself rather than by an id
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout conversationListLayout;

    @NonNull
    public final SwipeRefreshLayout conversationListSwipeRefresh;

    @Nullable
    public final FrameLayout conversationOfflineBanner;

    /**
     * Binding for an included sub-layout, built by passing the found view to
     * KusViewEmptyChatHistoryBinding.bind; its inner views are reached through it.
     */
    @NonNull
    public final KusViewEmptyChatHistoryBinding emptyChatView;

    @NonNull
    public final AppCompatImageView dranebexWatermark;

    @Nullable
    public final Toolbar landscapeToolbar;

    @Nullable
    public final ImageView min;

    @Nullable
    public final KusAppbarConversationBinding motionToolbar;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @Nullable
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final RecyclerView rvConversation;

    @Nullable
    public final TextView title;

    private KusFragmentChatHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomView,
            @NonNull Button btnNewConversation,
            @NonNull CoordinatorLayout conversationListLayout,
            @NonNull SwipeRefreshLayout conversationListSwipeRefresh,
            @Nullable FrameLayout conversationOfflineBanner,
            @NonNull KusViewEmptyChatHistoryBinding emptyChatView,
            @NonNull AppCompatImageView dranebexWatermark, @Nullable Toolbar landscapeToolbar,
            @Nullable ImageView min, @Nullable KusAppbarConversationBinding motionToolbar,
            @NonNull KusViewNoNetworkBinding noNetworkView,
            @Nullable KusViewOfflineBannerBinding offlineBanner,
            @NonNull RecyclerView rvConversation, @Nullable TextView title) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.bottomView = bottomView;
        this.btnNewConversation = btnNewConversation;
        this.conversationListLayout = conversationListLayout;
        this.conversationListSwipeRefresh = conversationListSwipeRefresh;
        this.conversationOfflineBanner = conversationOfflineBanner;
        this.emptyChatView = emptyChatView;
        this.dranebexWatermark = dranebexWatermark;
        this.landscapeToolbar = landscapeToolbar;
        this.min = min;
        this.motionToolbar = motionToolbar;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.rvConversation = rvConversation;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies layout params and the
        // call returns the layout's own root; the addView below does any attaching. With
        // attachToParent true and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the last required lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each failed required lookup breaks out of this labeled block; reaching the return is the
        // only way out without an exception.
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btn_new_conversation;
            Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnNewConversation == null) {
                break missingId;
            }

            CoordinatorLayout conversationListLayout = (CoordinatorLayout) rootView;

            id = R.id.conversationListSwipeRefresh;
            SwipeRefreshLayout conversationListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (conversationListSwipeRefresh == null) {
                break missingId;
            }

            // Optional: id is set but never checked, so a null result is kept; the next step
            // overwrites id before any break could report it.
            id = R.id.conversation_offline_banner;
            FrameLayout conversationOfflineBanner = ViewBindings.findChildViewById(rootView, id);

            id = R.id.empty_chat_view;
            View emptyChatView = ViewBindings.findChildViewById(rootView, id);
            if (emptyChatView == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null.
            KusViewEmptyChatHistoryBinding binding_emptyChatView = KusViewEmptyChatHistoryBinding.bind(emptyChatView);

            id = R.id.dranebex_watermark;
            AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }

            // Optional lookups like this one leave id unchanged, because their absence never
            // reaches the exception.
            Toolbar landscapeToolbar = ViewBindings.findChildViewById(rootView, R.id.landscapeToolbar);

            ImageView min = ViewBindings.findChildViewById(rootView, R.id.min);

            // Optional nested binding: bound when the view exists, otherwise stored as null
            // instead of failing.
            KusAppbarConversationBinding motionToolbar;
            id = R.id.motionToolbar;
            View motionToolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (motionToolbar1 != null) {
                motionToolbar = KusAppbarConversationBinding.bind(motionToolbar1);
            } else {
                motionToolbar = null;
            }

            id = R.id.no_network_view;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

            KusViewOfflineBannerBinding offlineBanner;
            id = R.id.offline_banner;
            View offlineBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (offlineBanner1 != null) {
                offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner1);
            } else {
                offlineBanner = null;
            }

            id = R.id.rv_conversation;
            RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
            if (rvConversation == null) {
                break missingId;
            }

            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

            // The casts here and for conversationListLayout give the same root object to both
            // fields.
            return new KusFragmentChatHistoryBinding((CoordinatorLayout) rootView, appbarLayout,
                    bottomView, btnNewConversation, conversationListLayout,
                    conversationListSwipeRefresh, conversationOfflineBanner,
                    binding_emptyChatView, dranebexWatermark, landscapeToolbar, min,
                    motionToolbar, binding_noNetworkView, offlineBanner, rvConversation, title);
        }
        // Checks run in a fixed order, so the first missing view wins. Example: if bottom_view and
        // rv_conversation are both absent, the break comes at bottom_view, id still holds
        // R.id.bottom_view, and the message ends with that view's full resource name in the
        // package:id/bottom_view form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
