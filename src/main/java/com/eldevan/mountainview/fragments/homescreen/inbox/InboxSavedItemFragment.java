/*
 * Shows the inbox section of the home screen by giving the generic saved-item fragment the inbox
 * key, an inbox error message and a check for whether inbox data counts as present. The content
 * fragment is built once and then reused, and an empty-state fragment is supplied as well.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.homescreen.EmptyHomeFragment;
import com.eldevan.mountainview.fragments.homescreen.SavedItemFragment;
import com.eldevan.mountainview.models.inbox.InboxData;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;

public class InboxSavedItemFragment extends SavedItemFragment<InboxData> {
    private HomeScreenInboxFragment success;

    public InboxSavedItemFragment() {
        // The predicate returns false for null data and for data whose inbox state is empty, so
        // only a non-empty inbox passes.
        super(SavedItem.Inbox.getValue(), R.string.inbox_loading_error, data -> data != null && !data.inboxState().isEmpty());
        success = null;
    }

    @Override
    protected Fragment makeSuccessFragment(InboxData data) {
        // The content fragment is cached in success, so the first call creates it and later calls
        // return the same instance without reading data.
        if (success == null) {
            success = HomeScreenInboxFragment.create();
            Bundle args = new Bundle();
            // The context id is taken from this fragment when the child is first created and
            // handed over under the key "contextIdKey".
            args.putString("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this));
            success.setArguments(args);
        }
        return success;
    }

    @Override
    protected Fragment getEmptyFragment() {
        return EmptyHomeFragment.createEmptyFragment(R.string.when_we_send, R.drawable.phone_watch);
    }
}
