/*
 * A function object that returns a mention's serverView, for use wherever a selector is expected.
 */
package circlet.common.mentions

private object MentionServerViewSelector : (MentionData) -> String {
    override fun invoke(mention: MentionData): String {
        return mention.serverView
    }
}
