/*
 * Dispatches bus events to one of three peer types, with kind picking both the owner type and the
 * event type. Kinds 0 and 1 serve StackFragmentPeer, 2 to 7 serve StackOverviewPeer, and 8 and
 * above serve PostScanPeer. Each case casts owner and event to the types it expects, so a kind
 * paired with the wrong owner or event fails with ClassCastException. Every case returns
 * HandlerResult.HANDLED, including prompt events whose element matches no branch.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.Executor;

public final class StackFragmentEventHandler implements EventHandler {
    /**
     * 0 to 1 expect a StackFragmentPeer owner, 2 to 7 a StackOverviewPeer, and 8 or more a
     * PostScanPeer.
     */
    private final int kind;
    final Object owner;

    @Override
    public final HandlerResult handle(Event event) {
        switch (this.kind) {
            // Opens the clicked document by navigating from the stack fragment to destination
            // 2131427624 with the event's docId.
            case 0: {
                ClickDocEvent event1 = (ClickDocEvent)event;
                ((StackFragmentPeer)this.owner).accountInfo.bindFragment(((StackFragmentPeer)this.owner).fragment).navigate(2131427624, event1.docId);
                return HandlerResult.HANDLED;
            }
            case 1: {
                // The delete runs asynchronously and its result goes to the peer's
                // DeleteDocumentCallback. The selection is cleared right away without waiting, so
                // it is empty even if the delete later fails.
                DeleteDocumentEvent event2 = (DeleteDocumentEvent)event;
                ((StackFragmentPeer)this.owner).futures.addCallback(FutureWrapper.wrap(((StackFragmentPeer)this.owner).storageService.deleteFiles(event2.docIds)), ((StackFragmentPeer)this.owner).deleteCallback);
                ((StackFragmentPeer)this.owner).elementsPresenter.clearSelection();
                return HandlerResult.HANDLED;
            }
            // Passes the store carried by the event to the overview peer.
            case 2: {
                StoreComponent event3 = (StoreComponent)event;
                ((StackOverviewPeer)this.owner).onStacksUpdated(event3.getStore());
                return HandlerResult.HANDLED;
            }
            case 3: {
                HideAnimationEvent event4 = (HideAnimationEvent)event;
                StackOverviewPeer owner = (StackOverviewPeer)this.owner;
                ImmutableList visible = ImmutableList.of();
                // rebuildItems runs after visibleItems is emptied, so the rebuild sees an empty
                // list.
                owner.visibleItems = visible;
                owner.rebuildItems();
                return HandlerResult.HANDLED;
            }
            case 4: {
                DismissEvent event6 = (DismissEvent)event;
                FragmentManager fragmentManager = ((StackOverviewPeer)this.owner).peer.getChildFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag("RATING_FEEDBACK_FRAGMENT");
                // The feedback dialog is shown only when none with its tag exists, so repeated
                // events don't open several dialogs. reviewFlow is reset either way.
                if (fragment == null) {
                    Object account = ((StackOverviewPeer)this.owner).accountProcessor;
                    DialogFragment fragment2 = new FeedbackDialogFragment();
                    ComponentManager.initializeFragment(fragment2);
                    ComponentManager.setAccount(fragment2, (AccountProcessor)account);
                    fragment2.show(fragmentManager, "RATING_FEEDBACK_FRAGMENT");
                }
                ((StackOverviewPeer)this.owner).reviewFlow.reset();
                return HandlerResult.HANDLED;
            }
            case 5: {
                PlaceholderEvent event7 = (PlaceholderEvent)event;
                StackOverviewPeer owner = (StackOverviewPeer)this.owner;
                FuturesMixin futures = owner.futuresMixin;
                RatingPrompter feedbackState = owner.reviewFlow;
                // MemoizedCall kind 1 over reviewFlow is run through ShapeHolder.create, and the
                // futures mixin delivers its result to infoCallback.
                futures.addCallback(FutureWrapper.wrap(ShapeHolder.create(new MemoizedCall(feedbackState, 1, null))), owner.infoCallback);
                return HandlerResult.HANDLED;
            }
            case 6: {
                PromptActionEvent event8 = (PromptActionEvent)event;
                ListElement afterItem = event8.element;
                // Only biometric and survey prompts react here; any other element is ignored but
                // still reported as handled.
                if (afterItem instanceof BiometricPromptItem) {
                    ((StackOverviewPeer)this.owner).futuresMixin.addCallback(FutureWrapper.wrap(((StackOverviewPeer)this.owner).introductionController.updateBiometricPromo(true)), ((StackOverviewPeer)this.owner).snackbarCallback);
                } else if (afterItem instanceof SurveyPromptElement){
                    // peerId is parsed as the URI to view and the activity is started in the named
                    // package. The survey data is then updated with FUNCTION_14 and the change
                    // published under SURVEY_DATA_SOURCE.
                    IntentStarter.startActivityInPackage(((StackOverviewPeer)this.owner).peer.getContext(), new Intent("android.intent.action.VIEW").setData(Uri.parse(((StackOverviewPeer)this.owner).peerId)), "com.android.chrome");
                    SurveyDataSource survey = ((StackOverviewPeer)this.owner).pageRenderer;
                    survey.sink.notifyChanged(survey.processor.update(SwitchFunction.FUNCTION_14, survey.executor), "SURVEY_DATA_SOURCE");
                }
                return HandlerResult.HANDLED;
            }
            case 7: {
                DismissPromptEvent event9 = (DismissPromptEvent)event;
                ListElement afterItem = event9.element;
                // A dismissed biometric prompt writes FUNCTION_10 to the biometric store, using
                // the field named navigator as the executor. The resulting future is published
                // under BIOMETRIC_PROMO through the field named eventLogger.
                if (afterItem instanceof BiometricPromptItem) {
                    IntroductionController a = ((StackOverviewPeer)this.owner).introductionController;
                    Object eventLogger = a.eventLogger;
                    Object biometricStore = a.biometricStore;
                    SwitchFunction dismissed = SwitchFunction.FUNCTION_10;
                    Object navigator = a.navigator;
                    ListenableFuture future = ((ListenerHolder) biometricStore).updateData(dismissed, (Executor) navigator);
                    ((StoreHolder) eventLogger).notifyChanged(future, "BIOMETRIC_PROMO");
                } else if (afterItem instanceof SurveyPromptElement) {
                    // Dismissing the survey differs from acting on it only in using FUNCTION_15
                    // and opening nothing.
                    SurveyDataSource survey = ((StackOverviewPeer)this.owner).pageRenderer;
                    survey.sink.notifyChanged(survey.processor.update(SwitchFunction.FUNCTION_15, survey.executor), "SURVEY_DATA_SOURCE");
                } else if (afterItem instanceof RatingPromptElement) {
                    // A dismissed rating prompt is done, as an answered one is.
                    ((StackOverviewPeer)this.owner).reviewFlow.finishPrompt();
                }
                return HandlerResult.HANDLED;
            }
            // Navigates to destination 2131427626 with the post-scan peer's peerId.
            case 8: {
                FilingCancelEvent event10 = (FilingCancelEvent)event;
                ((PostScanPeer)this.owner).flagManager.bindFragment(((PostScanPeer)this.owner).fragment).navigate(2131427626, ((PostScanPeer)this.owner).peerId);
                return HandlerResult.HANDLED;
            }
            case 9: {
                StackEvent event11 = (StackEvent)event;
                // A copy failure is only logged with the given message; the handler returns
                // without waiting for the copy.
                Checks.logOnFailure(((PostScanPeer)this.owner).localDocumentStore.copyFile(((PostScanPeer)this.owner).peerId, event11.getStackId()), "Error adding Stack");
                return HandlerResult.HANDLED;
            }
            // Moves the document to the event's stack rather than copying it; whatever moveFile
            // returns is not observed.
            case 10: {
                AbstractStringEvent event12 = (AbstractStringEvent)event;
                ((PostScanPeer)this.owner).localDocumentStore.moveFile(((PostScanPeer)this.owner).peerId, event12.getStackId());
                return HandlerResult.HANDLED;
            }
            // Passes the event's name, uuid, selected flag and position to exportPage for the
            // peer's document.
            case 11: {
                AbstractSuggestionEvent event13 = (AbstractSuggestionEvent)event;
                ((PostScanPeer)this.owner).localDocumentStore.exportPage(((PostScanPeer)this.owner).peerId, event13.getName(), event13.getUuid(), event13.isSelected(), event13.getPosition());
                return HandlerResult.HANDLED;
            }
            // Every kind above 11 lands here and expects an UpdateDocumentNameSuggestionsEvent.
            default: {
                UpdateDocumentNameSuggestionsEvent event14 = (UpdateDocumentNameSuggestionsEvent)event;
                Object owner = this.owner;
                String documentUuid = event14.documentUuid;
                String editTextValue = event14.editTextValue;
                boolean useTopTitleSuggestionsOnly = event14.useTopTitleSuggestionsOnly;
                ((PostScanPeer)owner).loadDocument(documentUuid, editTextValue, useTopTitleSuggestionsOnly);
                return HandlerResult.HANDLED;
            }
        }
    }

    /**
     * Constructors store the owner without checking that it matches the kind.
     */
    public StackFragmentEventHandler(StackFragmentPeer owner, int value) {
        this.kind = value;
        this.owner = owner;
    }

    public StackFragmentEventHandler(StackOverviewPeer owner, int value) {
        this.kind = value;
        this.owner = owner;
    }

    public StackFragmentEventHandler(PostScanPeer p, int kind) {
        this.kind = kind;
        this.owner = p;
    }
}
