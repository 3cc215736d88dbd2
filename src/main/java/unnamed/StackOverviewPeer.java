/*
 * Drives the stack overview list: it keeps the stacks, a chosen featured stack and an expanded
 * flag, and turns them into the elements shown in a StackElementsView. onStacksUpdated takes new
 * data, ensures a directory for its label, stores its entries, rebuilds the list, and may show a
 * message bar with an action for the document. rebuildItems puts the edit tip first, caps the
 * stacks unless expanded, adds an expand or collapse control when they overflow, and ends with the
 * featured stack if one exists.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class StackOverviewPeer {
  public static final Logger5 logger = Logger5.forName("com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer");
  public final SurveyDataSource pageRenderer;
  private final AppHelper appHelper;
  public final String peerId;
  public final FlagManager flagManager;
  public final FutureCallback infoCallback;
  public final FileStore2 fileStore;
  public final FutureCallback snackbarCallback;
  public final LocalDocumentStore localDocumentStore;
  public final DocumentPeer documentPeer;
  public final DeleteDocumentsPeer deletePeer;
  public final AccountProcessor accountProcessor;
  public final AnalyticsLogger analyticsLogger;
  public final StackOverviewFragment peer;
  public final FuturesMixin futuresMixin;
  public final IntroductionController introductionController;
  public final Pipeline pipeline;
  public final OptionalValue optionalValue;
  /**
   * Built once in the constructor and placed first in every list that rebuildItems produces.
   */
  private final ListElement editTip;
  public DocumentList documentList = null;
  public boolean expanded = false;
  /**
   * Source list that rebuildItems maps into elements; it starts empty.
   */
  public List stacks = ImmutableList.of();
  /**
   * Elements last handed to the view. Before the first rebuild it holds only the edit tip.
   */
  public List items;
  /**
   * Set from the latest data's entries in onStacksUpdated; rebuildItems does not read it.
   */
  public List visibleItems = ImmutableList.of();
  public ListElement recentStack;
  public ListElement starredStack;
  public ListElement pinnedStack;
  public ListElement defaultStack;
  public DriveSaveState driveSaveState;
  public final RatingPrompter reviewFlow;

  public StackOverviewPeer(AccountProcessor accountProcessor, FlagManager flagManager, AnalyticsLogger analyticsLogger, IntroductionController introductionController, StackOverviewFragment peer, FuturesMixin futuresMixin, Pipeline pipeline, RatingPrompter reviewFlow, OptionalValue optionalValue, DeleteDocumentsPeer deletePeer, FileStore2 fileStore, DocumentPeer documentPeer, LocalDocumentStore localDocumentStore, SurveyDataSource pageRenderer, String peerId, AppHelper appHelper, byte[] unusedFirst, byte[] unusedSecond, byte[] unusedThird, byte[] unusedFourth) {
    this.accountProcessor = accountProcessor;
    this.flagManager = flagManager;
    this.analyticsLogger = analyticsLogger;
    this.introductionController = introductionController;
    this.peer = peer;
    this.futuresMixin = futuresMixin;
    this.pipeline = pipeline;
    this.reviewFlow = reviewFlow;
    this.optionalValue = optionalValue;
    this.deletePeer = deletePeer;
    this.documentPeer = documentPeer;
    this.fileStore = fileStore;
    this.localDocumentStore = localDocumentStore;
    this.pageRenderer = pageRenderer;
    this.peerId = peerId;
    this.appHelper = appHelper;
    // The edit tip's click goes through flagManager.createClickListener with a view id and label,
    // not through appHelper.
    ListElement listElement = new LabelAndButtonElement(2132083251, 2132082935, flagManager.createClickListener(2131428222, null, "Click edit stacks"));
    this.editTip = listElement;
    this.items = ImmutableList.of(listElement);
    this.infoCallback = new ReviewInfoCallback(reviewFlow, peer, null);
    this.snackbarCallback = new ReviewSnackbarCallback(peer);
  }

  public final void onStacksUpdated(StackOverviewData stackOverviewData) {
    // The directory is ensured for the incoming label before the list is rebuilt or the message
    // shown.
    this.localDocumentStore.ensureDirectory(stackOverviewData.label);
    this.visibleItems = stackOverviewData.entries;
    rebuildItems();
    View view = this.peer.view;
    // The message tells of a copy saved to Drive: it shows only while the stored setting, which
    // ensureDirectory reads, is on (after the prompt's answer, the store already holds it).
    ListenableFuture driveSetting = this.deletePeer.getSaveToDriveState().load();
    // A setting load still pending skips the message rather than blocking, because getUnchecked is
    // reached only after isDone is true.
    if (view != null && driveSetting.isDone() && ((DriveSaveState) Futures.getUnchecked(driveSetting)).enabled) {
      Context context = view.getContext();
      Object[] formatArgs = {context.getString(2132082729)};
      // A duration of 5000 is in milliseconds, so the bar stays five seconds. The single format
      // argument fills the message string.
      Snackbar messageBar = Snackbar.make(view, context.getString(2132083221, formatArgs), 5000);
      // The action wraps a DispatchClickListener with code 10 that holds the view and this data,
      // logged under a label for viewing the doc.
      messageBar.setAction(2132083314, this.appHelper.wrapClickListener(new DispatchClickListener(this, view, stackOverviewData, 10), "View doc from snackbar"));
      // Background, message and action colors are set from the theme and resources before show, so
      // the bar first appears already styled.
      ColorStateList tint = ColorStateList.valueOf(ViewUtils2.getThemeAttrValue(view, R.attr.colorMessageBarBackground));
      messageBar.getView().setBackgroundTintList(tint);
      int messageColor = context.getColor(2131100152);
      messageBar.setTextColor(messageColor);
      int actionColor = context.getColor(2131099937);
      messageBar.setActionTextColor(actionColor);
      messageBar.show();
    }
  }

  public final void rebuildItems() {
    ListElement listElement;
    ListElement shownStack = null;
    ArrayList list = new ArrayList();
    list.add(this.editTip);
    // Each stack becomes an element through DispatchFunction with code 5, and the results are
    // collected into a new mutable list.
    List stackItems = (List) this.stacks.stream().map(new DispatchFunction(this, 5)).collect(Collectors.toCollection(CollectionFactory.NEW_LIST));
    ListElement pinned = this.pinnedStack;
    // Picks the featured element in the order pinned, recent, starred, default. The first non-null
    // one wins, and the result is null when all four are null.
    if (pinned != null) {
      listElement = pinned;
    } else {
      listElement = this.recentStack;
      if (listElement == null && (listElement = this.starredStack) == null && (listElement = this.defaultStack) == null) {
        listElement = null;
      }
    }
    // The cap is 8 stacks when a featured element is added, and 12 otherwise. For example, 10
    // stacks with a pinned one show 8 plus the toggle; with none, all 10 show and no toggle
    // appears.
    int limit = listElement != null ? 8 : 12;
    // When expanded, every stack is shown, but the toggle below still appears whenever the count
    // exceeds the cap, so the list can be collapsed again.
    if (stackItems.size() <= limit || this.expanded) {
      list.addAll(stackItems);
    } else {
      list.addAll(stackItems.subList(0, limit));
    }
    if (stackItems.size() > limit) {
      // true != expanded picks the first string id while collapsed and the second while expanded.
      // The click runs ActionClickListener with code 3.
      list.add(new ExpandCollapse(true != this.expanded ? 2132083250 : 2132083247, this.appHelper.wrapClickListener(new ActionClickListener(this, 3), "expand/collapse stacks")));
    }
    if (listElement != null) {
      list.add(listElement);
      shownStack = listElement;
    }
    this.items = list;
    View view = this.peer.view;
    // Without a view only the items field changes; with one, the list is pushed to the view and
    // the event is posted.
    if (view != null) {
      ((StackElementsView) view.findViewById(2131428223)).getValue().setElements(this.items);
      // The event carries whether a featured element ended up in the list.
      EventBus.sendFromView(new HomeScreenCardUpdateEvent(shownStack != null), view);
    }
  }
}
