/*
 * Checks PermissionsVm's combined right to add a new team or edit some team. It draws on two
 * values the test sets directly: team rights and the user's global rights. The client points at a
 * MockWebServer with no queued responses, and the lifetime and server are ended at the close.
 */
package circlet.permissions

import circlet.client.api.DTO_Right
import circlet.client.api.DTO_TeamRight
import circlet.client.api.DTO_TeamRights
import circlet.client.api.TeamRights
import circlet.common.permissions.AddNewTeam
import circlet.common.permissions.EditTeam
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.LifetimeSource
import okhttp3.mockwebserver.MockWebServer
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PermissionsVmTest {
    @Test
    fun `adding or editing teams is allowed by a global right or a right on some team, and refused without either`() {
        val server = MockWebServer()
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        val vm = PermissionsVm(lifetime, client)

        // With neither value set, the combined check is false.
        assertFalse(vm.hasPermissionAddNewTeamOrEditSomeTeam())

        // An EditTeam right on a single team is enough for the combined check, but it does not
        // count as the global AddNewTeam right.
        vm.teamRights.value = TeamRights(DTO_TeamRights(listOf(DTO_TeamRight("team-1", listOf(DTO_Right("Team", EditTeam.code))))))
        assertTrue(vm.hasPermissionAddNewTeamOrEditSomeTeam())
        assertFalse(vm.hasPermissionGlobally(AddNewTeam))

        // Team rights are emptied first, so the next true can only come from the global AddNewTeam
        // code.
        vm.teamRights.value = TeamRights(DTO_TeamRights(emptyList()))
        vm.userRights.value = setOf(AddNewTeam.code)
        assertTrue(vm.hasPermissionAddNewTeamOrEditSomeTeam())

        lifetime.terminate()
        server.shutdown()
    }
}
