package unnamed;

/**
 * The phone link of one multiplayer sign-in (MultiplayerPhoneLinkController.beginLink; not in the first commit): the
 * sign-in server's link (QrLinkFactory, as the TV's QR sign-in makes it), whose address the card shows as a QR code;
 * a phone that opens it and signs in leaves a one-time pin there (LinkCoroutine). cancelled: the card gave the link up
 * (SettingsStore.close); its result then goes nowhere.
 */
public final class PsnPhoneLink {
    public volatile boolean cancelled;
    public final QrLinkFactory factory = new QrLinkFactory();
}
