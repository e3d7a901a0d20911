package settings;

// Stand-in for an AndroidX DataStore internal: a settings store whose holder.store is the
// preferences DataStore it reads (datastore.PrefsDataStore; app/core/CoroutineTask.kt case 2).
public final class SettingsStore {
    public final Holder holder;

    public SettingsStore(Holder holder) {
        this.holder = holder;
    }

    public static final class Holder {
        public final Object store;

        public Holder(Object store) {
            this.store = store;
        }
    }
}
