package circlet.client.api

/**
 * Number of unread messages (or mentions) in a channel after the given read time.
 */
class TotalUnread(val count: Int)
