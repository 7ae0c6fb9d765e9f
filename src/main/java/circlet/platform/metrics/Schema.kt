/*
 * Extension functions on EventBuilder that attach named values to an event. Every EventBuilder
 * function here fixes one key string and forwards its argument to prop, gauge or histogram.
 * Callers pick a typed helper instead of spelling keys by hand. The key string, not the function
 * name, is what gets recorded, and in a few places the two differ. ofType at the end converts a
 * Long for the ElasticType parameter of projectId and repositoryId.
 */
package circlet.platform.metrics

/**
 * Sets the name of the event.
 */
fun EventBuilder.name(arg: String) = prop("name", arg)
/**
 * sessionId and the String helpers down to statement pass the argument straight to prop, under a
 * key equal to the function name.
 */
fun EventBuilder.sessionId(arg: String) = prop("sessionId", arg)

fun EventBuilder.message(arg: String) = prop("message", arg)
fun EventBuilder.method(arg: String) = prop("method", arg)
fun EventBuilder.action(arg: String) = prop("action", arg)
fun EventBuilder.command(arg: String) = prop("command", arg)
fun EventBuilder.orgDomain(arg: String) = prop("orgDomain", arg)
fun EventBuilder.operation(arg: String) = prop("operation", arg)
fun EventBuilder.stream(arg: String) = prop("stream", arg)
fun EventBuilder.error(arg: String) = prop("error", arg)
fun EventBuilder.cache(arg: String) = prop("cache", arg)
fun EventBuilder.table(arg: String) = prop("table", arg)
fun EventBuilder.index(arg: String) = prop("index", arg)
fun EventBuilder.protocol(arg: String) = prop("protocol", arg)
fun EventBuilder.requestPath(arg: String) = prop("requestPath", arg)
fun EventBuilder.repoId(arg: String) = prop("repoId", arg)
fun EventBuilder.balancerId(arg: String) = prop("balancerId", arg)
fun EventBuilder.workerId(arg: String) = prop("workerId", arg)
/**
 * webhookId is overloaded for Long and String, and both overloads write the same key. The type of
 * the value stored under "webhookId" therefore depends on which overload a caller picks.
 */
fun EventBuilder.webhookId(arg: Long) = prop("webhookId", arg)
fun EventBuilder.webhookId(arg: String) = prop("webhookId", arg)
fun EventBuilder.txOriginName(arg: String) = prop("txOriginName", arg)
fun EventBuilder.quota(arg: String) = prop("quota", arg)
fun EventBuilder.statement(arg: String) = prop("statement", arg)

/**
 * From here the routing varies per key: attempts and connections go through gauge, while the
 * timing values below go through histogram.
 */
fun EventBuilder.attempts(arg: Int) = gauge("attempts", arg)
fun EventBuilder.pendingTransactionsCount(arg: Long) = gauge("pendingTransactionsCount", arg)
fun EventBuilder.activeTransactionsCount(arg: Int) = gauge("activeTransactionsCount", arg)
/**
 * responseCode sits among gauges and histograms but is passed to prop.
 */
fun EventBuilder.responseCode(arg: Int) = prop("responseCode", arg)
/**
 * statementsCount is a count, yet it is sent to histogram rather than gauge, unlike count and
 * queueSize below.
 */
fun EventBuilder.statementsCount(arg: Int) = histogram("statementsCount", arg)
fun EventBuilder.transactionLatency(arg: Long) = histogram("transactionLatency", arg)
fun EventBuilder.transactionTime(arg: Int) = histogram("transactionTime", arg)
fun EventBuilder.transactionBodyTime(arg: Int) = histogram("transactionBodyTime", arg)
fun EventBuilder.transactionCommitTime(arg: Int) = histogram("transactionCommitTime", arg)
fun EventBuilder.lastAttemptTime(arg: Int) = histogram("lastAttemptTime", arg)
fun EventBuilder.sumTime(arg: Int) = histogram("sumTime", arg)
fun EventBuilder.connections(arg: Int) = gauge("connections", arg)
fun EventBuilder.dbKey(arg: String) = prop("dbKey", arg)
fun EventBuilder.dbType(arg: String) = prop("dbType", arg)
fun EventBuilder.dbUrl(arg: String) = prop("dbUrl", arg)
fun EventBuilder.databases(arg: Int) = gauge("databases", arg)

fun EventBuilder.orgId(arg: Long) = prop("orgId", arg)
fun EventBuilder.count(arg: Long) = gauge("count", arg)
/**
 * duration is the only helper that takes a severity. It defaults to Severity.NONE and is passed to
 * histogram as the third argument, so callers that omit it get NONE.
 */
fun EventBuilder.duration(arg: Long, severity: Severity = Severity.NONE) =
    histogram("duration", arg, severity)
fun EventBuilder.latency(arg: Long) = histogram("latency", arg)
fun EventBuilder.size(arg: Long) = histogram("size", arg)
fun EventBuilder.estimate(arg: Long) = gauge("estimate", arg)
fun EventBuilder.pending(arg: Long) = histogram("pending", arg)
fun EventBuilder.skipped(arg: Long) = histogram("skipped", arg)
fun EventBuilder.softCap(arg: Long) = gauge("softCap", arg)
fun EventBuilder.hardCap(arg: Long) = gauge("hardCap", arg)
fun EventBuilder.poolLatency(arg: Long) = histogram("poolLatency", arg)
fun EventBuilder.queueSize(arg: Long) = gauge("queueSize", arg)
fun EventBuilder.downloaded(arg: Long) = histogram("downloaded", arg)
fun EventBuilder.uploaded(arg: Long) = histogram("uploaded", arg)
fun EventBuilder.chunks(arg: Int) = gauge("chunks", arg)

/**
 * Boolean flags are passed to prop as they are. lastActive and loadedTotal in this group also go
 * to prop even though they carry Long values.
 */
fun EventBuilder.ok(arg: Boolean) = prop("ok", arg)
fun EventBuilder.applied(arg: Boolean) = prop("applied", arg)
fun EventBuilder.fromCache(arg: Boolean) = prop("fromCache", arg)
fun EventBuilder.migration(arg: Boolean) = prop("migration", arg)
fun EventBuilder.lastActive(arg: Long) = prop("lastActive", arg)
fun EventBuilder.loadedTotal(arg: Long) = prop("loadedTotal", arg)
fun EventBuilder.codeAccepted(arg: Boolean) = prop("codeAccepted", arg)


fun EventBuilder.uniqueKey(key: String) = prop("uniqueKey", key)

fun EventBuilder.eventOrigin(origin: String) = prop("eventOrigin", origin)


fun EventBuilder.totalProjects(arg: Int) = gauge("totalProjects", arg)
/**
 * The key written here is "recentProjects", not "activeProjects", so anything reading this value
 * must look under "recentProjects".
 */
fun EventBuilder.activeProjects(arg: Int) = gauge("recentProjects", arg)
fun EventBuilder.totalTeams(arg: Int) = gauge("totalTeams", arg)
fun EventBuilder.totalTeamLeads(arg: Int) = gauge("totalTeamLeads", arg)
fun EventBuilder.totalMembersWithManagers(arg: Int) = gauge("totalMembersWithManagers", arg)
fun EventBuilder.totalUsers(arg: Int) = gauge("totalUsers", arg)
fun EventBuilder.activeUsers(arg: Int) = gauge("activeUsers", arg)

fun EventBuilder.authMethod(method: String) = prop("authMethod", method)
fun EventBuilder.authSessionId(id: Long) = prop("authSessionId", id)
fun EventBuilder.authServiceId(id: String) = prop("authServiceId", id)
fun EventBuilder.authServiceName(id: String) = prop("authServiceName", id)
fun EventBuilder.userId(id: Long) = prop("userId", id)
/**
 * userId has Long and String overloads under one key, just as webhookId does.
 */
fun EventBuilder.userId(id: String) = prop("userId", id)

fun EventBuilder.clientType(clientType: String) = prop("clientType", clientType)
fun EventBuilder.httpApiPath(path: String) = prop("httpApiPath", path)
fun EventBuilder.navigationSource(source: String) = prop("navigationSource", source)
fun EventBuilder.navigationDescriptor(source: String) = prop("navigationDescriptor", source)

fun EventBuilder.locationId(id: Long) = prop("locationId", id)
fun EventBuilder.locationType(type: String) = prop("locationType", type)

/**
 * roleId writes under the key "role", so the stored field name differs from the function name.
 */
fun EventBuilder.roleId(id: Long) = prop("role", id)
fun EventBuilder.membershipId(id: Long) = prop("membershipId", id)

fun EventBuilder.tier(tierName: String) = prop("tier", tierName)
fun EventBuilder.tierCurrency(value: String) = prop("tierCurrency", value)
fun EventBuilder.userPrice(value: Double) = prop("userPrice", value)
fun EventBuilder.storagePricePerGB(value: Double) = prop("storagePricePerGB", value)
fun EventBuilder.bandwidthPricePerGB(value: Double) = prop("bandwidthPricePerGB", value)
fun EventBuilder.ciCreditPricePer1000(value: Double) = prop("ciCreditPricePer1000", value)
fun EventBuilder.priceHardLimit(value: Double) = prop("priceHardLimit", value)
fun EventBuilder.usersHardCap(value: Long) = prop("usersHardCap", value)
fun EventBuilder.ciCreditsHardCap(value: Long) = prop("ciCreditsHardCap", value)
fun EventBuilder.storageHardCap(value: Long) = prop("storageHardCap", value)
fun EventBuilder.bandwidthHardCap(value: Long) = prop("bandwidthHardCap", value)

/**
 * The id goes through ofType and then toString, so prop always receives text. For example, with id
 * 42, LONG yields 42L and KEYWORD yields "42", and both become "42".
 */
fun EventBuilder.projectId(id: Long, type: ElasticType = ElasticType.LONG) = prop("projectId", id.ofType(type).toString())
fun EventBuilder.reviewId(id: Long) = prop("reviewId", id)
/**
 * This uses the same conversion as projectId: the id reaches prop as its decimal string whichever
 * ElasticType is passed.
 */
fun EventBuilder.repositoryId(id: Long, type: ElasticType = ElasticType.LONG) = prop("repositoryId", id.ofType(type).toString())
fun EventBuilder.repositoryCreateOption(option: String) = prop("repositoryCreateOption", option)
fun EventBuilder.issueId(id: Long) = prop("issueId", id)
fun EventBuilder.checklistId(id: Long) = prop("checklistId", id)
fun EventBuilder.todoItemId(id: Long) = prop("todoItemId", id)
fun EventBuilder.issueSource(source: String) = prop("issueSource", source)
fun EventBuilder.boardId(id: Long) = prop("boardId", id)
fun EventBuilder.channelId(id: Long) = prop("channelId", id)
fun EventBuilder.channelTypePrefix(prefix: String) = prop("channelTypePrefix", prefix)
fun EventBuilder.channelAccess(access: String) = prop("channelAccess", access)
fun EventBuilder.channelNotificationFilter(prefix: String) = prop("channelNotificationFilter", prefix)
fun EventBuilder.chatButtonName(name: String) = prop("chatButtonName", name)
fun EventBuilder.chatContactContextMenuItem(name: String) = prop("chatContactContextMenuItem", name)
fun EventBuilder.chatContactsGroupId(id: String) = prop("chatContactsGroupId", id)
fun EventBuilder.reactionItemId(id: Long) = prop("reactionItemId", id)
fun EventBuilder.reactionChannelId(id: Long) = prop("reactionChannelId", id)
fun EventBuilder.reactionGroup(group: String) = prop("reactionGroup", group)
fun EventBuilder.reactionEmoji(emoji: String) = prop("reactionEmoji", emoji)

fun EventBuilder.uniqueTeamLeadRoleRights(arg: Int) = gauge("uniqueTeamLeadRoleRights", arg)
fun EventBuilder.uniqueManagerRoleRights(arg: Int) = gauge("uniqueManagerRoleRights", arg)

fun EventBuilder.spaceNewsPostMessageId(id: Long) = prop("spaceNewsPostMessageId", id)

fun EventBuilder.spaceNewsPostTrackId(trackId: String) = prop("spaceNewsPostTrackId", trackId)

fun EventBuilder.articleId(id: Long) = prop("articleId", id)
fun EventBuilder.documentId(id: Long) = prop("documentId", id)
fun EventBuilder.bookId(id: Long) = prop("bookId", id)
fun EventBuilder.teamId(id: Long) = prop("teamId", id)
fun EventBuilder.absenceId(id: Long) = prop("absenceId", id)
fun EventBuilder.packageType(type: String) = prop("packageType", type)
fun EventBuilder.packageRepositoryId(id: Long) = prop("packageRepositoryId", id)
fun EventBuilder.projectPackageRepositoryId(id: Long) = prop("projectPackageRepositoryId", id)
fun EventBuilder.projectPackageRepositoryConnectionId(id: Long) = prop("projectPackageRepositoryConnectionId", id)
fun EventBuilder.meetingId(id: Long) = prop("meetingId", id)

fun EventBuilder.downloadApp(app: String) = prop("downloadApp", app)

/**
 * Both hosting helpers drop the prefix in their keys and write "siteName" and "totalSites".
 */
fun EventBuilder.hostingSiteName(siteName: String) = prop("siteName", siteName)
fun EventBuilder.hostingTotalSites(arg: Int) = gauge("totalSites", arg)

fun EventBuilder.arenaFull(arg: Boolean) = prop("arenaFull", arg)
fun EventBuilder.arenaUpdateOn(arg: String) = prop("arenaUpdateOn", arg)

fun EventBuilder.requestType(arg: String) = prop("requestType", arg)

/**
 * The execution ids in this group are turned into strings before prop. For example, 1234567890123
 * is recorded as the text "1234567890123" rather than as a number.
 */
fun EventBuilder.jobId(arg: Long) = prop("jobId", arg.toString())
fun EventBuilder.jobExecutionId(arg: Long) = prop("jobExecutionId", arg.toString())
fun EventBuilder.graphExecutionId(arg: Long) = prop("graphExecutionId", arg.toString())
fun EventBuilder.stepExecutionId(arg: Long) = prop("stepExecutionId", arg.toString())
fun EventBuilder.stepMetaId(arg: String) = prop("stepMetaId", arg)
fun EventBuilder.branch(arg: String) = prop("branch", arg)
fun EventBuilder.commit(arg: String) = prop("commit", arg)
fun EventBuilder.executionType(arg: String) = prop("executionType", arg)
fun EventBuilder.trigger(arg: String) = prop("trigger", arg)
fun EventBuilder.status(arg: String) = prop("status", arg)
fun EventBuilder.stepType(arg: String) = prop("stepType", arg)
/**
 * take(255) keeps at most the first 255 characters. A 300-character reason is cut to its first
 * 255, while a shorter or empty one passes unchanged.
 */
fun EventBuilder.failureReason(arg: String) = prop("failureReason", arg.take(255))

/**
 * The when has no else branch, so as an expression it compiles only while KEYWORD and LONG cover
 * every ElasticType value, and any added value needs its own branch here. The return type is Any
 * because one branch yields a String and the other the Long itself.
 */
fun Long.ofType(type: ElasticType): Any = when (type) {
    ElasticType.KEYWORD -> this.toString()
    ElasticType.LONG -> this
}
