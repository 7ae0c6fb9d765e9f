package runtime.stringUtils

fun extractFullNameFromEmail(email: String): FullName {
	// Example input: john.smith@gmail.com => John Smith
	//                sara-lee@gmail.com   => Sara Lee
	// Example input: c_doe@gmail.com      => C. Doe

	val username = email.substringBefore('@')
	val nameParts = when {
		'.' in username -> username.split('.')
		else -> username.splitByCamelHumpsAndPunctuation('-')
	}
	return parseFullName(nameParts)
}

fun parseFullName(fullName: String): FullName {
	// Example input: John Smith (aka Johnny Doe) => John Smith

	val openIndex = fullName.indexOf('(')
	// look for the closing paren after the opening one
	val closeIndex = fullName.indexOf(')', openIndex)
	val pruned = when {
		// The range end is exclusive, so closeIndex + 1 also drops the ')'; the leftover double
		// space is filtered out when splitting below.
		openIndex >= 0 && closeIndex >= 0 -> fullName.removeRange(openIndex, closeIndex + 1)
		else -> fullName
	}

	// Splitting on single spaces leaves empty strings for repeated spaces, so blank entries are
	// filtered out.
	val words = pruned.split(' ').filter { it.isNotBlank() }
	return parseFullName(words)
}

fun parseFullName(words: List<String>): FullName {
	// Example input: Mr. John Doe

	if (words.isEmpty()) {
		// Empty or all-blank input yields FullName.EMPTY, not a name with empty parts.
		return FullName.EMPTY
	}

	// extract salutation if found
	val firstWord = words.firstOrNull()
	val salutation = firstWord?.takeIfSalutation()
	// Only the first word is checked for a salutation, so "Dr" later in the name stays part of it.
	val wordsWithoutSaluation = words.drop(if (salutation != null) 1 else 0)

	// extract suffix if found
	val lastWord = wordsWithoutSaluation.lastOrNull()
	val suffix = lastWord?.takeIfSuffix()
	// Only the last remaining word is checked for a suffix, so "John Smith Jr." yields suffix
	// "Jr".
	val wordsWithoutSalutationAndSuffix = wordsWithoutSaluation.dropLast(if (suffix != null) 1 else 0)

	// initialize our output parts, and remove the first name from the list if there is one
	var todo = wordsWithoutSalutationAndSuffix
	val firstNames = mutableListOf<String>()
	val initials = mutableListOf<String>()
	val firstFirstName = todo.firstOrNull()
	if (firstFirstName != null) {
		// A leading initial followed by another initial counts as the first name, as in "A. D.
		// Google". Otherwise it goes to the initials.
		if (firstFirstName.isInitial) {
			// Example input: Dr. A. Google
			// A. would be in the first name and initial list without this block
			val secondFirstName = todo.getOrNull(1)
			when {
				// Example input: Dr. A. D. Google (special case of the above)
				secondFirstName?.isInitial == true -> firstNames += firstFirstName.toUpperCase()

				// Example input: Dr. P. K Smith
				else -> initials += firstFirstName.toUpperCase()
			}
		} else {
			firstNames += firstFirstName.fixCase()
		}
		todo = todo.drop(1)
	}

	// gather up any initials or first names between the first name and the last name.
	// we keep chomping a word at a time while more than one word is left, stopping at
	// a particle that starts a compound last name, eg `van` or `vere` or a lowercased initial
	while (todo.size > 1) {
		val word = todo.first()
		if (word.isCompoundLastName) {
			// A particle word such as "o" ends the given names. An uppercase single letter such as
			// "O" is kept as an initial instead.
			if (!word.isInitial) break
			if (word != word.toUpperCase()) break
		}
		when {
			word.isInitial -> initials += word.toUpperCase()
			else -> firstNames += word.fixCase()
		}
		todo = todo.drop(1)
	}

	// collect the last name and the left over initials
	val lastNames = todo.map { it.fixCase() }
	return FullName(
		salutation = salutation,
		firstName = firstNames.joinToString(" ").trim(),
		initials = initials.joinToString(" ").trim().takeIf { it.isNotEmpty() },
		lastName = lastNames.joinToString(" ").trim(),
		suffix = suffix
	)
}

/**
 * Keys are lowercase so lookups ignore case after dots are stripped; "jr." maps to "Jr".
 */
private val sufficesMap = listOf(
	// numerals
	"I", "II", "III", "IV", "V",
	// other relation, like Jr. or brother
	"Senior", "Junior", "Jr", "Sr",
	// credentials
	"PhD", "APR", "RPh", "PE", "MD", "MA", "DMD", "CME", "BVM", "CFRE", "CLU", "CPA",
	"CSC", "CSJ", "DC", "DD", "DDS", "DO", "DVM", "EdD", "Esq", "JD", "LLD", "OD",
	"OSB", "PC", "Ret", "RGS", "RN", "RNC", "SHCJ", "SJ", "SNJM", "SSMO",
	// military
	"USA", "USAF", "USAFR", "USAR", "USCG", "USMC", "USMCR", "USN", "USNR"
).associateBy { it.lowercase() }

private val prefixes = setOf(
	"vere", "von", "van", "de", "del", "della", "di", "da",
	"pietro", "vanden", "du", "st.", "st", "la", "lo",
	"ter", "o", "o", "mac", "fitz"
)

private fun String.takeIfSalutation(): String? = when (normalize()) {
	"master" -> "Mr."
	"mister" -> "Mr."
	"dr" -> "Dr."
	"fr" -> "Fr."
	"mr" -> "Mr."
	"ms", "miss" -> "Ms."
	"mrs" -> "Mrs."
	"rev" -> "Rev."
	else -> null
}

private fun String.takeIfSuffix(): String? = sufficesMap[replace(".", "").lowercase()]

private val String.isCompoundLastName get() = lowercase() in prefixes

private fun String.normalize() = replace(".", "").lowercase()

private val String.isInitial: Boolean get() = normalize().length == 1

private fun String.fixCase(): String = safeUCFirst('-').safeUCFirst('.')

private fun String.safeUCFirst(separator: Char): String {
	// Mixed-case pieces such as "McDonald" are kept as they are. Otherwise each piece gets a
	// capital first letter: "smith-jones" becomes "Smith-Jones".
	return split(separator).joinToString(separator.toString()) { if (it.isMixedCase) it else it.replaceFirstChar { char -> char.uppercase() } }
}

private val String.isMixedCase: Boolean
	get() {
		return any { it.isAlpha && it.isUpperCase() } && any { it.isAlpha && it.isLowerCase() }
	}
