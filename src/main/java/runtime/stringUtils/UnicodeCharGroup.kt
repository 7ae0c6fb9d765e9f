/*
 * Categories that UnicodeUtil assigns by code-point range; isAlpha marks which groups count as
 * letters there.
 */
package runtime.stringUtils

enum class UnicodeCharGroup(val isAlpha : Boolean = false) {
	CONTROL,
	SPACE,
	PUNCTUATION,
	DIGIT,
	LATIN(true),
	LATIN_EXTENDED(true),
	MODIFIER_LETTER,
	DIACRITICAL_MARK,
	GREEK(true),
	COPTIC(true),
	CYRILLIC(true),

	CURRENCY,
	LETTER_LIKE,
	ARROW,
	MATH,

	BOX_DRAWING, // псевдографика
	BOX_ELEMENT, // части псевдографики
	GEOMETRIC_SHAPES,
	MISC,
	DINGBAT,
	OTHER;
}
