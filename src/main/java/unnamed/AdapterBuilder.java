package unnamed;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/** Collects the binder(s) and the item key of a RecyclerAdapter, then builds it. */
public final class AdapterBuilder {
    final List<ElementBinder2> binders = new ArrayList<>();
    Function keyFunction;
    /** Picks the binder of each item (item -> ElementBinder2); without it the first binder is used. */
    public Function binderSelector;
    /** How lists are compared on setItems; any value turns on diffing by key. */
    public Object diffConfig;
    /** The same as diffConfig, under the name the stack lists use. */
    public Object diffPolicy;
    /** The stack lists' binder selector (item -> binder), used when binderSelector is unset. */
    public Function factory;
    /** The stack lists' item ids: a Function giving each item's key, used when no key function is set. */
    public Object idProvider;

    public AdapterBuilder addBinder(ElementBinder2 binder) {
        binders.add(binder);
        return this;
    }

    public AdapterBuilder add(ElementBinder2 binder) {
        return addBinder(binder);
    }

    /** The same as addBinder: the binder also supplies the rows' views. */
    public AdapterBuilder withDataSource(ElementBinder2 binder) {
        return addBinder(binder);
    }

    /** How two items with the same key are compared for a change (Delegates.INSTANCE): the diff policy. */
    public AdapterBuilder addDelegate(Object itemComparison) {
        this.diffPolicy = itemComparison;
        return this;
    }

    /** The function giving each item its key; items with equal keys are the same row. */
    public AdapterBuilder setKeyFunction(Function keyFunction) {
        this.keyFunction = keyFunction;
        return this;
    }

    public AdapterBuilder withKeyFunction(Function keyFunction) {
        return setKeyFunction(keyFunction);
    }

    public AdapterBuilder setTransform(Function keyFunction) {
        return setKeyFunction(keyFunction);
    }

    public RecyclerAdapter build() {
        if (binderSelector == null) {
            binderSelector = factory;
        }
        if (keyFunction == null && idProvider instanceof Function) {
            keyFunction = (Function) idProvider;
        }
        if (binders.isEmpty() && binderSelector == null) {
            throw new IllegalStateException("No binder added");
        }
        return new RecyclerAdapter(this);
    }
}
