package action;

// Stand-in for a library-internal request handed to an ActionHandler's repository.
public final class ActionInput {
    public final Object value;

    public ActionInput(Object value) {
        this.value = value;
    }
}
