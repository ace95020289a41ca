/*
 * Declares an empty type with no members, implemented by BannerCoordinatorImpl.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

interface BannerCoordinator
