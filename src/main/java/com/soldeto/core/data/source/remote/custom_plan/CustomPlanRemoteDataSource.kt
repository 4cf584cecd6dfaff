/*
 * Wraps the custom plan endpoints of CustomPlanService in suspend functions that return a non-null
 * CustomPlanResponse. Every call sends the app identifier string resource and LangUtil.language as
 * query values, with trial "free" for the two reads and "pro" for the two creates. Each method
 * builds a Call, may log its inputs or its result through Timber at error level, then hands the
 * Call to makeRequest. If makeRequest returns null, the !! operator throws a NullPointerException
 * instead of returning.
 */
package com.soldeto.core.data.source.remote.custom_plan

import android.content.Context
import com.soldeto.core.R
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.ServiceGenerator.makeRequest
import com.soldeto.core.data.source.remote.body.CustomPlanBody
import com.soldeto.core.data.source.remote.body.CustomPlanBodyV2
import com.soldeto.core.data.source.remote.response.CustomPlanResponse
import com.soldeto.core.util.LangUtil
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import timber.log.Timber

class CustomPlanRemoteDataSource(private val context: Context) : KodeinAware {
    /**
     * Resolved lazily from the Context by closestKodein, so the class meets the KodeinAware
     * contract.
     */
    override val kodein: Kodein by closestKodein(context)

    /**
     * Built once per instance and shared by all four request methods.
     */
    private val customPlanApi =
        ServiceGenerator.createService(CustomPlanService::class.java)

    /**
     * Reads the version-one plan; the Context must still be able to resolve R.string.appIdentifier
     * when this runs.
     */
    suspend fun get(): CustomPlanResponse =
        customPlanApi
            .get(
                app = context.getString(R.string.appIdentifier),
                trial = "free",
                lang = LangUtil.language
            )
            .makeRequest()!!

    // One request; its response is logged and returned
    suspend fun getV2(): CustomPlanResponse =
        customPlanApi
            .getV2(
                app = context.getString(R.string.appIdentifier),
                trial = "free",
                lang = LangUtil.language
            )
            .makeRequest()!!
            .also { Timber.e("getV2 $it") }

    /**
     * goal and fitnessLevel must hold integer text, or toInt() throws NumberFormatException before
     * any request is sent.
     */
    suspend fun create(
        sex: String,
        goal: String,
        fitnessLevel: String,
        equipment: List<String>,
        grappling: Boolean?,
        striking: Boolean?,
        bday: String,
        height: Int,
        weight: Double
    ): CustomPlanResponse = customPlanApi
        .create(
            app = context.getString(R.string.appIdentifier),
            trial = "pro",
            lang = LangUtil.language,
            CustomPlanBody(
                sex = sex,
                goal = goal.toInt(),
                fitnessLevel = fitnessLevel.toInt(),
                equipment = equipment,
                grappling = grappling,
                striking = striking,
                birthday = bday,
                height = height,
                weight = weight
            )
        )
        .apply {
            // Runs inside apply on the Call, so the inputs are logged after the body is built but
            // before makeRequest sends anything; apply passes the Call on unchanged.
            Timber.e(
                "CustomPlanRemoteDataSource create: " +
                        "-sex: $sex | -goal: $goal " +
                        "| -fitnessLevel: $fitnessLevel | -equipment: $equipment " +
                        "| -grappling: $grappling | -striking: $striking " +
                        "| -bday: $bday | -height: $height | -weight: $weight"
            )
        }
        .makeRequest()!!

    /**
     * Sends the version-two body. The level argument is stored as fitnessLevel, and age,
     * trainingDays and appDays go into the body but not into the log below.
     */
    suspend fun createV2(
        age: Int,
        trainingDays: List<String>,
        goals: List<String>,
        height: Int,
        equipment: List<String>,
        level: Int,
        appDays: List<String>,
        weight: Double
    ): CustomPlanResponse = customPlanApi
        .createV2(
            app = context.getString(R.string.appIdentifier),
            trial = "pro",
            lang = LangUtil.language,
            CustomPlanBodyV2(
                age = age,
                trainingDays = trainingDays,
                goals = goals,
                fitnessLevel = level,
                equipment = equipment,
                height = height,
                appDays = appDays,
                weight = weight
            )
        )
        .apply {
            // Logged before makeRequest, as in create, so this line is written even for a request
            // that later fails.
            Timber.e(
                "CustomPlanRemoteDataSourceV2 create: " +
                        "-goal: $goals " +
                        "| -fitnessLevel: $level | -equipment: $equipment " +
                        "| -height: $height | -weight: $weight"
            )
        }
        .makeRequest()!!
}
