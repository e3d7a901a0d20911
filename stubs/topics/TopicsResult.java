package topics;

import java.util.List;

// Stand-in for the privacy-sandbox library's topics response: the topics returned.
public final class TopicsResult {
    public final List<TopicInfo> topics;

    public TopicsResult(List<TopicInfo> topics) {
        this.topics = topics;
    }
}
