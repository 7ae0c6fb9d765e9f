/*
 * Collects replacements by key; repeating a key overwrites the earlier replacement.
 */
package runtime.text

class ReplacementBuilder<TReplacement> {
    val replacements: MutableMap<String, TReplacement> = mutableMapOf()

    fun replace(key: String, replacement: TReplacement) {
        replacements[key] = replacement
    }
}
