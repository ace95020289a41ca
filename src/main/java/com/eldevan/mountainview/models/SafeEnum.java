package com.eldevan.mountainview.models;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Force you to have a way to handle "Unknown" types for Enums
 */
public interface SafeEnum {
    // marker annotation to say a new member is "unknown"
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface UnknownMember {}
}
