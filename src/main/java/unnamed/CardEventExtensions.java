package unnamed;

/**
 * The extension under which a card's event record (CardEventLog) rides on a visual element event
 * (Request3), as the upload card logs its state changes (UploadStateObserver).
 */
public final class CardEventExtensions {
    /** Field number of the card event on Request3; no other extension of Request3 uses it. */
    private static final int CARD_EVENT_NUMBER = 572;

    public static final GeneratedExtension CARD_EVENT = GeneratedMessageLite.M(
            Request3.DEFAULT_INSTANCE,
            CardEventLog.DEFAULT_INSTANCE,
            CardEventLog.DEFAULT_INSTANCE,
            CARD_EVENT_NUMBER,
            ProtoFieldType.MESSAGE
    );

    private CardEventExtensions() {
    }
}
