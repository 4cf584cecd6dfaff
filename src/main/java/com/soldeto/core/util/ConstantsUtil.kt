/*
 * Holds shared string keys for content lock state and experiment variant values.
 */
package com.soldeto.core.util

object ConstantsUtil {
    const val CONTENT_LOCKED = "LOCKED"
    const val CONTENT_UNLOCKED = "UNLOCKED"

    const val EXPERIMENT_VARIANT = "expVariant"
    const val EXPERIMENT_VARIANT_BUNDLE = "expVariantBundle"
}
