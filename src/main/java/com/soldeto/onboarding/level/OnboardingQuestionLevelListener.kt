/*
 * Marker listener for level rows, adding nothing to ListItemListener.
 */
package com.soldeto.onboarding.level

import com.soldeto.core.util.list_item.ListItemListener

interface OnboardingQuestionLevelListener : ListItemListener
