/*
 * Holds fixed string identifiers in nested objects grouped by form, link, button, page, menu and
 * general element, so callers reach one through a path such as WD.pages.draft.editor instead of
 * writing the literal. There is no behavior or mutable state: each property is a read-only val set
 * once when its enclosing object is first accessed. No value is repeated anywhere in the tree, so
 * each string leads back to a single property.
 */
package circlet.client.test

/**
 * The properties are plain val rather than const val, so Kotlin does not treat them as
 * compile-time constants and they cannot be used as annotation arguments.
 */
object WD {
    object forms {
        val alterAbsenceDialog = "AlterAbsenceDialog"

        val alterProject = "AlterProject"

        val alterTeam = "AlterTeam"

        val alterRole = "AlterRole"

        val alterLocation = "AlterLocation"

        val alterProfile = "AlterProfile"

        val editProfileContacts = "EditProfileContacts"

        val editProfileInformation = "EditProfileInformation"

        val editWorkingDays = "EditWorkingDays"

        val editProfileLocations = "EditProfileLocations"

        val editProfileLanguages = "EditProfileLanguages"

        val shareDraft = "ShareDraft"

    }

    object links {
        val teams = "Teams"

        val locations = "Locations"

        val workingDays = "WorkingDays"

        val language = "Language"

        val cars = "Cars"

        val education = "Education"
    }

    object buttons {
        val home = "Home"

        val quickAccess = "QuickAccess"

        val personalMenu = "PersonalMenu"

        /**
         * Each value here carries an Event prefix, so yes holds EventYes rather than a bare Yes.
         */
        object eventPreview {
            val yes = "EventYes"
            val no = "EventNo"
            val maybe = "EventMaybe"
            val remove = "EventRemove"
        }
    }

    object pages {
        object landing {
            /**
             * Nested two levels under pages, so callers write WD.pages.landing.islands.welcome,
             * and every value ends in Island.
             */
            object islands {
                val welcome = "WelcomeIsland"
                val blog = "BlogIsland"
                val events = "EventsIsland"
                val teams = "TeamsIsland"
                val profiles = "ProfilesIsland"
                val projects = "ProjectsIsland"
                val locations = "LocationsIsland"
            }
        }

        object draft {
            /**
             * Unlike the other page values, which are PascalCase, this one is lower-case and
             * hyphenated. It also differs from document.title, so the two title entries are not
             * interchangeable.
             */
            val title = "document-header"
            val event = "DraftEvent"
            val eventDialog = "DraftEventDialog"
            val editor = "DraftEditor"
            val filter = "DraftsFilter"
            val preview = "DraftPreview"
        }

        object document {
            val title = "DocumentTitle"
            val event = "DocumentEvent"
            val eventDialog = "DocumentEventDialog"
            val editor = "DocumentEditor"
            val filter = "DocumentsFilter"
            val item = "DocumentItem"
            val author = "DocumentAuthor"
            val modified = "DocumentModified"
            val restore = "DocumentRestore"
            /**
             * These two property names do not mirror their values: typeSwitchDialog maps to
             * ConvertDocumentTypeDialog. Search by value, not by name, to find the matching
             * element.
             */
            val typeSwitchDialog = "ConvertDocumentTypeDialog"
            val submitTypeSwitch = "ConvertDocumentTypeButton"
        }

        object reactions {
            val reactions = "Reactions"
        }

        object blog {
            val item = "BlogItem"
            val star = "BlogStar"
            val edit = "BlogEdit"
            val unpublish = "BlogUnpublish"
            val title = "BlogTitle"
            val content = "BlogContent"
        }

        object kb {
            val articleContent = "KbArticleContent"
        }

        object profile {
            object dialogs {
                val absences = "ProfileAbsences"
                val teams = "ProfileTeams"
                val locations = "ProfileLocations"
                val authenticationSessions = "AuthenticationSessions"
                /**
                 * The property is spelled oAuthConsents while its value begins with OAuth.
                 */
                val oAuthConsents = "OAuthConsents"
            }
        }

        object fts {
            val profile = "FTSProfile"
            val team = "FTSTeam"
            val article = "FTSArticle"
        }
    }

    object menus {
        val profileMenu = "ProfileMenu"

        object quickAccess {
            val newAbsence = "NewAbsence"
            val newArticle = "NewArticle"
            val newProject = "NewProject"
            val newTeam = "NewTeam"
            val newMember = "NewMember"
        }

        object personalMenu {
            val administration = "Administration"
            val profile = "Profile"
            val preferences = "Preferences"
            val drafts = "Drafts"
            /**
             * The property signout is all lower-case, but its value is written SignOut.
             */
            val signout = "SignOut"
        }

        object draftTarget {
            val team = "TargetTeam"
            val location = "TargetLocation"
            val project = "TargetProject"
        }

        object goToEverything {
            val list = "GoToEverythingList"
        }
    }

    object generalUseElements {
        /**
         * The only value in the object that starts lower-case; it matches its property name
         * exactly.
         */
        val reorderableMultiTextField = "reorderableMultiTextField"
    }

}
