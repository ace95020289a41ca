// Stand-in for the Zendesk SDK v1 (not served by any registry): a help center article.
package com.zendesk.sdk.model.helpcenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Article implements Serializable {
    private Long id;
    private String title;
    private List<String> labelNames = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }
}
