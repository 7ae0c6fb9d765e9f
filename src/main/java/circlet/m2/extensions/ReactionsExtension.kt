package circlet.m2.extensions

import circlet.m2.ReactionsVM
import libraries.coroutines.extra.Lifetime

/**
 * Builds the reactions view model of a message whose details select this extension.
 */
interface ReactionsExtension {
    /**
     * Called with the lifetime the reactions view model is built for.
     */
    fun reactions(lifetime: Lifetime): ReactionsVM
}
