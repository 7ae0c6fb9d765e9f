/*
 * Wraps an array of Int keys in one internal type.
 */
package circlet.platform.client.modifications

internal class PersistedKeysList(val keys: Array<Int>)
