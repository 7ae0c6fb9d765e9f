/*
 * Helpers for English word forms, identifier tokenising, and trimming, wrapping or repeating text.
 * Word splitting depends on the Char properties in UnicodeUtil, so only characters in the groups
 * marked there as letters or digits stay inside tokens.
 */
package runtime.stringUtils

/**
 * prefix is a regex; its first match plus the rest of that line is replaced by the captured rest,
 * e.g. ("id_42", "id_") gives "42".
 */
fun getPostfix(string: String, prefix: String) : String = string.replaceFirst(Regex(prefix + "(.*)"), "$1")

/**
 * Any count but 1, zero included, gives the plural: box→boxes, day→days, city→cities.
 */
fun String.pluralize(count: Long) : String {
	if (count == 1L) {
		return this;
	}
	else if (this.endsWith("s") || this.endsWith("sh") || this.endsWith("ch") || this.endsWith("x") || this.endsWith("z")) {
		return "${this}es"
	}
	else if (this.endsWith("y")) {
		if (this.endsWith("ay") || this.endsWith("ey")  || this.endsWith("oy")  || this.endsWith("uy")) {
			return "${this}s"
		}
		else if (this.endsWith("iy")) {
			return "${this.dropLast(1)}es"
		}
		else {
			return "${this.dropLast(1)}ies"
		}
	}
	else {
		return "${this}s"
	}
}

fun String.pluralize(count: Int) = this.pluralize(count.toLong())

/**
 * The ies branch must come first, or cities would fall to the es rule; tables drops only s because
 * tabl fails the sibilant test, while boxes drops es.
 */
fun String.singularize() : String {
	return when {
		this.endsWith("ies") -> "${this.dropLast(3)}y"
		this.endsWith("es") -> "${this.dropLast(2).let { if (
			it.endsWith('s') || it.endsWith("sh") || it.endsWith("ch") || it.endsWith('x')
		) it else null } ?: this.dropLast(1) }"
		this.endsWith("s") -> this.dropLast(1)
		else -> this
	}
}

/**
 * Characters that are neither letters nor digits and are not in letterLikeChars end the token and
 * are dropped. An upper-case letter after a non-upper one starts a new token, so parseHTTPRequest
 * gives parse and HTTPRequest.
 */
fun String.splitByCamelHumpsAndPunctuation(vararg letterLikeChars: Char) : List<String> {
 val currentToken = StringBuilder()
	val result = mutableListOf<String>()

	fun flushToken() {
		if (currentToken.isNotEmpty()) {
			result += currentToken.toString()
			currentToken.clear()
		}
	}

	var isPrevUpperCase = false
	this.forEach { c ->
		val isUpperCase = c.isUpperCase
		when {
			!c.isAlphaNumeric && !letterLikeChars.contains(c) -> {
				flushToken()
			}

			isPrevUpperCase ||
			!isUpperCase -> currentToken.append(c)

			else -> {
				flushToken()
				currentToken.append(c)
			}
		}
		isPrevUpperCase = isUpperCase;
	}

	flushToken()

	return result
}

fun String.surround(symbols : String, reverseSuffix: Boolean = false) : String {
	return this.let { if (reverseSuffix) "$symbols$it${symbols.reversed()}" else "$symbols$it$symbols" }
}

fun String.quoted(quotation : String = "\"") = surround(quotation)
fun String.ellipsize() : String = "${this}${Symbols.Ellipsis}"
fun String.ellipsize(take: Int) : String = "${this.take(take)}${if (this.length > take + 1) Symbols.Ellipsis else ""}"
operator fun String.times(n: Int): String =
	when (n) {
		0 -> ""
		1 -> this
		else -> {
			var i = 0
			val result = StringBuilder(this)
			// Appends n−1 more copies; a negative n also lands here and yields one copy.
			while (++i < n) {
				result.append(this)
			}
			result.toString()
		}
	}

fun String.removePrefixOrNull(prefix: String) =
	if (startsWith(prefix)) {
		substring(prefix.length)
	}
	else {
		null
	}

fun String.removeSuffixOrNull(suffix: String) =
	if (endsWith(suffix)) {
		substring(0, length - suffix.length)
	}
	else {
		null
	}

fun String.withNbsp() = this.replace(" ", Symbols.Nbsp.toString())

fun String.limitedView(maxLength: Int): String {
	return if (this.length > maxLength) {
		// The output is exactly maxLength characters long, so maxLength must be at least 3 when
		// the string is longer.
		this.substring(startIndex = 0, endIndex = maxLength - ("...".length)) + "..."
	} else {
		this
	}
}

fun List<String>.containsIgnoreCase(element: String): Boolean {
	return any { it.equals(element, ignoreCase = true) }
}
