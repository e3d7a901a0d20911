package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableStateFlow

// Stand-in for AndroidX DataStore's preferences store: data emits the current preferences.
class PrefsDataStore {
    @JvmField
    val data: MutableStateFlow<Preferences> = MutableStateFlow(MutablePreferences())
}
