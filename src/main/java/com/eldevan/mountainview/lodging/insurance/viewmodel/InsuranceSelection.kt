/*
 * Three-state insurance answer, keeping "no choice yet" separate from agree and disagree.
 */
package com.eldevan.mountainview.lodging.insurance.viewmodel

enum class InsuranceSelection { AGREE, DISAGREE, UNSELECTED }
