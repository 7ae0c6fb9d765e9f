package circlet.customFields

/*
 * Compares EnumValueWrapper by its value text, passing blank text to the comparator as null
 */
class EnumValueWrapperTextComparator<T> (private val comparator: Comparator<String?>) : Comparator<T> {
    /**
     * Blank and whitespace-only texts both reach the comparator as null, so they sort together
     * wherever it places null.
     */
    override fun compare(a: T, b: T): Int {
        // Throws ClassCastException if given anything other than an EnumValueWrapper.
        val aText = (a as EnumValueWrapper).enumValue.value.takeIf { it.isNotBlank() }
        val bText = (b as EnumValueWrapper).enumValue.value.takeIf { it.isNotBlank() }

        return comparator.compare(aText, bText)
    }
}
