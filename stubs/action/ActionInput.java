package action;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt,
// its last branch): the request handed to an ActionHandler's repository.
public final class ActionInput {
    public final Object value;

    public ActionInput(Object value) {
        this.value = value;
    }
}
