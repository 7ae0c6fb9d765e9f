/*
 * Appends one key-value pair per String.map call, in call order, without merging repeated keys.
 */
package runtime.yaml

class YamlMappingBuilder {
    val values: MutableList<Pair<YamlNode.Scalar, YamlNode>> = mutableListOf()

    fun String.map(value: YamlNode) {
        values += YamlNode.Scalar(this) to value
    }

    fun String.map(value: String) {
        this.map(YamlNode.Scalar(value))
    }
}
