package circlet.permissions

import circlet.client.api.DTO_ProfileRights

/**
 * Maps each profile id to the codes of its rights.
 */
class ProfileRights(profileRights: DTO_ProfileRights) {
    /**
     * If a profile id appears twice, toMap keeps the last entry's rights.
     */
    val profileToRights = profileRights.rights.map { pr -> pr.profileId to pr.rights.map { right -> right.code }.toSet() }.toMap()
}
