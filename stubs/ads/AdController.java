package ads;

// Stand-in for the Google Mobile Ads SDK's ad-view lifecycle (pause, resume, destroy).
public interface AdController {
    void pause();

    void resume();

    void destroy();
}
