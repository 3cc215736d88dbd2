/*
 * Single event handler whose integer kind picks one of twenty-one branches, each tied to the peer
 * object it was constructed with. handle casts the incoming event to the type its branch expects,
 * reads fields or getters off it and calls into the peer. The branches cover stack creation and
 * deletion, filing copy, move and export, document and date multi-selection, bottom navigation
 * visibility and speed-dial capture logging. A mismatch between kind, peer type and event type
 * shows up only as a ClassCastException at dispatch time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class EventDispatcher implements EventHandler {
  private final int kind; // selects which event branch of handle() runs
  /**
   * Holds the constructor's peer. Branches 0–2 cast it to DocumentStacksEditPeerDependencies, 3–7
   * to FilingDialogPeer, 8–13 to AllDocumentsFragmentPeer, 14–15 to HomeFragmentPeer, and 16–19
   * plus the default to StackFragmentPeer.
   */
  final Object target;

  @Override
  public final HandlerResult handle(Event event) {
    // Any kind outside 0–19 lands in the default branch, which handles date unselection for a
    // StackFragmentPeer; every branch except 14 and 15 returns SUCCESS itself.
    switch (kind) {
      case 0: {
        // Deletes the stack named by the event through the peer's stackClient; nothing it returns
        // is used here.
        StackIdEvent castedEvent = (StackIdEvent) event;
        ((DocumentStacksEditPeerDependencies) target).stackClient.deleteStack(castedEvent.getStackId());
        return HandlerResult.SUCCESS;
      }
      case 1: {
        UnitEvent castedEvent = (UnitEvent) event;
        final DocumentStacksEditPeerDependencies peer = (DocumentStacksEditPeerDependencies) target;
        // Opens the new-stack dialog for the peer's account in the fragment's child fragment
        // manager, under a fixed tag.
        NewStackDialogFragment.newInstance(peer.account)
            .show(peer.fragment.getChildFragmentManager(), "NEW_STACK_FRAGMENT_TAG");
        return HandlerResult.SUCCESS;
      }
      case 2: {
        StackNameEvent castedEvent = (StackNameEvent) event;
        final DocumentStacksEditPeerDependencies peer = (DocumentStacksEditPeerDependencies) target;
        // Starts stack creation with the event's name and hands the future, wrapped by
        // FutureSources.from, to the navigator together with the stack repository.
        peer.navigator.execute(FutureSources.from(
            peer.stackClient.createStack(castedEvent.getStackName())),
            peer.stackRepository);
        return HandlerResult.SUCCESS;
      }
      case 3: {
        FilingCancelEvent castedEvent = (FilingCancelEvent)event;
        final FilingDialogPeer dialogPeer = (FilingDialogPeer)this.target;
        // Binds accountAccess to the peer's executor and calls setText with a resource id and the
        // current stack name.
        dialogPeer.accountAccess.bindFragment(dialogPeer.executor).setText(2131427626, dialogPeer.getCurrentStackName());
        return HandlerResult.SUCCESS;
      }
      case 4: {
        StackEvent castedEvent = (StackEvent)event;
        final FilingDialogPeer dialogPeer = (FilingDialogPeer)this.target;
        // Calls copyFile with the current stack name and the event's stack id, and passes its
        // result to Checks.logOnFailure with the message "Error adding Stack".
        Checks.logOnFailure(
            dialogPeer.documentStore.copyFile(dialogPeer.getCurrentStackName(), castedEvent.getStackId()),
            "Error adding Stack");
        return HandlerResult.SUCCESS;
      }
      case 5: {
        AbstractStringEvent castedEvent = (AbstractStringEvent)event;
        final FilingDialogPeer dialogPeer = (FilingDialogPeer)this.target;
        // Takes the same arguments as case 4 but calls moveFile, and its result is not handed to
        // any failure logging.
        dialogPeer.documentStore.moveFile(dialogPeer.getCurrentStackName(), castedEvent.getStackId());
        return HandlerResult.SUCCESS;
      }
      case 6: {
        AbstractSuggestionEvent castedEvent = (AbstractSuggestionEvent)event;
        final FilingDialogPeer dialogPeer = (FilingDialogPeer)this.target;
        // Arguments come from the generic getters; for a RenameDocEvent they are its name,
        // usedNameSuggestion, usedDropdownSuggestion and nameStrategy, in that order.
        dialogPeer.documentStore.exportPage(dialogPeer.getCurrentStackName(), castedEvent.getName(), 
            castedEvent.getUuid(), castedEvent.isSelected(), castedEvent.getPosition());
        return HandlerResult.SUCCESS;
      }
      case 7: {
        // Forwards the document uuid, the current edit text and the top-suggestions-only flag read
        // from the event's fields.
        UpdateDocumentNameSuggestionsEvent updateDocEvent = (UpdateDocumentNameSuggestionsEvent) event;
        ((FilingDialogPeer) target).loadNameSuggestions(
            updateDocEvent.documentUuid, 
            updateDocEvent.editTextValue, 
            updateDocEvent.useTopTitleSuggestionsOnly);
        return HandlerResult.SUCCESS;
      }
      case 8: {
        SelectDocEvent docEvent = (SelectDocEvent) event;
        AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer) target;
        // Selection only happens in multi-select mode; otherwise a warning is logged and the event
        // is still reported as SUCCESS.
        if (!allDocsPeer.multiSelect) {
          LogHelper.warn((LogBuilder) 
              AllDocumentsFragmentPeer.LOGGER.atWarning(), "Doc selected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/AllDocumentsFragmentPeer", "onDocSelected", 133, "AllDocumentsFragmentPeer.kt");
        } else {
          allDocsPeer.selectionController.selectDoc(docEvent.docId);
          allDocsPeer.refresh();
        }
        return HandlerResult.SUCCESS;
      }
      case 9: {
        UnselectDocEvent docEvent = (UnselectDocEvent) event;
        AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer) target;
        if (!allDocsPeer.multiSelect) {
          LogHelper.warn((LogBuilder) AllDocumentsFragmentPeer.LOGGER.atWarning(), "Doc unselected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/AllDocumentsFragmentPeer", "onDocUnselected", 144, "AllDocumentsFragmentPeer.kt");
        } else {
          allDocsPeer.selectionController.deselectDoc(docEvent.docId);
          allDocsPeer.refresh();
        }

        return HandlerResult.SUCCESS;
      }
      case 10: {
        SelectDateEvent dateEvent = (SelectDateEvent) event;
        final AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer) target;
        if (!allDocsPeer.multiSelect) {
          LogHelper.warn((LogBuilder) AllDocumentsFragmentPeer.LOGGER.atWarning(), "Date selected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/AllDocumentsFragmentPeer", "onDateSelected", 155, "AllDocumentsFragmentPeer.kt");
          return HandlerResult.SUCCESS;
        } else {
          // Selects every document matching the event element's date; a null result from
          // filterDocuments skips the loop, but refresh still runs.
          Iterable<Document> dateDocuments = ((AllDocumentsFragmentPeer) target).filterDocuments(dateEvent.element.date);
          if (dateDocuments != null) {
            for (Document document : dateDocuments) {
              SelectionController selectionController = allDocsPeer.selectionController;
              // The id passed on is the document's author field; a null value fails the not-null
              // check and throws.
              String uuid = document.author;
              Intrinsics.checkNotNullExpressionValue(uuid, "it.uuid");
              selectionController.selectDoc(uuid);
            }
          }

          allDocsPeer.refresh();
          return HandlerResult.SUCCESS;
        }
      }
      case 11: {
        UnselectElementEvent unselect = (UnselectElementEvent)event;
        final AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer)this.target;
        if (!allDocsPeer.multiSelect) {
          LogHelper.warn((LogBuilder)AllDocumentsFragmentPeer.LOGGER.atWarning(), "Date unselected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/AllDocumentsFragmentPeer", "onDateUnselected", 169, "AllDocumentsFragmentPeer.kt");
          return HandlerResult.SUCCESS;
        }
        else {
          // Mirror of case 10: each document on the event element's date is deselected before a
          // single refresh.
          Iterable<Document> dateDocuments = allDocsPeer.filterDocuments(unselect.element.date);
          if (dateDocuments != null) {
            for (Document document : dateDocuments) {
              SelectionController selectionController = allDocsPeer.selectionController;
              String uuid = document.author;
              Intrinsics.checkNotNullExpressionValue(uuid, "it.uuid");
              selectionController.deselectDoc(uuid);
            }
          }

          allDocsPeer.refresh();
          return HandlerResult.SUCCESS;
        }
      }
      case 12: {
        DeleteDocumentEvent selectedDoc = (DeleteDocumentEvent) event;
        final AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer) target;
        // The delete future goes to documentRepository with the peer's executor, and the selection
        // is cleared right away rather than after the delete completes.
        allDocsPeer.documentRepository.execute(FutureSources.from(
            allDocsPeer.documentPeer.deleteDocuments(selectedDoc.docIds)), allDocsPeer.executor);
        allDocsPeer.selectionController.clearSelection();
        return HandlerResult.SUCCESS;
      }
      case 13: {
        ClickDocEvent clickDoc = (ClickDocEvent) event;
        AllDocumentsFragmentPeer allDocsPeer = (AllDocumentsFragmentPeer) target;
        // Binds accountAccess to the fragment and calls setText with a resource id and the clicked
        // document id.
        allDocsPeer.accountAccess.bindFragment(allDocsPeer.fragment).setText(2131427624, clickDoc.docId);
        return HandlerResult.SUCCESS;
      }
      case 14: {
        HideBottomNavEvent castedEvent = (HideBottomNavEvent) event;
        // These two branches return whatever setBottomNavVisibility returns instead of a fixed
        // SUCCESS; the argument is 8 here and 0 in case 15.
        return ((HomeFragmentPeer) target).setBottomNavVisibility(8);
      }
      case 15: {
        SearchEvent2 castedEvent = (SearchEvent2) event;
        return ((HomeFragmentPeer) target).setBottomNavVisibility(0);
      }
      case 16: {
        SpeedDialItemEvent speedDialItem = (SpeedDialItemEvent) event;
        StackFragmentPeer stackPeer = (StackFragmentPeer) target;

        // Collapses the speed dial before mapping the chosen item and logging the capture request.
        stackPeer.speedDialController.collapse();
        InputKind inputKind;
        EntryPoint entryPoint;
        // Ordinal 0 maps to camera, 1 to image selection and 2 to PDF selection, each with its
        // matching entry point; any other item throws NoWhenBranchMatchedException before anything
        // is logged.
        switch (speedDialItem.itemId().ordinal()) {
          case 0: {
            inputKind = InputKind.INPUT_CAMERA;
            entryPoint = EntryPoint.ENTRY_POINT_STACK_SPEED_DIAL_CAMERA;
            break;
          }
          case 1: {
            inputKind = InputKind.INPUT_SELECT_IMAGE;
            entryPoint = EntryPoint.ENTRY_POINT_STACK_SPEED_DIAL_PHOTO;
            break;
          }
          case 2: {
            inputKind = InputKind.INPUT_SELECT_PDF;
            entryPoint = EntryPoint.ENTRY_POINT_STACK_SPEED_DIAL_PDF;
            break;
          }
          default:
            throw new NoWhenBranchMatchedException();
        }

        MetricsLogger metricsLogger = stackPeer.accountInfo.bindFragment(stackPeer.fragment);
        // The log event id depends only on whether the input is the camera, so image and PDF share
        // the second id.
        int event2 = inputKind == InputKind.INPUT_CAMERA ? 2131427511 : 2131427771;
        // Each of the four field writes below is preceded by the same guard: if the builder was
        // already built, copyOnWrite runs and isBuilt is reset.
        ProtoBuilder capReqBuilder = CaptureRequest2.DEFAULT_INSTANCE.s();
        Intrinsics.checkNotNullExpressionValue(capReqBuilder, "newBuilder()");
        Intrinsics.checkNotNullParameter(capReqBuilder, "builder");
        ActionType actionType = ActionType.NEW_DOCUMENT;
        Intrinsics.checkNotNullParameter(actionType, "value");
        if (capReqBuilder.isBuilt) {
          capReqBuilder.copyOnWrite();
          capReqBuilder.isBuilt = false;
        }
        CaptureRequest2 actionRequest = (CaptureRequest2) capReqBuilder.instance;
        actionRequest.actionType = actionType.number;
        // Each field ORs in its own bit: actionType 1, stackId 8, inputKind 0x20 and entryPoint
        // 0x40, so together the four add 0x69 to bitField0_.
        actionRequest.bitField0_ |= 1;

        Intrinsics.checkNotNullParameter(inputKind, "value");
        if (capReqBuilder.isBuilt) {
          capReqBuilder.copyOnWrite();
          capReqBuilder.isBuilt = false;
        }
        CaptureRequest2 inputRequest = (CaptureRequest2) capReqBuilder.instance;
        inputRequest.inputKind = inputKind.number;
        inputRequest.bitField0_ |= 0x20;

        Intrinsics.checkNotNullParameter(entryPoint, "value");
        if (capReqBuilder.isBuilt) {
          capReqBuilder.copyOnWrite();
          capReqBuilder.isBuilt = false;
        }
        CaptureRequest2 entryRequest = (CaptureRequest2) capReqBuilder.instance;
        entryRequest.entryPoint = entryPoint.getNumber();
        entryRequest.bitField0_ |= 0x40;

        String stackId = stackPeer.stackId;
        if (capReqBuilder.isBuilt) {
          capReqBuilder.copyOnWrite();
          capReqBuilder.isBuilt = false;
        }
        CaptureRequest2 accountRequest = (CaptureRequest2) capReqBuilder.instance;
        accountRequest.bitField0_ = 8 | accountRequest.bitField0_;
        accountRequest.stackId = stackId;
        GeneratedMessageLite message = capReqBuilder.build();
        Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
        // Logs the built request under the event id chosen above, through the MetricsLogger bound
        // to the fragment.
        metricsLogger.log(event2, message);
        return HandlerResult.SUCCESS;
      }
      case 17: {
        SelectDocEvent docEvent = (SelectDocEvent) event;
        StackFragmentPeer stackPeer = (StackFragmentPeer) target;
        // StackFragmentPeer branches gate selection on isEnabled rather than multiSelect, with the
        // same warn-and-succeed fallback.
        if (!stackPeer.isEnabled) {
          LogHelper.warn((LogBuilder) StackFragmentPeerLog.logger.atWarning(), "Doc selected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer", "onDocSelected", 193, "StackFragmentPeer.kt");
        } else {
          stackPeer.elementsPresenter.selectDoc(docEvent.docId);
          stackPeer.refreshElements();
        }
        return HandlerResult.SUCCESS;
      }
      case 18: {
        UnselectDocEvent docEvent = (UnselectDocEvent) event;
        StackFragmentPeer stackPeer = (StackFragmentPeer) target;
        if (!stackPeer.isEnabled) {
          LogHelper.warn((LogBuilder) StackFragmentPeerLog.logger.atWarning(), "Doc unselected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer", "onDocUnselected", 204, "StackFragmentPeer.kt");
        } else {
          stackPeer.elementsPresenter.deselectDoc(docEvent.docId);
          stackPeer.refreshElements();
        }
        return HandlerResult.SUCCESS;
      }
      case 19: {
        SelectDateEvent dateEvent = (SelectDateEvent) event;
        final StackFragmentPeer stackPeer = (StackFragmentPeer) this.target;
        if (!stackPeer.isEnabled) {
          LogHelper.warn((LogBuilder) StackFragmentPeerLog.logger.atWarning(), "Date selected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer", "onDateSelected", 215, "StackFragmentPeer.kt");
        } else {
          Iterable<Document> dateDocuments = stackPeer.filterDocuments(dateEvent.element.date);
          if (dateDocuments != null) {
            for (Document document : dateDocuments) {
              // Here the selection controller is the peer's elementsPresenter, and refreshElements
              // takes the place of refresh.
              SelectionController selectionController = stackPeer.elementsPresenter;
              String uuid = document.author;
              Intrinsics.checkNotNullExpressionValue(uuid, "it.uuid");
              selectionController.selectDoc(uuid);
            }
          }

          stackPeer.refreshElements();
        }
        return HandlerResult.SUCCESS;
      }
      default: {
        UnselectElementEvent unselect = (UnselectElementEvent) event;
        StackFragmentPeer stackPeer = (StackFragmentPeer) target;
        if (!stackPeer.isEnabled) {
          LogHelper.warn((LogBuilder) StackFragmentPeerLog.logger.atWarning(), "Date unselected but multiselect disabled", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer", "onDateUnselected", 229, "StackFragmentPeer.kt");
          return HandlerResult.SUCCESS;
        } else {
          // Deselects every document on the element's date, then refreshes once; a null list from
          // filterDocuments only skips the loop.
          Iterable<Document> dateDocuments = stackPeer.filterDocuments(unselect.element.date);
          if (dateDocuments != null) {
            for (Document document : dateDocuments) {
              SelectionController selectionController = stackPeer.elementsPresenter;
              String uuid = document.author;
              Intrinsics.checkNotNullExpressionValue(uuid, "it.uuid");
              selectionController.deselectDoc(uuid);
            }
          }

          stackPeer.refreshElements();
          return HandlerResult.SUCCESS;
        }
      }
    }
  }

  /**
   * Each constructor pairs a kind with one peer type but does not check them against each other;
   * the casts in handle are the only check.
   */
  public EventDispatcher(final DocumentStacksEditPeerDependencies documentStacksEditFragmentPeer, final int i) {
    kind = i;
    target = documentStacksEditFragmentPeer;
  }

  public EventDispatcher(final FilingDialogPeer filingDialogPeer, final int i) {
    kind = i;
    target = filingDialogPeer;
  }

  public EventDispatcher(final AllDocumentsFragmentPeer allDocumentsFragmentPeer, final int i) {
    kind = i;
    target = allDocumentsFragmentPeer;
  }

  public EventDispatcher(final HomeFragmentPeer homeFragmentPeer, final int i) {
    kind = i;
    target = homeFragmentPeer;
  }

  public EventDispatcher(final StackFragmentPeer stackFragmentPeer, final int i) {
    kind = i;
    target = stackFragmentPeer;
  }
}
