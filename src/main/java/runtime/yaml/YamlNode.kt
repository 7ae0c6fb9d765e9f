/*
 * Scalar, sequence and mapping node kinds that the printer renders as YAML text.
 */
package runtime.yaml

sealed class YamlNode {

    class Scalar(val value: String, val escapeExplicitly: Boolean = false) : YamlNode()

    class Sequence(val value: List<YamlNode>) : YamlNode()

    class Mapping(val value: List<Pair<Scalar, YamlNode>>) : YamlNode() {
        init {
            // Multiline keys fail with IllegalArgumentException.
            require(value.none { it.first.value.contains('\n') })
        }
    }
}
