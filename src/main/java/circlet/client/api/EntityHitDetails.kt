package circlet.client.api

/**
 * What a full-text search hit points at.
 */
interface EntityHitDetails
