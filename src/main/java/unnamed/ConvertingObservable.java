package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.Executor;

/**
 * The values of source passed through converter. Each read and each observed value is converted
 * anew; nothing is cached. owner is the observable this one was made for, kept for toString.
 */
public final class ConvertingObservable implements Observable {
    private final Observable source;
    private final Function converter;
    private final Object owner;

    public ConvertingObservable(Observable source, Function converter, Object owner) {
        this.source = source;
        this.converter = converter;
        this.owner = owner;
    }

    public final Object convert(Object value) {
        return converter.apply(value);
    }

    @Override
    public final Object getValue() {
        return convert(source.getValue());
    }

    @Override
    public final NoThrowCloseable observe(ValueObserver observer, Executor executor) {
        return source.observe(new ValueObserver() {
            @Override
            public void accept(Object value) {
                observer.accept(convert(value));
            }
        }, executor);
    }

    @Override
    public final String toString() {
        return "Converting(" + owner + ")";
    }
}
