/*
 * String keys naming theme colors, passed as binding attribute values and compared by exact
 * equality in TextBinding.filterColor. That method has branches for six of them, the secondary,
 * control-activated, inverse and disable-only keys. Every other key reaches its default branch.
 */
package com.soldeto.core.util

object ThemeColorUtil {
    /**
     * No branch in TextBinding.filterColor matches the Onb keys, so passing one there yields
     * textColorPrimary.
     */
    const val COLOR_PRIMARY_ONB = "colorPrimaryOnb"
    const val COLOR_DARK_GREEN_BUTTON_ONB = "colorDarkGreenButtonOnb"
    const val COLOR_ON_SURFACE_HIGH_ONB = "colorOnSurfaceHighOnb"
    const val COLOR_ON_SURFACE_MEDIUM_ONB = "colorOnSurfaceMediumOnb"
    const val COLOR_ON_SURFACE_DISABLE_ONB = "colorOnSurfaceDisableOnb"
    const val COLOR_ON_SURFACE_OUTLINE_ONB = "colorOnSurfaceOutlineOnb"
    const val COLOR_ON_SURFACE_HIGH_INVERSE_ONB = "colorOnSurfaceHighInverseOnb"
    const val COLOR_ON_SURFACE_MEDIUM_INVERSE_ONB = "colorOnSurfaceMediumInverseOnb"
    const val COLOR_ON_SURFACE_DISABLE_INVERSE_ONB = "colorOnSurfaceDisableInverseOnb"
    const val COLOR_ON_SURFACE_OUTLINE_INVERSE_ONB = "colorOnSurfaceOutlineInverseOnb"
    const val COLOR_ACCENT_ONB = "colorAccentOnb"
    const val COLOR_SECONDARY_ONB = "colorSecondaryOnb"
    const val COLOR_LIGHT_GRAY_BUTTON_ONB = "colorLightGrayButtonOnb"
    const val COLOR_ERROR_ONB = "colorErrorOnb"
    /**
     * The values match the platform attribute names. Matching is case-sensitive, so a misspelled
     * value in a layout quietly falls back to textColorPrimary.
     */
    const val TEXT_COLOR_PRIMARY = "textColorPrimary"
    const val TEXT_COLOR_SECONDARY = "textColorSecondary"
    const val COLOR_CONTROL_ACTIVATED = "colorControlActivated"
    const val TEXT_COLOR_PRIMARY_INVERSE = "textColorPrimaryInverse"
    const val TEXT_COLOR_SECONDARY_INVERSE = "textColorSecondaryInverse"
    const val TEXT_COLOR_PRIMARY_DISABLE_ONLY = "textColorPrimaryDisableOnly"
    const val TEXT_COLOR_PRIMARY_INVERSE_DISABLE_ONLY = "textColorPrimaryInverseDisableOnly"
}
