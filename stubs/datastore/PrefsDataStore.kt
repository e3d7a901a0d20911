package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Stand-in for an AndroidX DataStore internal: an in-memory preferences DataStore<Preferences>
// whose data emits the current preferences; edit() from datastore-preferences-core updates it.
class PrefsDataStore : DataStore<Preferences> {
    private val state = MutableStateFlow(emptyPreferences())

    override val data: StateFlow<Preferences>
        get() = state

    /**
     * Unlike DataStore, nothing here serializes concurrent updates or writes to disk.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        val next = transform(state.value)
        state.value = next
        return next
    }
}
