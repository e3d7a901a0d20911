package storage;

import datastore.PrefsDataStore;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for an AndroidX DataStore internal: its Java wrapper over a preferences DataStore;
// editing is set while one of its edits runs.
public final class PreferenceStorage {
    public final PrefsDataStore dataStore;
    public final AtomicBoolean editing = new AtomicBoolean(false);

    public PreferenceStorage(PrefsDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
