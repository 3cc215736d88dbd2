/*
 * Applies a loaded Document to the detail screen owned by a DetailFragmentPeer. onSuccess stores
 * the document on the peer and, if the fragment still has a view, picks one of two layouts by
 * whether the document's subject is empty: a progress layout or a full detail layout. Both layouts
 * first post a toolbar state to the fragment through EventBus. The full layout fills the preview
 * child fragment, the date line, the key-value section, the edit controls and the note child
 * fragment. It also reads peer.settings, which MetadataCallback fills, to decide whether to attach
 * a tooltip layout listener; onFailure logs the error and dismisses the fragment.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;

import com.google.area120.paperwork.android.R;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Every result is written to the one peer passed in, and the callback keeps no state of its own.
 */
public class DetailCallback implements FutureCallback2<Document> {
   final DetailFragmentPeer peer;

   public DetailCallback(DetailFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onSuccess(Object value) {
      // The value is cast without a check, so a result that is not a Document throws
      // ClassCastException here.
      Document detail = (Document) value;
      DetailFragmentPeer peer = this.peer;
      // The document is stored before the view check, so the peer holds it even when the fragment
      // has no view, and showRenameDialog can then use it.
      peer.detail = detail;
      View rootViewNullable = peer.fragment.getView();
      if (rootViewNullable != null) {
         // detail was just assigned from the result, so a null result leaves the view untouched.
         if (peer.detail != null) {
            // An empty subject selects the progress layout; otherwise the first three views are
            // shown and the fourth is hidden. The visibility values are View.VISIBLE (0) and
            // View.GONE (8).
            boolean empty = this.peer.detail.subject.isEmpty();
            rootViewNullable.findViewById(2131428090).setVisibility(!empty ? 0 : 8);
            rootViewNullable.findViewById(2131427597).setVisibility(!empty ? 0 : 8);
            rootViewNullable.findViewById(2131427681).setVisibility(!empty ? 0 : 8);
            rootViewNullable.findViewById(2131428093).setVisibility(!empty ? 8 : 0);
            ToolbarState toolbarState;
            // With an empty subject the toolbar gets ToolbarState.empty(). Otherwise it shows the
            // document key, opens rename on click through ClickHandler3, and carries a single
            // DocumentTag for this document id.
            if (empty) {
               toolbarState = ToolbarState.empty();
            } else {
               final String key = this.peer.detail.documentKey;
               final View.OnClickListener wrapClickListener =
                  this.peer.accessibility.wrapClickListener(new ClickHandler3(this.peer, 2), "Click toolbar to rename");
               final String documentId = this.peer.documentId;
               ImmutableList.Builder tagsBuilder = ImmutableList.builder();
               tagsBuilder.add(new DocumentTag(documentId));
               toolbarState = new TitledToolbarState(2, key, wrapClickListener, tagsBuilder.build());
            }

            EventBus.post(toolbarState, this.peer.fragment);
            if (empty) {
               // Counts the document ids that pass Filter0 after each is mapped through
               // DocumentFunction with this document.
               long processedCount = this.peer.detail.documentIds.stream().map(new DocumentFunction(this.peer.detail, 2)).filter(FilterPredicate.Filter0).count();
               int pageCount = this.peer.detail.documentIds.size();
               LinearProgressIndicator indicator =
                  (LinearProgressIndicator)rootViewNullable.findViewById(2131428094);
               double processed = (double)processedCount;
               // Adding one keeps the divisor above zero when there are no ids and keeps the bar
               // below 100: 4 ids that all pass give 400 / 5 = 80. The int cast drops the
               // fraction, so 1 of 2 gives 100 / 3 = 33.
               double total = (double)(pageCount + 1);
               indicator.setProgress((int)(processed * 100.0 / total), true);
            } else {
               // getPreviewFragment creates and commits the preview child fragment on first use,
               // so this also works on the first load.
               DocumentPreviewPeer newPeer = this.peer.getPreviewFragment().getValue();
               final List<PdfPreview> pages = new ArrayList<>(this.peer.detail.documentIds.size());

               // Builds one PdfPreview per document id, each from the same subject with page index
               // 0, 1, 2 and so on.
               for(int index = 0; index < this.peer.detail.documentIds.size(); ++index) {
                  pages.add(new PdfPreview(this.peer.detail.subject, index));
               }

               newPeer.showPages(pages, 0, false, false);
               Context context = rootViewNullable.getContext();
               rootViewNullable.findViewById(2131427681)
                  .setOnClickListener(this.peer.accessibility.wrapClickListener(new ClickHandler3(this.peer, 3), "Click edit document"));
               View bottomSheet = rootViewNullable.findViewById(2131427597);
               // Each listener is wrapped through the peer's AppHelper with a label. The bottom
               // sheet's handler gets the sheet view itself rather than the peer.
               bottomSheet.setOnClickListener(this.peer.accessibility.wrapClickListener(new ClickHandler3(bottomSheet, 0), "Click bottom sheet"));
               TextView dateView = (TextView)rootViewNullable.findViewById(2131428141);
               // Bit 32 of flags decides whether the date line is shown; when the bit is clear,
               // the line is removed with GONE.
               if ((this.peer.detail.flags & 32) != 0) {
                  dateView.setVisibility(0);
                  BodyMessage date = this.peer.detail.timestamps;
                  // A missing timestamps message falls back to the default instance, so
                  // CalendarDate always receives fields rather than a null message.
                  if (date == null) {
                     date = BodyMessage.DEFAULT_INSTANCE;
                  }

                  // The date is formatted as the full month name, the day and a four-digit year,
                  // then inserted into the string resource.
                  dateView.setText(context.getString(2132082813, new CalendarDate(date.years, date.months, date.days).toString("MMMM d, yyyy")));
               } else {
                  dateView.setVisibility(8);
               }

               // hasKeyValue is true when any label passes Filter10. It drives every later
               // visibility, text and icon choice in this branch.
               final boolean hasKeyValue = this.peer.detail.labels.stream().anyMatch(FilterPredicate.Filter10);
               View sectionView = rootViewNullable.findViewById(2131427600);
               // This section is always shown, and the same true value is the explainer's default
               // further down.
               final boolean explainerVisible = true;
               sectionView.setVisibility(0);
               sectionView = rootViewNullable.findViewById(2131427838);
               boolean showKeyValues;
               if (hasKeyValue) {
                  showKeyValues = true;
               } else {
                  showKeyValues = false;
               }

               // The key-value sections are shown only when a label passed Filter10.
               sectionView.setVisibility(showKeyValues ? 0 : 8);
               rootViewNullable.findViewById(2131427841).setVisibility(!hasKeyValue ? 8 : 0);
               rootViewNullable.findViewById(2131427840).setVisibility(!hasKeyValue ? 8 : 0);
               // One listener, built through the actions FlagManager with this document id, serves
               // both the edit-details text and the edit button, so both trigger the same action.
               final View.OnClickListener editDetailsListener =
                  this.peer.actions.createClickListener(2131427685, EventPayload.of(this.peer.documentId).build(), "Click edit details");
               TextView editDetailsView = (TextView)rootViewNullable.findViewById(2131427839);
               editDetailsView.setText(2132083007);
               editDetailsView.setOnClickListener(editDetailsListener);
               if (hasKeyValue) {
                  DriveSaveSettings settings = this.peer.settings;
                  // The tooltip is attached only when key values exist and settings have arrived
                  // with enabled false. If MetadataCallback has not yet delivered settings, no
                  // tooltip is added. The listener is kept on the peer as tooltipListener.
                  if (settings != null && !settings.enabled) {
                     DetailFragmentPeer detailPeer = this.peer;
                     detailPeer.tooltipListener =
                        detailPeer.accessibility.wrapGlobalLayoutListener(new LayoutListener(this.peer, 6), "layout tooltip");
                     rootViewNullable.getViewTreeObserver().addOnGlobalLayoutListener(this.peer.tooltipListener);
                  }
               }

               TextView editButton = (TextView)rootViewNullable.findViewById(2131427684);
               editButton.setVisibility(0);
               editButton.setOnClickListener(editDetailsListener);
               // The button text depends on hasKeyValue. Only when no key values exist does the
               // button get a tinted leading icon, sized on both sides by a dimension resource.
               int textRes = 2132082719;
               if (true == hasKeyValue) {
                  textRes = 2132082931;
               }

               editButton.setText(textRes);
               Drawable icon;
               if (true != hasKeyValue) {
                  DrawableBuilder iconBuilder = DrawableBuilder.create(rootViewNullable.getContext(), 2131231006);
                  iconBuilder.setSize(2131165310, 2131165310);
                  iconBuilder.setTint(MaterialColors.getColor(editButton, R.attr.colorActiveIcon));
                  icon = iconBuilder.build();
               } else {
                  icon = null;
               }

               editButton.setCompoundDrawablesRelative(icon, null, null, null);
               View explainerView = rootViewNullable.findViewById(2131427599);
               // The explainer is shown only when no key values exist.
               boolean showExplainer = explainerVisible;
               if (true == hasKeyValue) {
                  showExplainer = false;
               }

               explainerView.setVisibility(showExplainer ? 0 : 8);
               explainerView.setOnClickListener(this.peer.accessibility.wrapClickListener(ClickListeners.DETAILS_EXPLAINER, "Details explainer"));
               // Labels that pass Filter1 are collected into a new list and handed to the peer's
               // adapter, whose KeyValueViewBinder draws them.
               final List labels = (List)this.peer.detail.labels.stream().filter(FilterPredicate.Filter1).collect(Collectors.toCollection(CollectionFactory.LABEL_LIST));
               this.peer.adapter.submitList(labels);
               // getNoteFragment creates the note child fragment on first use. Its text field gets
               // the document's mimeType, but only if that fragment already has a view.
               RenameDocumentPeer notePeer = this.peer.getNoteFragment().getValue();
               String contentType = this.peer.detail.mimeType;
               View fragmentRootViewNullable = ((Fragment)notePeer.helper).getView();
               if (fragmentRootViewNullable != null) {
                  ((TextInputEditText)fragmentRootViewNullable.findViewById(2131427954)).setText(contentType);
               }
            }
         }
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      // Logs the error together with fixed call-site details, then dismisses the fragment bound
      // through the actions FlagManager.
      LogHelper.log(
         DetailFragmentPeer.LOGGER.e(),
         "Error loading details",
         "com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer$6",
         "onError",
         '\u018a',
         "DetailFragmentPeer.java",
         error
      );
      this.peer.actions.bindFragment(this.peer.fragment).dismiss();
   }

   /**
    * Cancellation leaves both the screen and the peer as they were.
    */
   @Override
   public final void onCancelled() {
   }
}
