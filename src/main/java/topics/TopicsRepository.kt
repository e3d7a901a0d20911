/*
 * Turns the platform Topics API's callback-based getTopics into a suspend call that returns a
 * TopicsResult. The public getTopics delegates to the private companion fetchTopics. That function
 * builds the platform request through the overridable createRequest, suspends until the
 * OutcomeReceiver reports, and maps each returned topic into a TopicInfo.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import com.google.android.gms.internal.ads.re1
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsRepository(
    val topicsManager: TopicsManager
) {

    companion object {
        private suspend fun fetchTopics(
            repository: TopicsRepository,
            request: TopicsRequest
        ): TopicsResult {
            val requestNative = repository.createRequest(request)
            // onResult resumes the coroutine with the response, and onError resumes it with the
            // exception, so platform errors are thrown to whoever called getTopics.
            val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                val callback = object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    override fun onResult(result: GetTopicsResponse) {
                        continuation.resume(result)
                    }

                    override fun onError(error: Exception) {
                        continuation.resumeWithException(error)
                    }
                }

                // The result is handed over on the thread that delivers it
                repository.topicsManager.getTopics(
                    requestNative, Executor { it.run() }, callback
                )
            }

            // The response order is kept, and an empty topic list gives a TopicsResult with no
            // entries.
            val topics = response.topics.map { topic ->
                val taxonomyVersion = topic.taxonomyVersion
                val modelVersion = topic.modelVersion
                val topicId = topic.topicId
                TopicInfo(topicId, taxonomyVersion, modelVersion)
            }

            return TopicsResult(topics)
        }
    }

    /**
     * Copies adsSdkName and shouldRecordObservation from the TopicsRequest into the platform
     * builder; subclasses can override it to change the request.
     */
    open fun createRequest(request: TopicsRequest): GetTopicsRequest {
        val topicsRequestBuilder = re1.f()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
        return topicsRequestBuilder.build()
    }

    /**
     * Open, so a subclass may replace the fetch; the default passes this so that an overridden
     * createRequest is used.
     */
    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        return fetchTopics(this, request)
    }
}
