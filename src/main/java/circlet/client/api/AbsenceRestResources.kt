/*
 * Path segment names for the absence REST resources, kept as compile-time constants.
 */
package circlet.client.api

public object AbsenceRestResources {
    public const val absenceReasons: String = "absence-reasons"
    public const val subscriptions: String = "subscriptions"
}
