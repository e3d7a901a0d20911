package handler;

import action.ActionInput;

// Stand-in for a library-internal handler whose repository performs an ActionInput.
public final class ActionHandler {
    public final Repository repository;

    public ActionHandler(Repository repository) {
        this.repository = repository;
    }

    public interface Repository {
        Object perform(ActionInput input);
    }
}
