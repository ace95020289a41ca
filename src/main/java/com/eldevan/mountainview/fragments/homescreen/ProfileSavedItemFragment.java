/*
 * Decides which profile screen to show from the load state of the saved user item: the constructor
 * hands SavedItem.User and a loading-error string to SavedItemFragment, and the overrides supply
 * the profile screen when a user loads and NoProfileFragment when there is none. It also keeps a
 * delete-or-logout delegate and a shared-preferences credential store, which it exposes through
 * CredentialStoreProvider.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.common.user.api.User;
import com.eldevan.mountainview.auth.home.CredentialStoreProvider;
import com.eldevan.mountainview.auth.home.DeleteOrLogoutDelegate;
import com.eldevan.mountainview.auth.store.CredentialStore;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;
import com.eldevan.mountainview.fragments.homescreen.trip.HomeScreenProfileFragment;
import com.eldevan.mountainview.fragments.homescreen.trip.NoProfileFragment;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.SavedItem;

public class ProfileSavedItemFragment extends SavedItemFragment<User> implements CredentialStoreProvider {

    /**
     * Activity result code computed once, at class load, from a fixed string by
     * HopperUtils.toActivityResultCode.
     */
    public static final int FROM_PROFILE_TAB = HopperUtils.toActivityResultCode("com.eldevan.mountainview.fragments.homescreen.FROM_PROFILE_TAB");

    private DeleteOrLogoutDelegate delegate;
    private SharedPrefCredentialStore credentialStore;

    public ProfileSavedItemFragment() {
        super(SavedItem.User.getValue(), R.string.profile_loading_error);
    }

    /**
     * Returns this so it can be chained after construction; if the host context also implements
     * DeleteOrLogoutDelegate, onAttach later replaces this value.
     */
    public ProfileSavedItemFragment withDelegate(DeleteOrLogoutDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DeleteOrLogoutDelegate) {
            delegate = (DeleteOrLogoutDelegate) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is built from the host activity here, so getStore returns null if called
        // before onCreate.
        credentialStore = new SharedPrefCredentialStore(getActivity());
    }

    @Override
    protected Fragment makeSuccessFragment(User data) {
        // The loaded user is not passed on; the profile screen reads it from SavedItem.User
        // itself.
        return HomeScreenProfileFragment.newInstance();
    }

    /**
     * Used when the saved user item holds no user.
     */
    @Override
    public Fragment getEmptyFragment() {
        return new NoProfileFragment();
    }

    @Override
    public CredentialStore getStore() {
        return credentialStore;
    }
}
