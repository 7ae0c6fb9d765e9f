/*
 * Pushes each link string into a JSON array in list order; an empty list pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

class UpdateProfileLinks(val links: List<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (link in links) {
            receiver.push(link)
        }
    }
}
