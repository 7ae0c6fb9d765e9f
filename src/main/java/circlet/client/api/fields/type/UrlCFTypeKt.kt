/*
 * Declares the tag that ties link field types and their values together.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val urlCFTag = CFTag("URL")
