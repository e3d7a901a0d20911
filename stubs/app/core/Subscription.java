package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/CollectionRef.java kind 0):
// a subscription held by a Session.
public class Subscription {
}
