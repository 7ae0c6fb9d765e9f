/*
 * Lets an implementing type report the Arena it belongs to through getArena.
 */
package circlet.client.api

import circlet.platform.api.Arena

interface WithArena {
    fun getArena(): Arena
}
