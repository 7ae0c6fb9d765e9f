package circlet.client.api

/**
 * What a go-to-everything item points at; each kind of item brings its own details class.
 */
interface GoToEverythingItemDetails
