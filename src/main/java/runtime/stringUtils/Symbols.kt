/*
 * Named special characters; toString returns the character itself, for use in templates.
 */
package runtime.stringUtils

enum class Symbols(val char: String) {
	Ellipsis("\u2026"), Nbsp("\u00a0");

	override fun toString() = char
}
