/*
 * A custom view that hands out a StackDetailAdapterFactory, taken from the generated component,
 * through getValue. The programmatic constructors call initPeer directly. The two inflation
 * constructors leave it to onFinishInflate. Until one of these has run, getValue throws. initPeer
 * also unwraps the view's context past plain ContextWrapper layers and fails unless what remains
 * is a TikTokFragment.
 */
package com.google.area120.paperwork.android.stacks.detail;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentContext;
import unnamed.ComponentGenerated;
import unnamed.LocalizedContext;
import unnamed.OrganizationsViewBase;
import unnamed.TikTokFragment;
import unnamed.ValueSupplier;
import unnamed.ViewParams;
import unnamed.StackDetailAdapterFactory;
import unnamed.ViewStateProvider;

public final class OrganizationsView extends OrganizationsViewBase implements ValueSupplier<StackDetailAdapterFactory> {
    /**
     * Null until initPeer stores the provider's view state. getValue refuses to answer while it is
     * still null.
     */
    private StackDetailAdapterFactory peer;

    @Deprecated
    public OrganizationsView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * The null check turns repeat calls into no-ops once the peer is set, so both a constructor
     * and onFinishInflate may call it. A component that is not a ViewStateProvider surfaces as a
     * ClassCastException, which is rethrown with an entry-point hint.
     */
    private final void initPeer() {
        if (this.peer == null) {
            ViewStateProvider provider;
            try {
                provider = (ViewStateProvider) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = provider.getViewState();
            // Unwrap the context until a component or TikTok context is reached.
            Context rawContext = getContext();
            // Each pass replaces the context with its base context. The loop stops at the first
            // ComponentGenerated, ComponentContext or LocalizedContext, or as soon as the context
            // is no longer a ContextWrapper.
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
                // The extra 57 is the two literal parts, 12 plus 45 characters, so the builder
                // holds the full message without growing.
                StringBuilder sb = new StringBuilder(String.valueOf(cls).length() + 57);
                sb.append("TikTok View ");
                sb.append(cls);
                sb.append(", cannot be attached to a non-TikTok Fragment");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    public OrganizationsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OrganizationsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public OrganizationsView(ViewParams viewParams) {
        super(viewParams);
        initPeer();
    }

    @Override
    public final StackDetailAdapterFactory getValue() {
        StackDetailAdapterFactory viewState = this.peer;
        if (viewState != null) {
            return viewState;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
