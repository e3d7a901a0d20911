package app.core;

// Stand-in for a library-internal subscription held by a Session.
public class Subscription {
}
