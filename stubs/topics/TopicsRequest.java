package topics;

// Stand-in for the privacy-sandbox library's topics request (TopicsRepository builds the platform
// request itself).
public final class TopicsRequest {
}
