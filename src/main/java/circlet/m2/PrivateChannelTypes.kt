package circlet.m2

/**
 * The named private channels (feeds) whose settings have options of their own; a feed is matched by
 * its name.
 */
enum class PrivateChannelTypes { Blog, Absence, Meeting }
