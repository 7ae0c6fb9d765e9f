/*
 * Builds YamlNode trees: the list extensions turn each element into one sequence item, and
 * yamlMapping gathers a builder's key-value pairs into a Mapping.
 */
package runtime.yaml

fun <T> List<T>.toYamlMappings(transform: (YamlMappingBuilder, T) -> Unit): YamlNode.Sequence =
    YamlNode.Sequence(map {
        // Each element gets a fresh builder.
        yamlMapping {
            transform(this, it)
        }
    })

fun <T> List<T>.toYaml(transform: (T) -> YamlNode): YamlNode.Sequence =
    YamlNode.Sequence(map {
        transform(it)
    })

fun yamlMapping(build: YamlMappingBuilder.() -> Unit): YamlNode.Mapping =
    YamlMappingBuilder()
        .apply(build)
        .let { YamlNode.Mapping(it.values) }

fun yamlString(value: String): YamlNode.Scalar =
    YamlNode.Scalar(value)
