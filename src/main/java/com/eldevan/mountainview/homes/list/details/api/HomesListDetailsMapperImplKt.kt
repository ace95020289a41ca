/*
 * Lets this package refer to HomesListDetailsProviderImpl.Mapper simply as Mapper.
 */
package com.eldevan.mountainview.homes.list.details.api

typealias Mapper = HomesListDetailsProviderImpl.Mapper
