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
}
