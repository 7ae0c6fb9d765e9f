/*
 * Marker interface that adds no members to Attachment.
 */
package circlet.client.api

interface AttachmentIn : Attachment
