package unnamed;

/**
 * Told about impressions of visual elements. The impression registry reports a tracked element
 * through onInserted and onRemoved, which default to onImpressionAdded and onImpressionCleared.
 */
public interface ImpressionListener {
    void onImpressionAdded(Object impression);

    void onImpressionUpdated(Object impression);

    void onImpressionCleared(Object impression);

    void onImpressionsReset();

    void onImpressionsFlushed();

    void onImpressionDelayed(Object impression);

    void onImpressionVisible(Object impression, int visibilityState);

    default void onInserted(Object item) {
        onImpressionAdded(item);
    }

    default void onRemoved(Object item) {
        onImpressionCleared(item);
    }
}
