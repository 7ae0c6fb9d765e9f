package circlet.client.api

/**
 * A user as full-text search indexes it: the name in each of the user's languages.
 */
class FTS_User(val languages: List<TD_ProfileName>)
