package com.soldeto.onboarding.equipment

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R
import com.soldeto.onboarding.model.OnboardingValues

/** One piece of equipment of the onboarding content, as a row of the equipment question. */
class OnboardingQuestionEquipmentItem(val equipment: OnboardingValues.OnboardingEquipment, var isSelected: Boolean = false) :
    ListItem(R.layout.onboarding_question_equipment_item) {

    override fun areItemsTheSame(listItem: ListItem) =
        listItem is OnboardingQuestionEquipmentItem && listItem.equipment.id == equipment.id

    override fun areContentsTheSame(listItem: ListItem) = false
}
