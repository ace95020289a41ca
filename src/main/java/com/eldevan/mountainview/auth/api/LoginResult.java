/*
 * Common shape of login responses, which LoginRegistrationCallback tells apart by concrete type.
 */
package com.eldevan.mountainview.auth.api;

import java.util.List;

public interface LoginResult {

    String getStatus();
    List<String> getErrors();

}
