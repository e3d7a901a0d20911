package topics;

// Stand-in for the privacy-sandbox library's topics request: the caller's SDK name and whether the
// call records an observation (TopicsRepository builds the platform request from them).
public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
