/*
 * Builds language entries for a member profile, adding an English entry made from the workspace's
 * English language when the profile says the member speaks English, and renders an entry as text.
 */
package circlet.profile

import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.fullName
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.workspaces.Workspace

fun TD_MemberProfile.english(workspace: Workspace): TD_ProfileLanguage {
    val lang = workspace.englishLanguage
    val arena = workspace.client.arena
    return TD_ProfileLanguage(
        if (speaksEnglish) name else null,
        Ref<TD_Language>(lang.id, lang.arenaId, uiRefResolver(arena.lifetime, arena)),
        lang.code
    )
}

fun TD_MemberProfile.allSpokenLanguages(workspace: Workspace): List<TD_ProfileLanguage> {
    val mine = languages
    val eng = english(workspace)
    // The English entry goes after the profile's own languages only when speaksEnglish is true, so
    // an appended English entry always has its name set.
    return mine + listOfNotNull(if (speaksEnglish) eng else null)
}

fun TD_ProfileLanguage.present(): String {
    val lang = language.resolve()
    val profName = name?.let { " (${it.fullName()})" } ?: ""
    return "${lang.name}${profName}"
}
