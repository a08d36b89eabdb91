package unnamed;

/** The listener of one ad request; each event does nothing unless overridden. */
public class AdConfig {
    public void onAdShown() {}

    public void onAdStarted() {}

    public void onAdRelease() {}

    public void onAdImpressed() {}

    public void onAdCompleted() {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailed() {}

    public void onAdFailed(String reason) {}

    public void onAdLoaded() {}

    public void onSkippedVideo() {}
}
