/*
 * Checks that DraftPublicationsVM finds view models for publication details through
 * DraftPublicationVmExtensions. After BlogDetails has been registered, a draft with no details is
 * empty, and a draft with details reports its type and is not empty.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.client.api.PublicationDetails
import circlet.platform.api.RefResolver
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class DraftPublicationsVMTest {
    /** A host's publication plug-in: a blog post's title, and its view model (empty without details). */
    private class BlogDetails(val title: String) : PublicationDetails {
        /**
         * A blank title counts as empty details.
         */
        override fun empty() = title.isEmpty()
    }

    /**
     * Empty only when built without details, in which case getData returns details with a blank
     * title.
     */
    private class BlogDetailsVm(private val details: BlogDetails?) : PublicationDetailsVM<BlogDetails> {
        override fun createNewCopy() = BlogDetailsVm(details)
        override fun copyFrom(other: PublicationDetailsVM<*>) {}
        override fun getData(resolver: RefResolver, existingDetails: PublicationDetails?) = details ?: BlogDetails("")
        override val detailsClass = BlogDetails::class
        override val isEmpty get() = details == null
        override fun publicationTargetName() = "Blog"
        override fun publicationButtonSuffix() = "to the blog"
        override fun helpLink(): String? = null
        override fun updateWith(draft: DR_Draft) {}
        override fun info(): PublicationInfo? = null
    }

    @Test
    fun `a registered publication plug-in gives a new draft an empty view model and a published one its details`() {
        // Registers the factory that turns BlogDetails, or none, into its view model, which the
        // two drafts below then use.
        DraftPublicationVmExtensions.registerTrait(BlogDetails::class) { BlogDetailsVm(it) }
        assertTrue(DraftPublicationsVM(null).isEmpty())
        val published = DraftPublicationsVM(BlogDetails("Launch"))
        // The publication type is the simple name of the details class.
        assertEquals("BlogDetails", published.publicationType)
        assertFalse(published.isEmpty())
    }
}
