/*
 * A custom view that supplies a SyncTokenStore from the generated component through getValue.
 * initPeer fetches the store from a SyncTokenStoreProvider and runs from the Context and
 * ViewParams constructors, or from onFinishInflate for views created by inflation. It then checks
 * that the view's context, once stripped of plain wrappers, is a TikTokFragment, and throws
 * otherwise.
 */
package com.google.area120.paperwork.android.stacks.detail;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentContext;
import unnamed.ComponentGenerated;
import unnamed.LocalizedContext;
import unnamed.SelectedStacksViewBase;
import unnamed.SyncTokenStore;
import unnamed.SyncTokenStoreProvider;
import unnamed.TikTokFragment;
import unnamed.ValueSupplier;
import unnamed.ViewParams;

public final class SelectedStacksView extends SelectedStacksViewBase implements ValueSupplier<SyncTokenStore> {
    /**
     * Set by initPeer and read by getValue, which throws while it is null.
     */
    private SyncTokenStore peer;

    @Deprecated
    public SelectedStacksView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * Only the first call with a null peer does any work; later calls from constructors or
     * onFinishInflate return immediately. A component of the wrong type is reported as a missing
     * entry point instead of as a raw ClassCastException.
     */
    private final void initPeer() {
        if (this.peer == null) {
            SyncTokenStoreProvider provider;
            try {
                provider = (SyncTokenStoreProvider) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = provider.getSyncTokenStore();
            // Unwrap the context until a component or TikTok context is reached.
            Context rawContext = getContext();
            // The walk descends through getBaseContext until it reaches a component-generated,
            // component or localized context, or a context that is not a ContextWrapper at all.
            while (rawContext instanceof ContextWrapper) {
                if (rawContext instanceof ComponentGenerated) {
                    break;
                } else if (rawContext instanceof ComponentContext) {
                    break;
                } else if (rawContext instanceof LocalizedContext) {
                    break;
                } else {
                    rawContext = ((ContextWrapper) rawContext).getBaseContext();
                }
            }
            if (!(rawContext instanceof TikTokFragment)) {
                String cls = getClass().toString();
                // 57 equals the 12-character prefix plus the 45-character suffix, so only the
                // class name's length is added.
                StringBuilder sb = new StringBuilder(String.valueOf(cls).length() + 57);
                sb.append("TikTok View ");
                sb.append(cls);
                sb.append(", cannot be attached to a non-TikTok Fragment");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    public SelectedStacksView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelectedStacksView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SelectedStacksView(ViewParams viewParams) {
        super(viewParams);
        initPeer();
    }

    @Override
    public final SyncTokenStore getValue() {
        SyncTokenStore peer = this.peer;
        if (peer != null) {
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        // The inflation constructors don't call initPeer, so this callback is where inflated
        // instances obtain their store.
        super.onFinishInflate();
        initPeer();
    }
}
