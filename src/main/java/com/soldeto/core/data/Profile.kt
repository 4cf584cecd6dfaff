/*
 * Holds the user's profile in mutable fields whose defaults make an empty Profile() valid, with
 * nulls for facts not yet known.
 */
package com.soldeto.core.data

/** The user's profile, kept in Hawk (hawk_profile). bday in ms, height in cm, weight in kg. */
data class Profile(
    var id: String? = null,
    var name: String = "",
    var surname: String = "",
    var image: String = "",
    var email: String = "",
    var bday: Long? = null,
    var height: Int? = null,
    var sex: String? = null,
    var goal: String? = null,
    var goals: List<String>? = null,
    var level: String? = null,
    var equipment: List<String>? = null,
    var grappling: String? = null,
    var striking: String? = null
) {
    /**
     * Fields from here on sit in the class body, so equals, hashCode, toString and copy ignore
     * them.
     */
    var mmaLevel: Int? = null
    var appDays: List<String>? = null
    var trainingDays: List<String>? = null
    var age: Int? = null
    var weight: Double? = null
    var analyticsExperimentVariant: String? = null
    var cpLimit: Long = 0L
    var heightUnit: String = "cm"
    var weightUnit: String = "kg"
}
