package com.soldeto.onboarding.equipment

import com.soldeto.core.util.list_item.ListItemListener

/**
 * Callback for taps on equipment items.
 */
interface OnboardingQuestionEquipmentListener : ListItemListener {

    fun onEquipmentClick(item: OnboardingQuestionEquipmentItem)
}
