// Stand-in for the Zendesk SDK v1 (not served by any registry): a help center section.
package com.zendesk.sdk.model.helpcenter;

import java.io.Serializable;

public class Section implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }
}
