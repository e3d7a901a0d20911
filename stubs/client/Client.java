package client;

// Stand-in for an ads SDK internal client interface.
public interface Client {
}
