/*
 * Runs the screen flow for changing a user's phone number. onCreate reads the User from the
 * launching intent and, on a fresh start, shows EditPhoneNumFragment in the generic container. The
 * fragments call back through the delegate methods. setSalt and setHash store values that
 * finishedSendingVerificationSms later hands to ChangeNumberEnterCodeFragment, so they must be
 * called first or that fragment gets nulls. finished returns the current user to the caller as
 * RESULT_OK.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.EditProfileActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.edit.EditPhoneNumDelegate;
import com.eldevan.mountainview.auth.flow.ChangeNumberEnterCodeFragment;
import com.eldevan.mountainview.auth.flow.EditPhoneNumFragment;
import com.eldevan.mountainview.auth.store.CredentialStore;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;

import org.parceler.Parcels;

public class EditPhoneNumActivity extends HopperAppCompatActivity implements EditPhoneNumDelegate {

    /**
     * Key for the parcel-wrapped User extra, used both in the launching intent and in the result
     * intent.
     */
    private static final String User = "User";

    protected CredentialStore credentialStore;

    private static final String CurrentFragmentTag = "CurrentFragment";

    private User user;

    private String salt;

    private String hash;

    public static Intent intent(Context context, User user) {
        return new Intent(context, EditPhoneNumActivity.class)
                .putExtra(User, Parcels.wrap(user));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_generic_root);

        // Read from the intent on every create, including recreation, since user is not saved in
        // the instance state.
        user = (User) Parcels.unwrap(getIntent().getParcelableExtra(User));

        credentialStore = new SharedPrefCredentialStore(this);

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            EditPhoneNumFragment frag = EditPhoneNumFragment.newInstance();
            frag.setArguments(EditPhoneNumFragment.argsBundle(user));
            getSupportFragmentManager().beginTransaction().replace(R.id.genericFragmentContent, frag, CurrentFragmentTag).commit();
        }
    }


    @Override
    public void finished() {
        // setUser may have replaced the user since launch, so the result carries the latest one.
        setResult(RESULT_OK, new Intent(this, EditProfileActivity.class).putExtra(User, Parcels.wrap(user)));
        finish();
    }

    @Override
    public void finishedSendingVerificationSms(String userId, String phoneNumber, boolean isForLogin) {
        ChangeNumberEnterCodeFragment frag = (ChangeNumberEnterCodeFragment) ChangeNumberEnterCodeFragment.newInstance()
                .withHash(hash)
                .withSalt(salt)
                .withUserId(userId)
                .withPhoneNumber(phoneNumber);
        // Added to the back stack so that popping it returns to number entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.genericFragmentContent, frag, CurrentFragmentTag).addToBackStack(null).commit();
    }

    @Override
    public void setSalt(String salt) {
        this.salt = salt;
    }

    @Override
    public void setHash(String hash) {
        this.hash = hash;
    }

    @Override
    public void setUser(User user){
        this.user = user;
    }

}
