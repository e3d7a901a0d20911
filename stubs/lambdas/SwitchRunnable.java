package lambdas;

import consent.PrivacyFormLoader;

// Stand-in for the User Messaging Platform's follow-up after a privacy options form was shown
// (kind 26): the loader loads the next form.
public final class SwitchRunnable implements Runnable {
    public final PrivacyFormLoader loader;

    public SwitchRunnable(int kind, PrivacyFormLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
