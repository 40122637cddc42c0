package com.bellarex.psplay.preference;

/** What the app keeps about its own use on this device. */
public class ApplicationInfoModel {
    /**
     * Null means never answered, which reads as not accepted.
     */
    private Boolean acceptedPrivacyPolicy;

    public boolean getAcceptedPrivacyPolicy() {
        return acceptedPrivacyPolicy != null && acceptedPrivacyPolicy;
    }

    public void setAcceptedPrivacyPolicy(boolean acceptedPrivacyPolicy) {
        this.acceptedPrivacyPolicy = acceptedPrivacyPolicy;
    }

    // the startup prompts' counters and what was shown once (PreferenceManager's setters keep them)
    int openedCounter;
    int streamingCounter;
    boolean showedAndroid11Warning;
    boolean showedPCAppHint;
    boolean showedOtherAppHint;

    public int getOpenedCounter() {
        return openedCounter;
    }

    public int getStreamingCounter() {
        return streamingCounter;
    }

    public boolean showedAndroid11Warning() {
        return showedAndroid11Warning;
    }

    public boolean showedPCAppHint() {
        return showedPCAppHint;
    }

    public boolean showedOtherAppHint() {
        return showedOtherAppHint;
    }
}
