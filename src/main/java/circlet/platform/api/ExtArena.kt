/*
 * Declares an Arena that also exposes another Arena as its parent.
 */
package circlet.platform.api

interface ExtArena : Arena {
    val parent: Arena
}
