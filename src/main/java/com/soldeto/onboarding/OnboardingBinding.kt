/*
 * Data binding adapters that turn onboarding and subscription state from layouts into changes on
 * views, made static with @JvmStatic so generated binding code can call them. Several adapters
 * copy question, review or price items into a new list and pass it to bindListItems. Others choose
 * drawables, strings or theme colours from booleans, integers or string keys, and MaterialColors
 * supplies a fixed fallback colour when a theme attribute is not set. The two height pickers work
 * as a pair, and both use the same 0.95 threshold on the fractional part of the converted height.
 * The object holds no fields, so no state is kept between calls.
 */
package com.soldeto.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.shawnlin.numberpicker.NumberPicker
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.list_item.ListItemBindings.bindListItems
import com.soldeto.input.height.HeightDialogBindings
import com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem
import com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem
import com.soldeto.onboarding.level.OnboardingQuestionLevelItem
import com.soldeto.onboarding.subscribe.OnboardingSubscribeItemPrice
import com.soldeto.onboarding.subscribe.OnboardingSubscribeReviewItem
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem
import timber.log.Timber

/**
 * Holds only stateless adapters; each result depends on its arguments and the view's context and
 * theme.
 */
object OnboardingBinding {

    /**
     * Each call copies the goals into a new list and passes it to bindListItems. The items
     * themselves are shared, not copied, and their order is kept.
     */
    @BindingAdapter("app:onboardingGoals")
    @JvmStatic
    fun RecyclerView.bindOnboardingGoals(
        goals: List<OnboardingQuestionGoalsItem>
    ) {
        // An empty input gives an empty list, which is still passed on so the RecyclerView gets a
        // binding on every call.
        val list: MutableList<OnboardingQuestionGoalsItem> =
            mutableListOf()

        for (goalsItem in goals) {
            list.add(goalsItem)
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingLevel")
    @JvmStatic
    fun RecyclerView.bindOnboardingLevel(
        levels: List<OnboardingQuestionLevelItem>
    ) {
        val list: MutableList<OnboardingQuestionLevelItem> =
            mutableListOf()

        for (levelItem in levels) {
            list.add(levelItem)
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingEquipment")
    @JvmStatic
    fun RecyclerView.bindOnboardingEquipment(
        equipment: List<OnboardingQuestionEquipmentItem>
    ) {
        val list: MutableList<OnboardingQuestionEquipmentItem> =
            mutableListOf()

        for (equipmentItem in equipment) {
            list.add(equipmentItem)
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingAppDays")
    @JvmStatic
    fun RecyclerView.bindOnboardingAppDays(
        days: List<OnboardingQuestionWhenTrainAppDayItem>
    ) {
        // The isNotEmpty check does not change the result: an empty input still passes an empty
        // list to bindListItems, as in the other list adapters.
        val list: MutableList<OnboardingQuestionWhenTrainAppDayItem> = mutableListOf()

        if (days.isNotEmpty()) {
            for (appDay in days) {
                list.add(appDay)
            }
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingWeekDays")
    @JvmStatic
    fun RecyclerView.bindOnboardingWeekDays(
        days: List<OnboardingQuestionWhenTrainWeekDayItem>
    ) {
        val list: MutableList<OnboardingQuestionWhenTrainWeekDayItem> =
            mutableListOf()

        if (days.isNotEmpty()) {
            for (weekDay in days) {
                list.add(weekDay)
            }
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingTrainingDays")
    @JvmStatic
    fun RecyclerView.bindOnboardingTrainingDays(
        days: List<OnboardingQuestionWhenTrainTrainingDayItem>
    ) {
        val list: MutableList<OnboardingQuestionWhenTrainTrainingDayItem> =
            mutableListOf()

        if (days.isNotEmpty()) {
            for (trainDay in days) {
                list.add(trainDay)
            }
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingQuestionIconDayApp")
    @JvmStatic
    fun ImageView.bindOnboardingLightDarkIconDay(
        isDarkIconApp: Boolean
    ) {
        // The dark flag selects the coloured logo and false selects the grey one, so the two
        // states are told apart only by the drawable.
        if (isDarkIconApp) {
            setImageResource(R.drawable.ic_spartan_logo_onb)
        } else {
            setImageResource(R.drawable.ic_spartan_logo_grey)
        }
    }

    @BindingAdapter("app:onboardingQuestionIconDayNonApp")
    @JvmStatic
    fun ImageView.bindOnboardingLightDarkIconDayNonApp(
        isDarkIconNonApp: Boolean
    ) {
        // Uses the same dark/grey scheme as the logo adapter above, but with the hand icons.
        if (isDarkIconNonApp) {
            setImageResource(R.drawable.ic_hand)
        } else {
            setImageResource(R.drawable.ic_hand_grey)
        }
    }

    /**
     * Only a true value changes the image and sets the white icon. False or null leaves whatever
     * image the view already shows.
     */
    @BindingAdapter("app:onboardingQuestionIsRequired")
    @JvmStatic
    fun ImageView.bindOnboardingBodyweightIcon(
        isRequired: Boolean?
    ) {
        if (isRequired == true) {
            when (isRequired == true) {
                true -> setImageResource(R.drawable.ic_done_all_white)
                false -> setImageResource(R.drawable.ic_done_all)
            }
        }
    }

    /**
     * Changes only the background colour, not the button's enabled state. Either branch falls back
     * to gray when its theme attribute cannot be resolved.
     */
    @BindingAdapter("app:onboardingQuestionBtBackground")
    @JvmStatic
    fun MaterialButton.bindOnboardingBtBackground(
        enabled: Boolean
    ) {
        this.setBackgroundColor(
            when (enabled) {
                true -> MaterialColors.getColor(
                    this.context,
                    R.attr.colorSecondaryOnb,
                    Color.GRAY
                )
                false -> MaterialColors.getColor(
                    this.context,
                    R.attr.colorOnSurfaceDisableOnb,
                    Color.GRAY
                )
            }
        )
    }

    /**
     * When selected, the background becomes the bottom-rounded drawable. Otherwise the drawable is
     * replaced by a flat theme colour, with white as the fallback.
     */
    @BindingAdapter("app:onboardingQuestionEquipmentFooterBackground")
    @JvmStatic
    fun ConstraintLayout.bindOnboardingEquipmentFooterBackground(
        selected: Boolean
    ) {
        if (selected) {
            this.background =
                this.context.getDrawable(R.drawable.bg_card_dark_bottom_rounded)
        } else {
            this.setBackgroundColor(
                MaterialColors.getColor(
                    this.context,
                    R.attr.colorOnSurfaceHighInverseOnb,
                    Color.WHITE
                )
            )
        }
    }

    @BindingAdapter("app:onboardingQuestionIconLevel")
    @JvmStatic
    fun ImageView.bindOnboardingLightDarkIcon(
        isDarkIcon: Boolean
    ) {
        if (isDarkIcon) {
            setImageResource(R.drawable.ic_fire)
        } else {
            setImageResource(R.drawable.ic_fire_light_onb)
        }
    }

    @BindingAdapter("app:onboardingLevelText")
    @JvmStatic
    fun TextView.bindOnboardingLevelText(
        selectedLevel: Int
    ) {
        // Levels 1 to 5 each map to their own string. Any other value, such as 0 before a choice
        // is made, shows the slide prompt string.
        text = when (selectedLevel) {
            1 -> context.getString(R.string.onboarding_level_one)
            2 -> context.getString(R.string.onboarding_level_two)
            3 -> context.getString(R.string.onboarding_level_three)
            4 -> context.getString(R.string.onboarding_level_four)
            5 -> context.getString(R.string.onboarding_level_five)
            else -> context.getString(R.string.onboarding_level_slide)
        }
    }

    @BindingAdapter("app:switchThumbColor")
    @JvmStatic
    fun SwitchCompat.bindOnboardingSwitchColor(
        isChecked: Boolean
    ) {
        // A checked switch gets a red tint on its current thumb drawable. The thumb drawable
        // itself is not reset here, so after an unchecked call the light thumb drawable stays and
        // is tinted red.
        if (isChecked) {
            this.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_400))
        } else {
            // The tint is cleared before the light drawable is set, so the unchecked thumb shows
            // its own colours.
            this.thumbTintList = null
            this.setThumbResource(R.drawable.bg_switch_thumb_light)
        }
    }

    /**
     * The cast requires the FrameLayout to be a direct child of a CoordinatorLayout; any other
     * parent's layout params make it throw ClassCastException.
     */
    @BindingAdapter("app:questionFragmentNr")
    @JvmStatic
    fun FrameLayout.bindOnboardingActivityFrameLayout(
        fragNr: Int
    ) {

        when (fragNr) {
            // For these fragment numbers the behaviour is removed, so the frame is laid out
            // without any link to an AppBarLayout.
            1, 2, 7, 11, 12 -> {
                (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = null
                }
            }
            else -> {
                (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // Every other number gets ScrollingViewBehavior, which places the frame below
                    // the AppBarLayout and links their scrolling.
                    behavior =
                        AppBarLayout.ScrollingViewBehavior()
                }
            }
        }
    }

    /**
     * This adapter is the mirror of the next one: this button is filled when isImperial is true,
     * and the other is filled when it is false. Bound to the same value, exactly one of the pair
     * looks selected.
     */
    @BindingAdapter("app:questionHeightImperial", "app:isDarkMode")
    @JvmStatic
    fun MaterialButton.bindOnboardingHeightButtonBackground(
        isImperial: Boolean,
        isDarkMode: Boolean
    ) {
        when (isImperial) {
            true -> {
                // In the selected state the outline is removed entirely. The stroke colour is left
                // as it was, since a zero width hides it.
                this.strokeWidth = 0
                this.setBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorPrimaryOnb,
                        Color.BLACK
                    )
                )
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnb,
                        Color.WHITE
                    )
                )
            }
            false -> {
                this.setBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnb,
                        Color.WHITE
                    )
                )
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorPrimaryOnb,
                        Color.BLACK
                    )
                )
                // strokeWidth is in pixels, so the unselected outline is one pixel wide at any
                // density. Its colour depends on dark mode, using the light outline on dark
                // backgrounds.
                this.strokeWidth = 1
                if (isDarkMode) {
                    this.setStrokeColorResource(R.color.light_outline)
                } else {
                    this.setStrokeColorResource(R.color.dark_outline)
                }
            }
        }

    }

    /**
     * Same styling as the adapter above with the branches swapped, so the selected, filled look
     * applies when isImperial is false.
     */
    @BindingAdapter("app:questionHeightNotImperial", "app:isDarkMode")
    @JvmStatic
    fun MaterialButton.bindOnboardingHeightNonButtonBackground(
        isImperial: Boolean,
        isDarkMode: Boolean
    ) {
        when (isImperial) {
            false -> {
                this.strokeWidth = 0
                this.setBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorPrimaryOnb,
                        Color.BLACK
                    )
                )
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnb,
                        Color.WHITE
                    )
                )
            }
            true -> {
                this.setBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnb,
                        Color.WHITE
                    )
                )
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorPrimaryOnb,
                        Color.BLACK
                    )
                )
                this.strokeWidth = 1
                if (isDarkMode) {
                    this.setStrokeColorResource(R.color.light_outline)
                } else {
                    this.setStrokeColorResource(R.color.dark_outline)
                }
            }
        }

    }

    @BindingAdapter("app:htDialog_np1", "app:htDialog_current")
    @JvmStatic
    fun NumberPicker.bindHeightDialogNp1(
        unit: String,
        current: Int
    ) {
        // Any unit other than "cm" is treated as feet.
        when (unit) {
            "cm" -> {
                // Labels are cleared before the bounds change and rebuilt afterwards, one per
                // value from minValue to maxValue, so the label count always matches the range.
                this.displayedValues = null
                this.minValue = 30 // 1 ft
                this.maxValue = 272 // 8.925ft
                // Here current is used directly as a centimetre value.
                this.value = current
                val sValues: MutableList<String> = mutableListOf()
                for (i in this.minValue..this.maxValue) {
                    val display = i.toString() + " " + this.context.getString(com.soldeto.input.R.string.cm)
                    sValues.add(display)
                }
                // For the cm range 30..272 this builds 243 labels, each a number followed by the
                // localised cm string.
                this.displayedValues = sValues.toTypedArray()
            }

            else -> {
                // Same clear, set bounds, rebuild order as the cm branch, this time for the 1..8
                // range.
                this.displayedValues = null
                this.minValue = 1 // 1ft
                this.maxValue = 8
                // A current value of 30, the lowest cm entry, maps straight to 1, the lowest feet
                // entry.
                this.value =
                    if (current == 30) 1 else {
                        val num = UnitUtil.cmToFeet(current.toDouble())
                        // If the fractional part of the converted height is at least 0.95,
                        // thirdNum formatting is used instead of firstNum. For example, a
                        // converted value of 5.97 has a fraction of 0.97 and goes through
                        // thirdNum. The inch picker uses the same threshold, so the two pickers
                        // make the same choice.
                        if ((num % 1.0) >= 0.95) {
                            HeightDialogBindings.thirdNum.format(UnitUtil.cmToFeet(current.toDouble()))
                                .toInt()
                        } else {
                            HeightDialogBindings.firstNum.format(UnitUtil.cmToFeet(current.toDouble()))
                                .toInt()

                        }
                    }

                // Builds eight labels, 1 to 8, each followed by the localised ft string.
                val sValues: MutableList<String> = mutableListOf()
                for (i in this.minValue..this.maxValue) {
                    val display = i.toString() + " " + this.context.getString(com.soldeto.input.R.string.ft)
                    sValues.add(display)
                }
                this.displayedValues = sValues.toTypedArray()
            }
        }
    }

    @BindingAdapter("app:htDialog_np2", "app:htDialog_currentInch")
    @JvmStatic
    fun NumberPicker.bindHeightDialogNp2(
        unit: String,
        current: Int
    ) {

        when (unit) {
            "cm" -> {
                // In cm mode the first picker alone holds the whole height, so the inch picker is
                // hidden. Its value and labels are left unchanged.
                this.visibility = View.GONE
            }

            else -> {
                // The range 0..11 gives twelve inch positions, one per inch below a full foot.
                this.minValue = 0
                this.maxValue = 11
                this.visibility = View.VISIBLE
                // Unit and height are written to the local log and to the Crashlytics breadcrumb
                // log before parsing, so a later recorded exception comes with these inputs.
                Timber.e("bindHeightDialogN2 - unit $unit -- currentHeight $current")
                FirebaseCrashlytics.getInstance()
                    .log("unit $unit -- currentHeight $current")
                try {
                    // When the fractional part is at least 0.95, the inch picker shows 0. This is
                    // the same case in which the feet picker switched to thirdNum formatting.
                    val h = UnitUtil.cmToFeet(current.toDouble())
                    // The factor 10.0 * 1.2 is 12, which turns the part of a foot left after
                    // firstNum (floor) formatting into inches. For example, a 0.5 ft remainder gives 6.
                    value = if (h % 1.0 >= 0.95) 0 else {
                        HeightDialogBindings.secondNum.format(
                            (h - HeightDialogBindings.firstNum.format(h)
                                .toDouble()) * 10.0 * 1.2
                        ).toInt()
                    }
                } catch (e: Throwable) {
                    // Any failure while converting, formatting or parsing resets the picker to 0
                    // inches and records the exception. The labels below are still built.
                    this.value = 0
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Builds twelve labels, 0 to 11, each followed by the localised inch string.
                val sValues: MutableList<String> = mutableListOf()
                for (i in this.minValue..this.maxValue) {
                    val display = i.toString() + " " + this.context.getString(com.soldeto.input.R.string.inch)
                    sValues.add(display)
                }
                this.displayedValues = sValues.toTypedArray()
            }
        }
    }

    /**
     * With requireAll false, any of these attributes may be left out of the layout, and the
     * missing ones arrive as null.
     */
    @BindingAdapter("app:textColorOnbConditionalOne",
        "app:textColorOnbConditionalTwo",
        "app:conditionOnbOne",
        "app:conditionOnbTwo",
        requireAll = false
    )
    @JvmStatic
    fun TextView.bindTextColorOnbConditional(
        textColorOne: String?,
        textColorTwo: String?,
        conditionOne: Boolean? = null,
        conditionTwo: Boolean? = null
    ) {
        // With only the first condition given, it picks between the two colours directly.
        if (conditionOne != null && conditionTwo == null) {
            if (conditionOne) {
                filterColor(this, textColorOne)
            } else {
                filterColor(this, textColorTwo)
            }
        } else if (conditionOne != null && conditionTwo != null) {
            // With both conditions given, either one being true selects the first colour. If
            // conditionOne is null, nothing here runs and the text colour stays as it was, even
            // when conditionTwo is set.
            if (conditionOne || conditionTwo) {
                filterColor(this, textColorOne)
            } else {
                filterColor(this, textColorTwo)
            }
        }
    }

    /**
     * Maps a colour name from the layout to a theme attribute. A null name leaves the text colour
     * unchanged.
     */
    private fun filterColor(
        view: TextView,
        color: String?
    ) {
        if (color != null) {
            view.setTextColor(
                when (color) {
                    "colorOnSurfaceHighInverseOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceHighInverseOnb,
                            Color.BLUE
                        )
                    }
                    "colorOnSurfaceMediumInverseOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceMediumInverseOnb,
                            Color.BLUE
                        )
                    }
                    "colorOnSurfaceDisableInverseOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceDisableInverseOnb,
                            Color.BLUE
                        )
                    }
                    "colorOnSurfaceOutlineInverseOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceOutlineInverseOnb,
                            Color.BLUE
                        )
                    }
                    "colorOnSurfaceHighOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceHighOnb,
                            Color.WHITE
                        )
                    }
                    "colorOnSurfaceMediumOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceMediumOnb,
                            Color.WHITE
                        )
                    }
                    "colorOnSurfaceDisableOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceDisableOnb,
                            Color.BLUE
                        )
                    }
                    "colorOnSurfaceOutlineOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorOnSurfaceOutlineOnb,
                            Color.BLUE
                        )
                    }
                    "colorAccentOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorAccentOnb,
                            Color.WHITE
                        )
                    }
                    "colorSecondaryOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorSecondaryOnb,
                            Color.BLACK
                        )
                    }
                    "colorErrorOnb" -> {
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorErrorOnb,
                            Color.BLACK
                        )
                    }
                    else -> {
                        // Any name not listed above, including a misspelled one, falls back to
                        // colorPrimaryOnb.
                        MaterialColors.getColor(
                            view.context,
                            R.attr.colorPrimaryOnb,
                            Color.BLACK
                        )
                    }
                }
            )
        }
    }

    /**
     * Builds the price list in a fixed order of product ids. Each entry gets its own
     * ProductDetails plus the full skuDetails list.
     */
    @BindingAdapter(
        "app:onb_pro_skuDetails",
        "app:onb_pro_skuLifetime",
        "app:onb_pro_isLifetime"
    )
    @JvmStatic
    fun RecyclerView.bindOnbProBinding(
        skuDetails: List<ProductDetails>?,
        skuLifetimeDetails: ProductDetails?,
        isLifetime: Boolean
    ) {
        // A product missing from skuDetails is skipped, not replaced. If skuDetails is null, the
        // list holds at most the lifetime entry in lifetime mode and is empty otherwise.
        val list: MutableList<OnboardingSubscribeItemPrice> = mutableListOf()

        // The lifetime layout shows lifetime, then annual, then weekly. The lifetime product comes
        // from its own argument, not from skuDetails.
        if (isLifetime) {
            // firstOrNull means that if an id appears more than once, only the first match is
            // shown.
            val annual =
                skuDetails?.firstOrNull { subscriptionItem ->
                    subscriptionItem.productId == "annual"
                }
            val weekly =
                skuDetails?.firstOrNull { subscriptionItem ->
                    subscriptionItem.productId == "weekly"
                }

            skuLifetimeDetails?.let { productDetail ->
                list.add(OnboardingSubscribeItemPrice(productDetail, skuDetails))
            }
            annual?.let { productDetail ->
                list.add(OnboardingSubscribeItemPrice(productDetail, skuDetails))
            }
            weekly?.let { productDetail ->
                list.add(OnboardingSubscribeItemPrice(productDetail, skuDetails))
            }
        } else {
            // The non-lifetime layout shows only the 12-month product, then the 1-month product.
            val annual =
                skuDetails?.firstOrNull { subscriptionItem ->
                    subscriptionItem.productId == "new_12months"
                }
            val month =
                skuDetails?.firstOrNull { subscriptionItem ->
                    subscriptionItem.productId == "new_1month"
                }

            annual?.let { productDetail ->
                list.add(OnboardingSubscribeItemPrice(productDetail, skuDetails))
            }
            month?.let { productDetail ->
                list.add(OnboardingSubscribeItemPrice(productDetail, skuDetails))
            }
        }
        Timber.e("bindOnbProBinding $list")
        // The list is passed even when empty, so the RecyclerView is refreshed to show no prices.
        bindListItems(list)
    }

    @BindingAdapter("app:onb_pro_background")
    @JvmStatic
    fun MaterialCardView.bindingOnbProSubscriptionBackground(
        type: String?
    ) {
        // Cards are coloured by product id: "lifetime" gets its own colour, "annual" and
        // "new_12months" share one, and any other id, or null, falls to the else branch.
        when (type) {
            "lifetime" -> {
                this.setCardBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnbPrimary,
                        Color.GRAY
                    )
                )
            }
            "annual", "new_12months" -> {
                this.setCardBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighOnb,
                        Color.BLUE
                    )
                )
            }
            else -> {
                // This branch covers "weekly", "new_1month", null and any unknown id.
                this.setCardBackgroundColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorDarkGreenButtonOnb,
                        Color.GRAY
                    )
                )
            }
        }
    }

    @BindingAdapter("app:onb_pro_textColor")
    @JvmStatic
    fun TextView.bindingOnbProSubscriptionTextColor(
        type: String?
    ) {
        // The "lifetime" and else branches use the same attribute. Only the annual ids get a
        // different text colour, matching their own card colour.
        when (type) {
            "lifetime" -> {
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnbCommon,
                        Color.WHITE
                    )
                )
            }
            "annual", "new_12months" -> {
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnb,
                        Color.WHITE
                    )
                )
            }
            else -> {
                this.setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceHighInverseOnbCommon,
                        Color.WHITE
                    )
                )
            }
        }
    }


    @BindingAdapter("app:onboardingSubscriptionLightDark")
    @JvmStatic
    fun ImageView.bindOnboardingSubscriptionLightDarkIcon(
        isDarkIcon: Boolean
    ) {
        // Chooses the white check icon for dark styling and the default one otherwise.
        if (isDarkIcon) {
            setImageResource(R.drawable.ic_baseline_done_small_white)
        } else {
            setImageResource(R.drawable.ic_baseline_done_small)
        }
    }

    @BindingAdapter("app:onboardingSubscriptionTitleIcon", "app:onboardingSubscriptionTitle")
    @JvmStatic
    fun ImageView.bindOnboardingSubscriptionTitleIcon(
        isDarkIcon: Boolean,
        title: String?
    ) {
        // An unknown or null title leaves the current image unchanged in both light and dark
        // styling.
        if (isDarkIcon) {
            when (title) {
                "training" -> setImageResource(R.drawable.ic_monetisation_training_white)
                "base" -> setImageResource(R.drawable.ic_monetisation_base_white)
                "nutrition" -> setImageResource(R.drawable.ic_monetisation_nutrition_white)
            }

        } else {
            when (title) {
                "training" -> setImageResource(R.drawable.ic_monetisation_training)
                "base" -> setImageResource(R.drawable.ic_monetisation_base)
                "nutrition" -> setImageResource(R.drawable.ic_monetisation_nutrition)
            }
        }
    }


    /**
     * Copies the reviews into a new list in the same order for bindListItems.
     */
    @BindingAdapter("app:onboardingSubscribeReviewsList")
    @JvmStatic
    fun RecyclerView.bindOnboardingSubscribeReviews(
        reviews: List<OnboardingSubscribeReviewItem>
    ) {
        val list: MutableList<OnboardingSubscribeReviewItem> =
            mutableListOf()

        for (review in reviews) {
            list.add(review)
        }

        bindListItems(list)
    }

    @BindingAdapter("app:onboardingSubscribeReviewItem")
    @JvmStatic
    fun MaterialCardView.bindOnboardingSubscribeReviewMargin(
        item: OnboardingSubscribeReviewItem
    ) {
        // The new params replace the card's current layout params, so anything set on those in
        // XML, such as gravity, is discarded. The card is assumed to sit in a FrameLayout.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The review with id 0 is treated as the first card. isLast marks the last card, so a
        // single review is both first and last. Inner gaps are 4dp per side, which gives 8dp
        // between neighbouring cards, and the two outer edges get 16dp.
        when (item.id == 0) {
            true -> {
                when (item.isLast) {
                    true -> {  // If single item
                        params.apply {
                            // A non-null tabletMargin is assigned as it is, in pixels, without the
                            // density scaling applied to the dp margins.
                            marginStart = if (item.tabletMargin != null) {
                                item.tabletMargin
                            } else {
                                (16 * context.resources.displayMetrics.density).toInt()
                            }
                            // At density 2.0, 16dp becomes 32 pixels after toInt truncation.
                            marginEnd = (16 * context.resources.displayMetrics.density).toInt()
                        }
                    }
                    false -> {
                        params.apply {
                            // The log shows tabletMargin multiplied by density for comparison, but
                            // the value assigned is the unscaled tabletMargin.
                            marginStart = if (item.tabletMargin != null) {
                                Timber.e(
                                    "tablet margin - margin: ${item.tabletMargin * context.resources.displayMetrics.density} | density: ${context.resources.displayMetrics.density} | densityDpi: ${context.resources.displayMetrics.densityDpi} | xdpi: ${context.resources.displayMetrics.xdpi} | scaledDensity: ${context.resources.displayMetrics.scaledDensity}"
                                )
                                item.tabletMargin
                            } else {
                                (16 * context.resources.displayMetrics.density).toInt()
                            }
                            marginEnd = (4 * context.resources.displayMetrics.density).toInt()

                        }
                    }
                }
            }
            false -> {
                when (item.isLast) {
                    true -> {
                        params.apply {
                            // A last card that is not first gets the 4dp inner gap on its start
                            // side and the 16dp edge margin on its end side.
                            marginStart = (4 * context.resources.displayMetrics.density).toInt()
                            marginEnd = (16 * context.resources.displayMetrics.density).toInt()
                        }
                    }
                    false -> {
                        params.apply {
                            // Middle cards get 4dp on each side. At density 1.5 that is 6 pixels
                            // each.
                            marginStart = (4 * context.resources.displayMetrics.density).toInt()
                            marginEnd = (4 * context.resources.displayMetrics.density).toInt()
                        }
                    }
                }
            }
        }

        // The width is fixed at 300dp, overriding WRAP_CONTENT, so every card has the same width,
        // for example 600 pixels at density 2.0. The height still wraps its content.
        params.width = (300 * context.resources.displayMetrics.density).toInt()

        // Assigning layoutParams makes the view request a new layout, which applies the margins
        // and width.
        layoutParams = params
    }
}
