package topics;

// Stand-in for the privacy-sandbox library's topic: id, taxonomy version and model version.
public final class TopicInfo {
    public final int topicId;

    public final long taxonomyVersion;

    public final long modelVersion;

    public TopicInfo(int topicId, long taxonomyVersion, long modelVersion) {
        this.topicId = topicId;
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
    }
}
