package circlet.client.api

public const val DefaultBranchName: String = "main"

/**
 * Max length of repository name
 */
public const val MaxRepositoryNameLength: Int = 128

/**
 * Rules are checked in order and only the first failing rule's message is returned; a valid name
 * gives (true, null).
 */
public fun repositoryNameValid(name: String): Pair<Boolean, String?> = when {
    name.isBlank() -> Pair(false, "Repository name should not be left blank")
    name.length < 2 || name.length > MaxRepositoryNameLength -> Pair(false, "Repository name should be between 2 and 100 characters long")
    !name.all { c -> c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in setOf('-', '_', '.') } -> Pair(false, "Repository name should only include letters, digits, and '-', '_', '.' characters")
    // A name such as "repo.git" passes the character rule and is rejected only here.
    name.endsWith(".git") -> Pair(false, "Repository name should not end with '.git'")
    else -> Pair(true, null)
}
