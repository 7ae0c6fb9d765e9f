/*
 * Marker interface: an AttachmentIn subtype that adds no members of its own.
 */
package circlet.client.api

interface MediaAttachment : AttachmentIn
