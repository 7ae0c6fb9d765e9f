/*
 * Exception carrying the given refs, with a message built from them.
 */
package circlet.platform.api

public class UnresolvedReferenceException(public val refs: Collection<Ref<*>>) : Exception(refs.exceptionMessage()) {
    public constructor(vararg refs: Ref<*>) : this(refs.toList())
}
