/*
 * Provides an empty default settings value and a check for single-organization mode.
 */
@file:JvmName("AppSettingsKt")

package circlet.client.api

public val EmptyAppSettings: AppSettings = AppSettings("", RoutingSettings(COrgMode.SUB_DOMAIN, emptyArray(), ""), emptyArray(), null, null, null, null)

/**
 * True only when orgMode is SINGLE_ORG.
 */
public val AppSettings.singleOrgMode : Boolean
    get() = routing.orgMode == COrgMode.SINGLE_ORG
