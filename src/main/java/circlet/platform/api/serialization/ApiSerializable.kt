package circlet.platform.api.serialization

/**
 * Marks a class the API sends as JSON; its parser and jsonifier are generated and registered in
 * the ExtendableSerializationRegistry under its simple name.
 */
@Target(AnnotationTarget.CLASS)
annotation class ApiSerializable
