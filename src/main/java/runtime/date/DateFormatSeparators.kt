/*
 * Separators for date ranges: an en dash, either bare or padded with thin spaces.
 */
package runtime.date

object DateFormatSeparators {
    const val endash: String = "\u2013"
    const val thinsp: String = "\u2009"
    const val endashSpaced: String = "$thinsp$endash$thinsp"
}
