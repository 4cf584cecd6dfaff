/*
 * Gives Room access to content packages and to the plans each package contains, which are linked
 * through package_plan rows.
 */
package com.soldeto.core.data.source.local.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.PackageItem
import com.soldeto.core.data.PackagePlan
import com.soldeto.core.data.Plan

@Dao
interface PackageDao {

    @Query("SELECT isPurchased FROM package WHERE id = :id")
    fun isPurchased(id: Long): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packageItem: PackageItem)

    @Query("DELETE FROM tag_manager WHERE type = 'package' AND objectId = :id")
    fun clearTags(id: Long)

    /**
     * Clearing a package's old links first means that a following insertPlans replaces its plan
     * list instead of adding to it.
     */
    @Query("DELETE FROM package_plan WHERE packageId = :id")
    fun clearPlans(id: Long)

    @Insert
    fun insertPlans(plans: List<PackagePlan>)

    @Query("UPDATE package SET isPurchased = 1 WHERE id = :id")
    fun unlock(id: Long)

    /**
     * Only regular plans join: a custom plan that has the same appId and type is dropped by the
     * kind test. IS NOT also keeps rows whose kind is NULL.
     */
    @Query("SELECT plan.* FROM package_plan INNER JOIN plan ON plan.appId = package_plan.planAppId AND plan.type = package_plan.type AND plan.kind IS NOT 'custom' WHERE package_plan.packageId = :id")
    fun getPackagePlans(id: Long): List<Plan>

    @Query("SELECT * FROM package")
    fun getAllPackages(): List<PackageItem>
}
