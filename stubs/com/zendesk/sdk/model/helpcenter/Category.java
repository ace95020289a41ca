// Stand-in for the Zendesk SDK v1 (not served by any registry): a help center category.
package com.zendesk.sdk.model.helpcenter;

import java.io.Serializable;

public class Category implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
