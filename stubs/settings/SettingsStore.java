package settings;

// Stand-in for a library-internal settings store: holder.store is the preferences store it reads.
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
