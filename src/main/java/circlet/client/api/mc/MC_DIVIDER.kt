/*
 * A builder with no state; every build() returns a new divider.
 */
package circlet.client.api.mc

@MCMarker
class MC_DIVIDER : MCBuilder<MCDivider> {
    override fun build(): MCDivider = MCDivider()
}
