/*
 * Click callbacks for the training-day and app-day rows of the when-to-train question.
 */
package com.soldeto.onboarding.training_days

import com.soldeto.core.util.list_item.ListItemListener

interface OnboardingQuestionWhenTrainListener : ListItemListener {

    fun onTrainingDayClick(item: OnboardingQuestionWhenTrainTrainingDayItem)

    fun onAppDayClick(item: OnboardingQuestionWhenTrainAppDayItem)

}
