/*
 * Lists the three kinds of action card; CustomActionCard sets CUSTOM_ACTION_CARD.
 */
package unnamed;

public enum ActionCardType {
    CUSTOM_ACTION_CARD,
    COMMON_ACTION_CARD,
    INDENTED_DIVIDER_ACTION_CARD
}
