package circlet.completion.mentions

import circlet.gotoEverything.GotoItemDetails

/**
 * Marks a completion item as one of the channel's predefined mentions.
 */
class PredefinedMentionDetails : GotoItemDetails
