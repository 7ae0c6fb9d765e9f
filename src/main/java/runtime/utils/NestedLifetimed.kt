package runtime.utils

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

/**
 * Implementation of [Lifetimed] that has own [Lifetime] connected to [parentLifetime] as nested
 */
class NestedLifetimed(parentLifetime: Lifetime) : Lifetimed {
    /**
     * Terminates when the parent lifetime does, and can be terminated on its own without affecting
     * the parent.
     */
    override val lifetime: Lifetime = parentLifetime.nested()
}
