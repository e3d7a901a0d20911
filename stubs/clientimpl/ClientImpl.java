package clientimpl;

import java.util.ArrayList;
import java.util.List;

import client.Client;

// Stand-in for an ads SDK internal client: post queues a message for it (no network).
public class ClientImpl implements Client {
    public final List<Object> posted = new ArrayList<>();

    public synchronized void post(Object message) {
        posted.add(message);
    }
}
