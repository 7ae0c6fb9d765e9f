/*
 * Base for stored custom field values, which present as one string or a list and convert back to
 * input form through asInput.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
abstract class CFValue(val tag: CFTag) {

    abstract fun presentation(): Presentation
    abstract fun isEmpty(): Boolean
    abstract fun asInput(): CFInputValue

    sealed class Presentation {
        class Single(val value: String) : Presentation() {
            override fun toString(): String = value
        }

        class Multiple(val values: List<String>) : Presentation() {
            /**
             * Uses the default separator, so values ["a", "b"] print as "a, b".
             */
            override fun toString(): String = values.joinToString()
        }
    }
}
