/*
 * Single action a screen exposes for SubmitButtonOnClickListener to call on click.
 */
package com.eldevan.mountainview.auth.api;

public interface Submittable {

    void submit();

}
