package unnamed;

/** The upload status card: its icon and the trailing content (progress or completion), if any. */
public final class StatusCard {
    public final StatusIcon icon;
    public final OptionalValue trailingContent;

    public StatusCard(StatusIcon icon, OptionalValue trailingContent) {
        this.icon = icon;
        this.trailingContent = trailingContent;
    }
}
