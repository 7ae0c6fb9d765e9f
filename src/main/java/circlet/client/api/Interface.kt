/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package circlet.client.api

interface Interface
