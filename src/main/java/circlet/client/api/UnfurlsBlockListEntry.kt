/*
 * A blocked-link entry with prefix and global flags, paged by listBlocked.
 */
package circlet.client.api

class UnfurlsBlockListEntry(val link: String, val prefix: Boolean, val global: Boolean)
