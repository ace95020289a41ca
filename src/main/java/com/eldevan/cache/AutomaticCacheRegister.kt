/*
 * Declares an empty marker interface with no members to implement.
 */
package com.eldevan.cache

interface AutomaticCacheRegister
