/*
 * Collects name/value rows for a fields element, where each side can be markdown or plain text on
 * its own; build() wraps the collected pairs.
 */
package circlet.client.api.mc

@MCMarker
class MC_FIELDS : MCBuilder<MCFields> {
    var fields = mutableListOf<Pair<MCElement, MCElement>>()

    fun field(name: String, value: String, markdownName: Boolean = false, markdownValue: Boolean = false) {
        // Both sides are built through a text builder right away, so only finished elements are
        // stored.
        val mcName = MC_TEXT(markdownName, name).build().toMCElement()
        val mcValue = MC_TEXT(markdownValue, value).build().toMCElement()
        fields.add(mcName to mcValue)
    }

    override fun build(): MCFields = MCFields(fields)
}
