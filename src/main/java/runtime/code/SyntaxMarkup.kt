/*
 * type is a var and can be reassigned. Equality and hashing cover both type and range.
 */
package runtime.code

import runtime.text.TextRange

data class SyntaxMarkup(var type: SyntaxMarkupType?, val range: TextRange)
