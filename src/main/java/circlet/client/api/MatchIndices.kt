package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * One occurrence of a search query in a file: the line and the range of columns it covers.
 */
@ApiSerializable
class MatchIndices(val line: Int, val start: Int, val end: Int)
