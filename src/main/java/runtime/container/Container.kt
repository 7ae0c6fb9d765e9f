package runtime.container

import java.lang.reflect.Type

/**
 * Finds the components registered for a requested type.
 */
interface Container {
  val id: String

  /**
   * Null when nothing matches request; resolveMultiple returns every match.
   */
  fun resolve(request: Type, context: ValueResolveContext): ValueDescriptor?

  fun resolveMultiple(request: Type, context: ValueResolveContext): List<ValueDescriptor>

  fun typesList(request: Type, context: ValueResolveContext): List<ValueDescriptor>
}
