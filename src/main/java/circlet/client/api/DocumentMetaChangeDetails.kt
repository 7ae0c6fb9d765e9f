package circlet.client.api

/**
 * Everyone whose edits are folded into one history entry.
 */
class DocumentMetaChangeDetails(val authors: List<CPrincipal>)
