/*
 * Prefixes each given line with "> ", so "hi" becomes "> hi".
 */
package circlet.m2

internal object QuoteLinePrefix : Function1<String, CharSequence> {
    override fun invoke(line: String): CharSequence = "> ${line}"
}
