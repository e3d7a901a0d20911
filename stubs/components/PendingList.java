package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.Completion;

// Stand-in for Firebase components' lazy set: values stays null until resolved; until then
// completions wait in pending.
public final class PendingList {
    public volatile Set<Object> values;

    public final Set<Completion> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
