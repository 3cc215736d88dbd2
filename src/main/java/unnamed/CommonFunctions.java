package unnamed;

import com.google.common.base.Function;

/** Functions the sync steps share. */
public final class CommonFunctions {
    /**
     * The end of a sync (PipelineStep kind 15): whatever saving the last header gave, the sync's
     * result is null, as when there was no header to save.
     */
    public static final Function MAP_SYNC_RESULT = saved -> null;

    private CommonFunctions() {
    }
}
