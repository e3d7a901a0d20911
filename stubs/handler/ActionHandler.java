package handler;

import action.ActionInput;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt,
// its last branch): a handler whose repository performs an ActionInput.
public final class ActionHandler {
    public final Repository repository;

    public ActionHandler(Repository repository) {
        this.repository = repository;
    }

    public interface Repository {
        Object perform(ActionInput input);
    }
}
