package unnamed;

/** Every event of an ad, reward and error details included. */
public interface AdListener2 {
    void onAdShown();

    void onAdReward(AdRewardEvent adRewardEvent);

    void onAdStarted();

    void onAdRelease();

    void onAdError(AdErrorInfo errorInfo);

    void onAdImpressed();

    void onAdCompleted();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String reason);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdErrorInfo(AdErrorInfo errorInfo);
}
