package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The extra handlers the settings store is made with, by name. The store reads and writes its
 * protos itself, so the app registers none: instance is empty.
 */
public final class StoreHandlers {
    public static final Map<String, Object> instance = ImmutableMap.of();

    private StoreHandlers() {}
}
