package unnamed;

import android.content.Context;

/** A context with the name of the target it serves and an optional override. */
public final class NamedTargetContext {
    public final Context context;
    public final OptionalValue override;
    public final String name;

    public NamedTargetContext(Context context, OptionalValue override, String name) {
        this.context = context;
        this.override = override;
        this.name = name;
    }
}
