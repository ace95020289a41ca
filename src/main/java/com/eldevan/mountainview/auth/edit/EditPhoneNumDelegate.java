/*
 * Callbacks for a phone number change: the hash and salt from the SMS request, the sent SMS, the
 * updated user, and completion.
 */
package com.eldevan.mountainview.auth.edit;

import com.eldevan.mountainview.auth.api.User;

public interface EditPhoneNumDelegate {

    void setHash(String hash);
    void setSalt(String salt);

    void finishedSendingVerificationSms(String userId, String phoneNum, boolean resend);

    void setUser(User user);

    void finished();
}
