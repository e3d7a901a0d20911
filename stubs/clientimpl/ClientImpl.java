package clientimpl;

import client.Client;

// Stand-in for an ads SDK internal client: post takes a message for it and sends nothing (no
// network).
public class ClientImpl implements Client {
    public void post(Object message) {
    }
}
