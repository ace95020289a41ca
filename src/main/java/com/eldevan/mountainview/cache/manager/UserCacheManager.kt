/*
 * Declares an empty interface that CacheManagerImpl implements as a type.
 */
package com.eldevan.mountainview.cache.manager

interface UserCacheManager
