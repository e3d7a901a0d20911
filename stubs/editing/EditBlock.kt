package editing

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

// Stand-in for an AndroidX DataStore internal: the edit block of its Java wrapper
// (storage.PreferenceStorage) that hands the mutable preferences to a Java callback.
class EditBlock(
    private val block: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        (block as (MutablePreferences) -> Any?)(preferences)
    }
}
