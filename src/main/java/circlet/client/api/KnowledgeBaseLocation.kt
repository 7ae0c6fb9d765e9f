/*
 * Derives a book's route by appending the book name to this knowledge-base location.
 */
package circlet.client.api

import runtime.routing.Location

class KnowledgeBaseLocation(location: String) : Location(location) {
    fun book(name: String) = KbBookLocation(append(name))
}
