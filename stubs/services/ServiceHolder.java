package services;

// Stand-in for the User Messaging Platform's ConsentRequestParameters.Builder (also the type of a
// Firebase Messaging static): debugSettings is the ConsentDebugSettings to send.
public final class ServiceHolder {
    public Object debugSettings;
    // The held value (a pending future in the Firebase glue's TaskRunnable kind 10).
    public Object value;

    public ServiceHolder(char unused, int kind) {
    }
}
