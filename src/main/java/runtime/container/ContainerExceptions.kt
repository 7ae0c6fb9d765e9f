package runtime.container

class ContainerConsistencyException(message: String) : Exception(message)

/**
 * Several components match a dependency that takes exactly one.
 */
class InvalidDependencyArityException(descriptors: List<JvmTypeBasedComponentDescriptor>) :
  Exception("Dependency expects one component but ${descriptors.size} are registered: ${descriptors.joinToString()}")
