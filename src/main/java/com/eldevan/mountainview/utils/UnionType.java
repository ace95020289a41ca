/*
 * Declares one method, getUnionTypeClass, which returns a raw Class.
 */
package com.eldevan.mountainview.utils;

public interface UnionType {
    Class getUnionTypeClass();
}
