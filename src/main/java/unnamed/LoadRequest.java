package unnamed;

/** What an IndexedLoader is asked to load with, made fresh for each load by its provider. */
public interface LoadRequest {}
