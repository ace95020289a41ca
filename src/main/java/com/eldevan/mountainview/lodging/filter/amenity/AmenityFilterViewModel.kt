/*
 * Marks the amenity filter's view model as a plain checkbox-list view model.
 */
package com.eldevan.mountainview.lodging.filter.amenity

import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListViewModel

interface AmenityFilterViewModel : CheckboxListViewModel
