/*
 * Exposes the location filter through the shared checkbox-list view model contract.
 */
package com.eldevan.mountainview.lodging.filter.location

import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListViewModel

interface LocationFilterViewModel : CheckboxListViewModel {}
