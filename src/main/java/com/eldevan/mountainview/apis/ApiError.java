package com.eldevan.mountainview.apis;

import java.util.List;

/**
 * Error body of a failed API call: a list of messages and a single message, either may be absent.
 */
public class ApiError {

    private String error;
    private List<String> errors;

    public String getError() {
        return error;
    }

    public List<String> getErrors() {
        return errors;
    }
}
