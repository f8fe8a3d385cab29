/*
 * Holds a fixed catalogue of languages, each pairing a code with its native name, English name and
 * flag drawable, plus the subsets offered for ebooks and audio. The lookup functions search only
 * allLanguages and match the code exactly and case-sensitively, so a code outside the catalogue
 * gives null, false or no entry.
 */
package com.zalnenor.tww.eight.util

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.LanguageItem

object Languages {
    val english = LanguageItem("en", "English", "English", R.drawable.flag_uk)
    val german = LanguageItem("de", "Deutsch", "German", R.drawable.flag_de)
    val dutch = LanguageItem("nl", "Nederlands", "Dutch", R.drawable.flag_nl)
    val japanese = LanguageItem("ja", "日本語", "Japanese", R.drawable.flag_jp)
    val spanish = LanguageItem("es", "Español", "Spanish", R.drawable.flag_sp)
    val french = LanguageItem("fr", "Français", "French", R.drawable.flag_fr)
    val danish = LanguageItem("da", "Dansk", "Danish", R.drawable.flag_da)
    val swedish = LanguageItem("sv", "Svenska", "Swedish", R.drawable.flag_sw)
    val turkish = LanguageItem("tr", "Türkçe", "Turkish", R.drawable.flag_tu)
    val portuguese = LanguageItem("pt", "Português", "Portuguese", R.drawable.flag_br)
    val italian = LanguageItem("it", "Italiano", "Italian", R.drawable.flag_it)
    val chinese = LanguageItem("zh", "汉语", "Chinese", R.drawable.flag_cn)
    val russian = LanguageItem("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "Russian", R.drawable.flag_ru)
    val indonesian = LanguageItem("id", "Indonesia", "Indonesian", R.drawable.flag_in)
    val arabic = LanguageItem("ar", "العربية", "Arabic", R.drawable.flag_ar)
    val korean = LanguageItem("ko", "한국어", "Korean", R.drawable.flag_ko)

    /**
     * getLanguagesByCode returns languages in this order because filter keeps list order;
     * indonesian comes before russian here even though it is declared after it.
     */
    val allLanguages = listOf(
        english,
        german,
        dutch,
        japanese,
        spanish,
        french,
        danish,
        swedish,
        turkish,
        portuguese,
        italian,
        chinese,
        indonesian,
        russian,
        arabic,
        korean,
    )

    val ebookLangList = listOf(
        english, // English
        japanese, // Japanese
        spanish, // Español
        french, // Français
        danish, // Dansk
        portuguese,
        italian,
        german,
    )

    val audioLangList = listOf(
        english, // English
    )

    /**
     * Codes in allLanguages are all distinct, so at most one item can match; for example, "ja"
     * gives japanese and "JA" gives null.
     */
    fun findByCode(chapterLanguage: String): LanguageItem? {
        return allLanguages.firstOrNull { it.code == chapterLanguage }
    }

    fun hasLanguage(languageCode: String): Boolean {
        return allLanguages.any { it.code == languageCode }
    }

    /**
     * The result follows allLanguages order, not input order, and duplicate or unknown input codes
     * add nothing; for example, ["ko","en","xx"] gives english, korean.
     */
    fun getLanguagesByCode(languageCodes: List<String>): List<LanguageItem> {
        return allLanguages.filter { it.code in languageCodes }
    }
}
