/*
 * Builds child routes of a book: folder("x") passes "f/x" to append and yields a Location, while
 * article("x") passes "a/x" and yields a DocumentLocation.
 */
package circlet.client.api

import runtime.routing.Location

class KbBookLocation(location: String) : Location(location) {
    fun folder(name: String) = Location(append("$FOLDER/$name"))
    fun article(name: String) = DocumentLocation(append("$ARTICLE/$name"))

    companion object {
        const val FOLDER = "f"
        const val ARTICLE = "a"
    }
}
