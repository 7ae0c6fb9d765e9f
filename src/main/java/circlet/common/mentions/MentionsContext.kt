package circlet.common.mentions

/**
 * Where mentions are being resolved (a channel, for example); resolvers may support only some
 * contexts. Null means no particular context.
 */
interface MentionsContext
