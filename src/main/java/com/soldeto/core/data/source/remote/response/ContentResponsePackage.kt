/*
 * Maps a package record from remote JSON, read through Gson field annotations, into a PackageItem.
 * toPackageItem swaps null strings for empty ones, sets isPurchased to false, and turns the tag
 * and plan id lists into Tag and Plan objects; kind and version are read but not copied.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.PackageItem
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Tag

data class ContentResponsePackage (
		@Expose
		@SerializedName("id")
		var id: Long = 0L,
		@Expose
		@SerializedName("kind")
		var kind: String? = null,
		@Expose
		@SerializedName("raw_name")
		var rawName: String? = null,
		@Expose
		@SerializedName("thumbnail")
		var imageUrl: String? = null,
		@Expose
		@SerializedName("version")
		var version: Int? = null,
		@Expose
		@SerializedName("name")
		var name: String? = null,
		@Expose
		@SerializedName("description")
		var description: String? = null,
		@Expose
		@SerializedName("tags")
		var tags: List<Long>? = null,
		@Expose
		@SerializedName("nutrition_plans")
		var nutritionPlans: List<Long>? = null,
		@Expose
		@SerializedName("training_plans")
		var trainingPlans: List<Long>? = null,
		@Expose
		@SerializedName("sku")
		var sku: String? = null,
) {
	fun toPackageItem(): PackageItem {
		val item = PackageItem(
				id = id,
				rawName = rawName ?: "",
				name = name ?: "",
				description = description ?: "",
				imageUrl = imageUrl ?: "",
				sku = sku ?: "",
				isPurchased = false
		)
		// Assigned before the loops so an item with no tags gets an empty list rather than null,
		// which also keeps the !! in the loop from failing.
		item.tags = ArrayList()
		tags?.let { tagIds ->
			for (tagId in tagIds) {
				// Only the id is known here, so the name stays empty.
				item.tags!!.add(Tag(tagId.toLong(), ""))
			}
		}
		// Training plan ids go first, then nutrition plan ids, into one list; each keeps autoId 0L and
		// puts the response id in appId.
		item.plans = ArrayList()
		// For trainingPlans [3, 5] and nutritionPlans [7], plans ends as training 3, training 5,
		// nutrition 7.
		trainingPlans?.let {plans ->
			for (planId in plans) {
				item.plans!!.add(Plan(autoId = 0L, appId = planId.toLong(), type = Plan.TYPE_TRAINING))
			}
		}
		nutritionPlans?.let {plans ->
			for (planId in plans) {
				item.plans!!.add(Plan(autoId = 0L, appId = planId.toLong(), type = Plan.TYPE_NUTRITION))
			}
		}
		return item
	}
}
