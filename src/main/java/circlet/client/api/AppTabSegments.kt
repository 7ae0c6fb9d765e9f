package circlet.client.api

/**
 * The URL segment of a tab is its constant name in lower case, e.g. Webhooks -> "webhooks".
 */
fun AppTab.getSegmentName(): String = name.toLowerCase()
