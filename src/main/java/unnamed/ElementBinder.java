/*
 * Prepares, binds, updates and unbinds Android views against per-view state kept in the registry's
 * view state store. Most methods first turn an int path into a ViewState key through buildKey and
 * then store it for the view. updateView also writes an extension into that key's builder and
 * mixes the extension's number, hash and message hash into the key. bindView hands the view to a
 * ViewBinder3 with an attach listener, and unbindView removes that listener again. unbindView
 * requires a tag record already on the view and fails otherwise.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;

import android.view.View;

public final class ElementBinder implements AccountVisitor {
    private final TreeRegistry registry;
    private final ViewBinder3 binder;

    @Override
    public final void bindView(View view, int path) {
        ThreadChecks.checkMainThread();
        ViewBinder3 viewBinder = this.binder;
        ViewAttachListener listener = new ViewAttachListener(viewBinder, view, path, (byte[])null);
        // The listener is added before binding. A view that is already attached gets no new attach
        // event, so the callback is invoked by hand below.
        view.addOnAttachStateChangeListener(listener);
        // The configuration is read from the provider on every bind, so each bind sees the current
        // value.
        viewBinder.bind(view, path, ((ConfigProvider2) viewBinder.configProvider).get());
        if (ViewCompat.isAttachedToWindow(view)) {
            listener.onViewAttachedToWindow(view);
        }
    }

    @Override
    public final void prepareView(View view, int path) {
        ThreadChecks.checkMainThread();
        ViewStateStore store = this.registry.viewStateStore();
        ViewState viewState = buildKey(path);
        // A view that already has a tag record keeps it, so repeated prepare calls leave the first
        // state in place.
        if (ViewStateTag.from(view) == null) {
            store.put(view, viewState);
        }
    }

    @Override
    public final void unbindView(View view) {
        ThreadChecks.checkMainThread();
        this.registry.viewStateStore();
        ThreadChecks.checkMainThread();
        ViewStateRecord record = ViewStateTag.from(view);
        Preconditions.checkNotNull(record);
        ViewStateBinding binding = record.binding;
        ViewStateTag tag = (ViewStateTag) binding;
        // The listener is removed only when its tracker reports it registered. A still-attached
        // view gets the detach callback by hand, so the binding ends detached before the state
        // check below.
        if (tag.attachTracker.isRegistered()) {
            tag.view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) binding);
            if (ViewCompat.isAttachedToWindow(tag.view)) {
                tag.onViewDetachedFromWindow(tag.view);
            }
        }
        tag.boundElement = null;
        tag.view.setTag(2131428332, null);
        Preconditions.checkState(!((ViewStateTag) record.binding).attached);
        // The binding is cleared from the record last, so the attached check above can still read
        // it.
        record.binding = null;
    }

    @Override
    public final void registerView(Holder holder, View view) {
        Holder b = this.registry.resolverHolder();
        if ((FrameCallbackHandler) view.getTag(2131427823) != null) {
            Preconditions.checkState(!((ExtendableBuilder)holder.value).bg(null));
            throw null;
        }
        // The snapshot is built from the holder's built element and paired with the view's tag
        // record, which may be null, before it is registered with the resolver from the registry.
        ElementSnapshot record = new ElementSnapshot((ElementData)((ProtoBuilder)holder.value).n());
        ViewStateRecord viewStateRecord = ViewStateTag.from(view);
        ((ItemResolver)b.value).register(new ElementRegistration(record, viewStateRecord));
    }

    @Override
    public final void updateView(View view, int viewMode, ComponentHolder update) {
        ThreadChecks.checkMainThread();
        ViewStateStore store = this.registry.viewStateStore();
        ViewState viewState = buildKey(viewMode);
        // The fresh key must have no element yet, and its segment must not have bit 0x800 set. A
        // missing segment is checked through the default instance.
        Preconditions.checkState(viewState.element == null);
        Segment segment = ((ElementData)viewState.builder.instance).segment;
        Preconditions.checkState(!(((segment == null ? Segment.DEFAULT_INSTANCE : segment).bitField0 & 0x800) != 0));
        // If the builder does not yet hold this extension, its number is appended to the element's
        // extension number list. The list is first replaced through GeneratedMessageLite.A when
        // c() returns false.
        if (!viewState.builder.bg((GeneratedExtension)update.first)) {
            ProtoBuilder builder = viewState.builder;
            int number = ((GeneratedExtension)update.first).getNumber();
            // A built builder goes through q() and has its flag cleared before its instance is
            // edited; buildKey does the same.
            if (builder.isBuilt) {
                builder.q();
                builder.isBuilt = false;
            }
            ElementData data = (ElementData) builder.instance;
            IntList numbers = data.extensionNumbers;
            if (!numbers.c()) {
                data.extensionNumbers = GeneratedMessageLite.A(numbers);
            }
            data.extensionNumbers.addInt(number);
        }
        viewState.builder.bh((GeneratedExtension)update.first, update.second);
        // The key parts are added in a fixed order: the extension number, the extension object's
        // hash, then the message hash. The key therefore changes both with which extension is set
        // and with its value.
        viewState.addKeyPart(((GeneratedExtension)update.first).getNumber());
        viewState.addKeyPart(update.first.hashCode());
        Object message = update.second;
        GeneratedMessageLite hashed = (GeneratedMessageLite) message;
        int hash = hashed.memoizedHashCode;
        // Zero stands for not yet computed, so a message whose real hash is 0 is hashed again on
        // each call.
        if (hash == 0) {
            // The message's hash code is memoized on first use.
            hash = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
            hashed.memoizedHashCode = hash;
        }
        viewState.addKeyPart(hash);
        store.put(view, viewState);
    }

    @Override
    public final void delegate(View view, int path) {
        ThreadChecks.checkMainThread();
        this.registry.viewStateStore().put(view, buildKey(path));
    }


    /**
     * Builds a segment from the default instance, sets bit 8 and stores the path as its code, then
     * wraps it in a ViewState with no element. For example, path 7 gives code 7 with 8 set in
     * bitField0.
     */
    public final ViewState buildKey(int path) {
        ComponentHolder parent = this.registry.rootHolder();
        ProtoBuilder x = Segment.DEFAULT_INSTANCE.s();
        if (x.isBuilt) {
            x.q();
            x.isBuilt = false;
        }
        Segment segment = (Segment)x.instance;
        segment.bitField0 |= 8;
        segment.code = path;
        Holder holder = new Holder(x);
        Object root = parent.first;
        return new ViewState(holder, null, null, null);
    }

    public ElementBinder(AccountStore store, ConfigProvider2 configProvider2, TreeRegistry registry) {
        this.registry = registry;
        // The ViewBinder3 is created once here, from this binder and a TaskSource over the same
        // registry, and bindView reuses it.
        this.binder = new ViewBinder3(this, new TaskSource(this, registry), store, configProvider2);
    }
}
