package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each link string unchanged, in array order; empty input gives an empty array.
 */
class UpdateProfileLinks(
    private val links: Array<String>
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (linksItem in links) {
            arrayContext.push(linksItem)
        }

    }

}
