package runtime.serialization.clazz.structure

/**
 * Implementations report inconsistency only by throwing; a normal return means valid.
 */
internal interface Validatable {
    /**
     * Throws IllegalArgumentException when the structure is inconsistent.
     */
    fun validate()
}
