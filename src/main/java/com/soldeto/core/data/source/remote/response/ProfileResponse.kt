/*
 * Turns the remote profile payload into the app's Profile and NutritionDetails objects. The
 * companion's convert maps identity and fitness fields, turning the birthday text into epoch
 * milliseconds. convertNutrition separately maps the nested nutrition goal, filling missing macro
 * values with fixed defaults and turning each meal's notification time into milliseconds. The two
 * converters share no state and can be called in either order.
 */
package com.soldeto.core.data.source.remote.response

import android.annotation.SuppressLint
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.Profile
import java.text.SimpleDateFormat

data class ProfileResponse(
    val token: String,
    val id: String,
    val name: String,
    val surname: String,
    val email: String = "",
    val image: String,
    val birthday: String? = null,
    val height: Int? = null,
    val age: Int? = null,
    val weight: Double? = null,
    val goal: String?,
    var goals: List<String>? = null,
    val sex: String,
    val fitnessLevel: String?,
    val equipment: List<String>?,
    val grappling: String?,
    val striking: String?,
    var plan: GetPlanResponse?,
    val policy_update: String?,
    val trials: List<Trial>?,
    val nutrition_goal: ProfileNutritionResponse?,
) {

    class Trial(
        val child: Long,
        val type: String,
        val state: String
    )

    data class ProfileNutritionResponse(
        val calories: Int? = null,
        val protein: Int? = null,
        val carbs: Int? = null,
        val fats: Int? = null,
        val goal: Float? = null,
        val meals: List<ProfileNutritionMealResponse>
    )

    data class ProfileNutritionMealResponse(
        val name: String = "null",
        val notification: String? = null
    )


    companion object {
        /**
         * The birthday must be yyyy-MM-dd. SimpleDateFormat.parse throws ParseException on text it
         * cannot read, and a valid date gives midnight in the default time zone, in milliseconds.
         * A height of zero or below becomes null.
         */
        @SuppressLint("SimpleDateFormat")
        fun convert(profileResponse: ProfileResponse): Profile {
            // Fields not delivered by the server keep Profile's defaults
            val profile = Profile(
                profileResponse.id,
                profileResponse.name,
                profileResponse.surname,
                profileResponse.image,
                profileResponse.email,
                profileResponse.birthday?.let { SimpleDateFormat("yyyy-MM-dd").parse(it).time },
                profileResponse.height?.takeIf { it > 0 },
                sex = profileResponse.sex,
                goal = profileResponse.goal,
                goals = profileResponse.goals,
                level = profileResponse.fitnessLevel,
                equipment = profileResponse.equipment?.toMutableList(),
                grappling = profileResponse.grappling,
                striking = profileResponse.striking,
            )

            return profile
        }

        @SuppressLint("SimpleDateFormat")
        fun convertNutrition(profileResponse: ProfileNutritionResponse?): NutritionDetails? {
            // A missing nutrition goal yields null rather than a defaulted object.
            profileResponse ?: return null
            // Each macro falls back on its own. For example, a response with only calories 1800
            // gives 1800, protein 20, carbs 60 and fats 20.
            val calories = profileResponse.calories ?: 2000
            val protein = profileResponse.protein ?: 20
            val carbs = profileResponse.carbs ?: 60
            val fats = profileResponse.fats ?: 20
            // The goal has no fallback and stays null when absent.
            val goal = profileResponse.goal
            val meals = mutableListOf<NutritionMeal>()
            // Times are parsed against 1 January 1970 in the default zone. In UTC, "08:30:00"
            // becomes 30,600,000 ms. One formatter is reused for every meal.
            val sdf = SimpleDateFormat("HH:mm:ss")
            // Meals keep the response order, and an empty list gives no meals.
            for (response in profileResponse.meals) {
                meals.add(
                    NutritionMeal(
                        response.name,
                        notification = response.notification?.let { sdf.parse(it).time }
                    )
                )
            }
            return NutritionDetails(calories, protein, carbs, fats, goal, meals)
        }
    }
}
