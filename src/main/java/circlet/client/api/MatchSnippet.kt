package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The text of a search hit's property that matched, named by the property.
 */
@ApiSerializable
class MatchSnippet(val propertyName: String, val snippet: String)
