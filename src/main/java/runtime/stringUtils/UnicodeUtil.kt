/*
 * Sorts each Char into a UnicodeCharGroup by fixed code-point ranges and derives letter, digit and
 * case tests from that group, not from the platform's character categories. The case tests call
 * Character.toUpperCase or toLowerCase only after the group check passes, and
 * splitByCamelHumpsAndPunctuation uses these properties for token boundaries.
 */
package runtime.stringUtils

/**
 * Branches are tried in order, so × (00D7) and ÷ (00F7) match PUNCTUATION before the
 * LATIN_EXTENDED range that also covers them; any unlisted char, such as CJK or an emoji
 * surrogate, becomes OTHER.
 */
val Char.unicodeGroup : UnicodeCharGroup
	get() = when (this) {
		in 0x0000.toChar()..0x001f.toChar() ,
		0x007f.toChar() -> UnicodeCharGroup.CONTROL

		0x0020.toChar(),
		0x00a0.toChar() -> UnicodeCharGroup.SPACE

		in 0x0021.toChar()..0x002f.toChar() ,in 0x003a.toChar()..0x0040.toChar() ,in 0x005b.toChar()..0x0060.toChar() ,in 0x007b.toChar()..0x007e.toChar() ,in 0x00a1.toChar()..0x00bf.toChar() ,
		0x00d7.toChar() ,
		0x00f7.toChar() ,in 0x2000.toChar()..0x206f.toChar() -> UnicodeCharGroup.PUNCTUATION

		in 0x0030.toChar()..0x0039.toChar() -> UnicodeCharGroup.DIGIT
		in 0x0041.toChar()..0x005a.toChar() ,in 0x0061.toChar()..0x007a.toChar() -> UnicodeCharGroup.LATIN

		in 0x00c0.toChar()..0x024f.toChar() -> UnicodeCharGroup.LATIN_EXTENDED

		in 0x02b0.toChar()..0x02ff.toChar() -> UnicodeCharGroup.MODIFIER_LETTER
		in 0x0300.toChar()..0x036f.toChar() -> UnicodeCharGroup.DIACRITICAL_MARK

		in 0x0370.toChar()..0x03e1.toChar() -> UnicodeCharGroup.GREEK
		in 0x03e2.toChar()..0x03ef.toChar() -> UnicodeCharGroup.COPTIC
		in 0x03f0.toChar()..0x03ff.toChar() -> UnicodeCharGroup.GREEK
		in 0x0400.toChar()..0x052f.toChar() -> UnicodeCharGroup.CYRILLIC

		in 0x20a0.toChar()..0x20cf.toChar() -> UnicodeCharGroup.CURRENCY
		in 0x2100.toChar()..0x214f.toChar() -> UnicodeCharGroup.LETTER_LIKE
		in 0x2190.toChar()..0x21ff.toChar() -> UnicodeCharGroup.ARROW
		in 0x2200.toChar()..0x22ff.toChar() -> UnicodeCharGroup.MATH

		in 0x2500.toChar()..0x257f.toChar() -> UnicodeCharGroup.BOX_DRAWING
		in 0x2580.toChar()..0x259f.toChar() -> UnicodeCharGroup.BOX_ELEMENT
		in 0x25a0.toChar()..0x25ff.toChar() -> UnicodeCharGroup.GEOMETRIC_SHAPES
		in 0x2600.toChar()..0x26ff.toChar() -> UnicodeCharGroup.MISC
		in 0x2700.toChar()..0x27bf.toChar() -> UnicodeCharGroup.DINGBAT

		else -> UnicodeCharGroup.OTHER
	}

val UnicodeCharGroup.isNumeric : Boolean
	get() = this == UnicodeCharGroup.DIGIT

/**
 * Letters of scripts other than Latin, Greek, Coptic and Cyrillic report false.
 */
val Char.isAlpha
	get() = unicodeGroup.isAlpha

val Char.isNumeric
	get() = unicodeGroup.isNumeric

val Char.isAlphaNumeric : Boolean
	get() = isAlpha || isNumeric

/**
 * True when the char is in a letter group and upper-casing leaves it unchanged: 'A' true, 'a'
 * false, '7' false.
 */
val Char.isUpperCase : Boolean
	get() =
		(isAlpha &&
		Character.toUpperCase(this).let {
			when (it) {
				this -> true

				else -> false
			}
		}) ||
		false

val Char.isLowerCase : Boolean
	get() =
		(isAlpha &&
		Character.toLowerCase(this).let {
			when (it) {
				this -> true

				else -> false
			}
		}) ||
		false
