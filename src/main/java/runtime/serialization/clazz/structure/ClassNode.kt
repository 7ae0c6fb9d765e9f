/*
 * Describes a class as a JSON tree through Jackson: its name is written under the key "class", and
 * the nullable flag is left out when false. Generic arguments, properties and subclasses nest
 * further nodes. validate rejects enum values mixed with the other lists.
 */
package runtime.serialization.clazz.structure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

internal data class ClassNode(
    @param:JsonProperty("class") val name: String,
    @param:JsonInclude(JsonInclude.Include.NON_DEFAULT) val nullable: Boolean,
    val genericTypes: List<ClassNode> = listOf(),
    val properties: List<PropertyNode> = listOf(),
    val enumValues: List<String> = listOf(),
    val subClasses: List<ClassNode> = listOf(),
) : Validatable {
    // An enum node carries only its values; any other node carries none.
    override fun validate() {
        // Each require throws IllegalArgumentException on the first non-empty list it meets.
        if (enumValues.isNotEmpty()) {
            require(genericTypes.isEmpty())
            require(properties.isEmpty())
            require(subClasses.isEmpty())
        }

        if (
            genericTypes.isNotEmpty() ||
            properties.isNotEmpty() ||
            subClasses.isNotEmpty()
        ) {
            require(enumValues.isEmpty())
        }
    }
}
