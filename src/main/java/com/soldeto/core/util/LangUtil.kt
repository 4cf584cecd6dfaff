/*
 * Picks the app language from the device's default locale, limited to a fixed set of two-letter
 * codes. getLanguage falls back to English for any code not in the set. getLangSubtitle turns the
 * same choice into a suffix that is empty for English. The properties call these functions, so the
 * locale is read again on every access.
 */
package com.soldeto.core.util

import java.util.Locale

object LangUtil {

    const val codeEnglish = "en"
    const val codeRussian = "ru"
    const val codeSpanish = "es"
    const val codeDanish = "da"
    const val codeGerman = "de"
    const val codeGreek = "el"
    const val codeFrench = "fr"
    const val codeHindi = "hi"
    const val codeItalian = "it"
    const val codeJapanese = "ja"
    const val codeKorean = "ko"
    const val codeDutch = "nl"
    const val codePolish = "pl"
    const val codePortuguese = "pt"
    const val codeUkrainian = "uk"
    const val codeTurkish = "tr"
    const val codeChinese = "zh"

    /**
     * Only the language part of the locale is compared, so a device set to pt_BR matches "pt".
     */
    val languages = listOf(
        codeEnglish,
        codeRussian,
        codeSpanish,
        codeDanish,
        codeGerman,
        codeGreek,
        codeFrench,
        codeHindi,
        codeItalian,
        codeJapanese,
        codeKorean,
        codeDutch,
        codePolish,
        codePortuguese,
        codeUkrainian,
        codeTurkish,
        codeChinese
    )

    // Read as a property too (LangUtil.language, LangUtil.langSubtitle)
    val language: String @JvmName("languageProperty") get() = getLanguage()
    val langSubtitle: String @JvmName("langSubtitleProperty") get() = getLangSubtitle()

    // Device language if the app supports it, otherwise English
    fun getLanguage(): String {
        return if(languages.contains(Locale.getDefault().language)) Locale.getDefault().language else codeEnglish
    }

    fun getLangSubtitle(): String {
        // Example: German gives "_de", while English or an unlisted language such as Swedish gives
        // "". Appending the result therefore leaves a base name unchanged for the English default.
        return if(languages.contains(Locale.getDefault().language) && Locale.getDefault().language != codeEnglish) "_" + Locale.getDefault().language else ""
    }

}
