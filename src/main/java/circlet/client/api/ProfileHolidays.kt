package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The public holidays that fall on one profile in the asked date range.
 */
@ApiSerializable
class ProfileHolidays(
    val profile: Ref<TD_MemberProfile>,
    val holidays: List<Ref<PublicHolidayRecord>>
)
