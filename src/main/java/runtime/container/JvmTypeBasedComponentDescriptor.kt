package runtime.container

/**
 * A component registered in a storage under its JVM types.
 */
interface JvmTypeBasedComponentDescriptor : ValueDescriptor
