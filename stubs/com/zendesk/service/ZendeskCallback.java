// Stand-in for the Zendesk SDK v1 (not served by any registry): the result of one request.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
