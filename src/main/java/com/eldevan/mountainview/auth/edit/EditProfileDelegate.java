/*
 * Adds three calls to the delete-or-logout callbacks: start the phone number edit, report a
 * finished profile update, and supply the user as an Observable.
 */
package com.eldevan.mountainview.auth.edit;

import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.home.DeleteOrLogoutDelegate;

import rx.Observable;

public interface EditProfileDelegate extends DeleteOrLogoutDelegate {

    void startEditPhoneNum();
    void completeUpdate();

    Observable<User> getUser();
}
