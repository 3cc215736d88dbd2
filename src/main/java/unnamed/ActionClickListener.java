/*
 * Routes a tap to one of many actions, chosen by the kind code given at construction. Each
 * constructor stores a target and the code. onClick casts the target back to the type that code
 * expects, then does one of three things: calls a method on it, posts an op on its event bus, or
 * sends an event up the view tree through EventBus.sendFromView. Kind and target type must agree,
 * since a mismatched pair fails with ClassCastException only when the view is clicked.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPopupHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener 
{
	/**
	 * Receiver of the action; its real type is fixed by whichever constructor ran, and it must
	 * match kind.
	 */
	public final Object target;
	/**
	 * Selects the switch branch in onClick; any value outside 0 to 19 falls to the default branch.
	 */
	private final int kind;
	
	@Override
	public final void onClick(final View view) {
		final int kind = this.kind;
		Object target = null;
		switch (kind) {
			// Any unlisted kind posts a PageIndexOp for the fragment's current page index, so it
			// differs from kind 18 only in the op posted.
			default: {
				final EnhancementFragment enhancementFragment = (EnhancementFragment)this.target;
				enhancementFragment.eventBus.post(new PageIndexOp(enhancementFragment.pageIndex));
				break;
			}
			
			case 19: {
				((MenuPopupHelper)((EnhancementFragment)this.target).popupMenu.bridge).show();
				break;
			}
			
			case 18: {
				final EnhancementFragment enhancementFragment = (EnhancementFragment)this.target;
				enhancementFragment.eventBus.post(new JumpOp(enhancementFragment.pageIndex));
				break;
			}
			
			// The rename dialog opens only when editState is not 1; in state 1 the click is
			// ignored.
			case 17: {
				final EditorActivity editorActivity = (EditorActivity)this.target;
				if (editorActivity.editState != 1) {
					editorActivity.showRenameDialog();
					break;
				}
				break;
			}
			
			case 16: {
				((EditorActivity)this.target).applyQuadEdit();
				break;
			}
			
			case 15: {
				((EditorActivity)this.target).startPdfCreation();
				break;
			}
			
			case 14: {
				((EditorActivity)this.target).returnAddPage();
				break;
			}
			
			case 13: {
				final BackupReviewFragmentPeer backupReviewFragmentPeer = (BackupReviewFragmentPeer)this.target;
				// Failure of the async enable call is only logged, and the bound item is dismissed
				// at once without waiting for the result.
				FutureLogger.logOnFailure(backupReviewFragmentPeer.uploadSettings.setUploadsEnabled(true), "Error enabling uploads over data");
				backupReviewFragmentPeer.settingsManager.bindView(view).dismiss();
				break;
			}
			
			case 12: {
				final BackupReviewFragmentPeer backupReviewFragmentPeer2 = (BackupReviewFragmentPeer)this.target;
				// As with kind 13, a failed retry is only logged and the bound item is dismissed
				// immediately.
				FutureLogger.logOnFailure(backupReviewFragmentPeer2.navigator.retryUpload(), "Retry upload failed");
				backupReviewFragmentPeer2.settingsManager.bindView(view).dismiss();
				break;
			}
			
			case 11: {
				final Object s = this.target;
				// Builds a view intent for the store details of the package name held in target,
				// limited to one handler package, and starts it from the clicked view's context.
				view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%s", new Object[] { s }))).setPackage("com.android.vending"));
				break;
			}
			
			case 10: {
				target = this.target;
				EventBus.sendFromView(new FileDocumentsEvent((DocumentList)target), view);
				break;
			}
			
			case 9: {
				target = this.target;
				EventBus.sendFromView(new DismissPromptEvent((ListElement)target), view);
				break;
			}
			
			// Kinds 5 and 8 send the same PromptActionEvent, and kinds 6 and 9 the same
			// DismissPromptEvent, for the ListElement target.
			case 8: {
				target = this.target;
				EventBus.sendFromView(new PromptActionEvent((ListElement)target), view);
				break;
			}
			
			case 7: {
				// Kind 7 forwards the stored event itself rather than wrapping it in a new one.
				EventBus.sendFromView((Event)this.target, view);
				break;
			}
			
			case 6: {
				target = this.target;
				EventBus.sendFromView(new DismissPromptEvent((ListElement)target), view);
				break;
			}
			
			case 5: {
				target = this.target;
				EventBus.sendFromView(new PromptActionEvent((ListElement)target), view);
				break;
			}
			
			case 4: {
				((PostScanPeer)this.target).requestRefresh();
				break;
			}
			
			case 3: {
				final StackOverviewPeer stackOverviewPeer = (StackOverviewPeer)this.target;
				// Flips expanded and rebuilds right away so the item list matches the new state.
				stackOverviewPeer.expanded ^= true;
				stackOverviewPeer.rebuildItems();
				break;
			}
			
			case 2: {
				final StackFragmentPeer stackFragmentPeer = (StackFragmentPeer)this.target;
				final DocumentPeer sharedDataHelper = stackFragmentPeer.sharedDataHelper;
				target = stackFragmentPeer.stackId;
				// Removes the document keyed by the fragment's stackId; an async failure is only
				// logged.
				FutureLogger.logOnFailure(((DocumentRepository2)sharedDataHelper.service).removeDocument((String)target), "Error marking suggested docs dismissed");
				break;
			}
			
			case 1: {
				((FilingDialogPeer)this.target).dismissDialog();
				break;
			}
			
			case 0: {
				final CategoryInfo categoryInfo = (CategoryInfo)this.target;
				// Toggles membership: an enabled category sends RemoveStackEvent, a disabled one
				// AddStackEvent, both carrying the category id.
				if (categoryInfo.enabled) {
					EventBus.sendFromView(new RemoveStackEvent(categoryInfo.id), view);
					break;
				}
                EventBus.sendFromView(new AddStackEvent(categoryInfo.id), view);
				break;
			}
		}
	}
	
	/**
	 * Each overload only records target and kind; they differ just in the static type they accept.
	 */
	public ActionClickListener(final CategoryInfo target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final Event target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final FilingDialogPeer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final StackFragmentPeer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final StackOverviewPeer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final PostScanPeer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final ListElement target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final DocumentList target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final BackupReviewFragmentPeer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final EditorActivity target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final EnhancementFragment target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public ActionClickListener(final String target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
}
