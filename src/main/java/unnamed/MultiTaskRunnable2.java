/*
 * Bundles many small deferred actions into one Runnable: the kind chosen at construction picks a
 * branch in run(), and that branch casts target to the type it needs. Kind 2 calls
 * ImpressionManager.processBatch, and kind 0 clears the manager's pendingClear and hands a
 * LogBatchTask to its executor. Other kinds run search bar and search view animations, account
 * disc badge and accessibility updates, account chip click logging, a database load of card
 * decoration states, header actions and a no-content view. The typed constructors store the same
 * two fields; nothing checks that kind and target match, so a wrong pairing fails with
 * ClassCastException when run.
 */
package unnamed;

import com.google.android.material.internal.ToolbarUtils;

import com.google.common.base.Objects;

import androidx.core.view.ViewCompat;

import androidx.room.RoomSQLiteQuery;

import com.google.common.collect.ImmutableList;

import com.google.area120.paperwork.android.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.DrawableBadgeViewHolder$AlphaLayerDrawable;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

import java.util.ArrayList;
import java.util.List;

public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Values 0 to 19 have their own cases; any other value goes to the default branch.
     */
    private final int kind;
    public final Object target;

    public MultiTaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ImpressionManager i = (ImpressionManager) target;

                // Reset before the task is queued, so pendingClear already reads null while the
                // LogBatchTask is being handed off.
                i.pendingClear = null;

                // The trace section closes when the try block exits, so it spans the execute call.
                try (TraceSection ignored =
                             PermissionChecker.beginSection("GIL:AutoProcessLogBatch")) {
                    i.impressionStore.execute(new LogBatchTask(i));
                }
            }
            // Kind 1 asks an ItemResolver to resolve; kind 2 is the one
            // ImpressionManager.scheduleProcessing posts.
            case 1 -> ((ItemResolver) target).resolve();
            case 2 -> ((ImpressionManager) target).processBatch();
            case 3 -> {
                // Intro animation: after a 250 ms start delay the title, and the left view if
                // there is one, fade from alpha 0 to 1 over 250 ms.
                OpenSearchBar b = (OpenSearchBar) target;
                SearchBarAnimationHelper v = b.y;
                v.dispatch(AnimationEvent.STARTING);

                TextView titleText = b.x;
                View rightView = b.z;
                // Null when the toolbar has no action menu or fewer than two menu children.
                View leftView = findLeftView(b);
                View view = leftView;
                // Put it all together in one AnimatorSet.
                AnimatorSet set = new AnimatorSet();
                set.setStartDelay(250L);

                // Title text.
                ValueAnimator titleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                titleAnimator.addUpdateListener(AlphaUpdateListeners.forView(titleText));
                titleAnimator.setInterpolator(AnimationInterpolators.STANDARD);
                titleAnimator.setDuration(250L);
                set.play(titleAnimator);

                // Left view, if the toolbar has one.
                if (view != null) {
                    ValueAnimator underLeft = ValueAnimator.ofFloat(0.0f, 1.0f);
                    underLeft.addUpdateListener(AlphaUpdateListeners.forView(view));
                    underLeft.setInterpolator(AnimationInterpolators.STANDARD);
                    underLeft.setDuration(250L);
                    set.play(underLeft);
                }

                set.addListener(new IntroAnimationListener(v));
                v.introAnimator = set;

                // Initial state before animation starts.

                titleText.setAlpha(0.0f);
                if (view != null) {
                    view.setAlpha(0.0f);
                }

                // A ProductLockupAnimatable right view receives the main set wrapped in
                // WrapperHelper. Another non-null right view runs its own fade sequence, and the
                // main set goes to its SecondaryAnimationListener rather than being started here.
                // With no right view the main set starts directly.
                if (rightView instanceof ProductLockupAnimatable) {
                    ((ProductLockupAnimatable) rightView).startAnimation(new WrapperHelper(set));
                } else if (rightView != null) {
                    rightView.setAlpha(0.0f);
                    rightView.setVisibility(View.VISIBLE);

                    ValueAnimator rightFadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
                    rightFadeIn.addUpdateListener(AlphaUpdateListeners.forView(rightView));
                    rightFadeIn.setInterpolator(AnimationInterpolators.STANDARD);
                    rightFadeIn.setDuration(250L);
                    // Timing: the fade-in runs 500 to 750 ms after rightSet starts; in a
                    // sequential set the fade-out's 750 ms delay counts from the fade-in's end, so
                    // it runs 1500 to 1750 ms.
                    rightFadeIn.setStartDelay(500L);

                    ValueAnimator rightFadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    rightFadeOut.addUpdateListener(AlphaUpdateListeners.forView(rightView));
                    rightFadeOut.setInterpolator(AnimationInterpolators.STANDARD);
                    rightFadeOut.setDuration(250L);
                    rightFadeOut.setStartDelay(750L);

                    // The right view fades in and out in its own set.
                    AnimatorSet rightSet = new AnimatorSet();
                    rightSet.playSequentially(rightFadeIn, rightFadeOut);
                    v.secondaryAnimator = rightSet;
                    rightSet.addListener(new SecondaryAnimationListener(rightView, set));

                    rightSet.start();
                } else {
                    set.start();
                }
            }
            case 4 -> {
                OpenSearchView o = (OpenSearchView) target;
                // Focus is requested first so the view passed to showSoftInput is the focused one.
                o.j.requestFocus();
                o.b().showSoftInput(o.j, 1);
            }
            case 5 -> ((OpenSearchView) target).e();
            // Kind 6 opens and kind 7 closes; each starts its animator at once with its own
            // listener attached.
            case 6 -> {
                OpenSearchAnimator openSearchAnimator = (OpenSearchAnimator) target;
                AnimatorSet openAnimator = openSearchAnimator.createOpenAnimator(true);
                openAnimator.addListener(new OpenAnimationListener(openSearchAnimator));
                openAnimator.start();
            }
            case 7 -> {
                OpenSearchAnimator a = (OpenSearchAnimator) target;
                // The clipped layout starts one full height down, e.g. a 600 px tall layout is
                // shifted 600 px, before the close animator is created.
                a.clippedLayout.setTranslationY(a.clippedLayout.getHeight());
                AnimatorSet animatorSet = a.createCloseAnimator(true);
                animatorSet.addListener(new CloseAnimationListener(a));
                animatorSet.start();
            }
            // Kinds 8 and 9 call runPrimary and runSecondary directly, while 17 and 18 run the
            // Runnable returned by the action getters.
            case 8 -> ((HeaderActions) target).runPrimary();
            case 9 -> ((HeaderActions) target).runSecondary();
            case 10 -> {
                AccountParticleDisc accountParticleDisc = (AccountParticleDisc) target;
                BadgeHolder drawableBadgeViewHolder = accountParticleDisc.d;
                // Nothing happens without a badge holder or when the new badge equals the current
                // one; Objects.equal also treats two nulls as equal.
                if (drawableBadgeViewHolder != null) {
                    Badge badge = AccountParticleDisc.p(accountParticleDisc.o);
                    ThreadChecks.checkMainThread();

                    if (!Objects.equal(drawableBadgeViewHolder.badge, badge)) {
                        Drawable oldBadgeDrawable = BadgeHolder.toDrawable(drawableBadgeViewHolder.badge);
                        // The holder's badge is replaced before animating, so later runs compare
                        // against the new value even while this animation plays.
                        drawableBadgeViewHolder.badge = badge;
                        Drawable newBadgeDrawable = BadgeHolder.toDrawable(drawableBadgeViewHolder.badge);
                        Animator animator;

                        // No old drawable scales the badge view up from 0, a null new badge scales
                        // it down to 0, and otherwise the two drawables cross-fade with alpha 0 to
                        // 255.
                        if (oldBadgeDrawable == null) {
                            // Animate from 0 to the size of the new drawable.
                            AnimatorSet scaleAnimatorSet = new AnimatorSet();
                            scaleAnimatorSet.playTogether(ImmutableList.of(
                                    ObjectAnimator.ofFloat(drawableBadgeViewHolder.badgeView, "scaleX", 0, 1),
                                    ObjectAnimator.ofFloat(drawableBadgeViewHolder.badgeView, "scaleY", 0, 1)));
                            scaleAnimatorSet.addListener(new BadgeShowListener(drawableBadgeViewHolder, newBadgeDrawable));
                            animator = scaleAnimatorSet;
                        } else if (drawableBadgeViewHolder.badge == null) {
                            // Animate visible badge size to 0.
                            AnimatorSet scaleAnimatorSet = new AnimatorSet();
                            scaleAnimatorSet.playTogether(ImmutableList.of(
                                    ObjectAnimator.ofFloat(drawableBadgeViewHolder.badgeView, "scaleX", 1, 0),
                                    ObjectAnimator.ofFloat(drawableBadgeViewHolder.badgeView, "scaleY", 1, 0)));
                            scaleAnimatorSet.addListener(new BadgeHideListener(drawableBadgeViewHolder));
                            animator = scaleAnimatorSet;
                        } else {
                            // Animate the drawable cross-fade.
                            DrawableBadgeViewHolder$AlphaLayerDrawable alphaLayerDrawable =
                                    new DrawableBadgeViewHolder$AlphaLayerDrawable(oldBadgeDrawable, newBadgeDrawable);
                            Animator crossfadeAnimator = ObjectAnimator.ofInt(alphaLayerDrawable, "alpha", 0, 255);
                            crossfadeAnimator.addListener(
                                    new BadgeCrossfadeListener(drawableBadgeViewHolder, alphaLayerDrawable, newBadgeDrawable));
                            animator = crossfadeAnimator;
                        }

                        // Duration comes from the og_badge_animation_duration_ms integer resource
                        // of the host view and applies to all three animation kinds.
                        animator.setDuration(
                                drawableBadgeViewHolder
                                        .hostView
                                        .getResources()
                                        .getInteger(R.integer.og_badge_animation_duration_ms));
                        animator.setInterpolator(new AccelerateInterpolator());
                        animator.addListener(new BadgeAnimationListener(drawableBadgeViewHolder, badge));

                        // A running badge animation is ended, not cancelled, so it jumps to its
                        // final values and its end listeners run before the new one replaces it.
                        if (drawableBadgeViewHolder.animator != null) {
                            drawableBadgeViewHolder.animator.end();
                        }
                        drawableBadgeViewHolder.animator = animator;
                        drawableBadgeViewHolder.animator.start();
                    }
                }
            }
            case 11 -> ((AccountParticleDisc) target).n();
            case 12 -> {
                AccountDiscPresenter presenter = (AccountDiscPresenter) target;
                presenter.disc.setContentDescription(null);
                // Value 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so with its
                // description cleared the disc and its children are hidden from accessibility
                // services.
                ViewCompat.setImportantForAccessibility(presenter.disc, 4);
            }
            case 13 -> {
                AccountDiscPresenter presenter = (AccountDiscPresenter) target;
                SelectedAccountDisc selectedAccountDisc = presenter.disc;

                // Shows field b and removes field a from layout with GONE before
                // presenter.update() runs.
                selectedAccountDisc.b.setVisibility(View.VISIBLE);
                selectedAccountDisc.a.setVisibility(View.GONE);
                presenter.update();
            }
            // Re-enables the callback host's view.
            case 14 -> ((ScheduledActionCallback) target).host.view.setEnabled(true);
            case 15 -> {
                ViewBinder3 binder = (ViewBinder3) target;
                AccountChipDelegate accountChipDelegate = (AccountChipDelegate) binder.delegate;
                AccountChipLoggingHelper loggingHelper = accountChipDelegate.loggingHelper;
                // The account is read from accountProvider at run time, so the event is logged for
                // whichever account it returns then.
                Object account = accountChipDelegate.accountProvider.get();
                ProtoBuilder builder = AccountChipEvent.defaultInstance.createBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                // Fill in the event fields and mark each as present.
                AccountChipEvent event = (AccountChipEvent) builder.instance;
                // Each field is set together with its own presence bit, so all four carry presence
                // bits in the built event.
                event.eventId = 8;
                event.presenceBits |= 2;
                event.clickTracking = 8;
                event.presenceBits |= 0x20;
                event.surface = 3;
                event.presenceBits |= 8;
                event.genericClickViewDetails = 32;
                event.presenceBits |= 1;
                loggingHelper.log(account, (AccountChipEvent) builder.build());
            }
            case 16 -> {
                CardsViewModel model = (CardsViewModel) target;
                DecorationStateDao stateDao = model.database.decorationStateDao();
                // Loads every stored decoration state synchronously on the running thread and
                // copies it into cardStates keyed by accountIdentifier.
                RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM BackupSyncCardDecorationState", 0);
                DecorationStateDaoImpl daoImpl = (DecorationStateDaoImpl) stateDao;
                // Room's check that no suspending transaction is open on this thread before the
                // blocking query.
                daoImpl.db.assertNotSuspendingTransaction();
                Cursor query = AppUtils.copyWindowedCursor(daoImpl.db, stmt, false);
                List<BackupSyncCardDecorationState> list;
                try {
                    // Column positions are looked up by name once, before the row loop.
                    int accountIdentifierCursorIndex = AppUtils.getColumnIndexOrThrow(query, "accountIdentifier");
                    int backupSyncStateStringCursorIndex = AppUtils.getColumnIndexOrThrow(query, "backupSyncState");
                    int lastDecorationConsumedTimeCursorIndex = AppUtils.getColumnIndexOrThrow(query, "lastDecorationConsumedTime");
                    int totalTimesConsumedIndex = AppUtils.getColumnIndexOrThrow(query, "totalTimesConsumed");
                    list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String string;
                        // A null accountIdentifier is kept as null.
                        if (query.isNull(accountIdentifierCursorIndex)) {
                            string = null;
                        } else {
                            string = query.getString(accountIdentifierCursorIndex);
                        }
                        String _tmp;
                        _tmp = query.getString(backupSyncStateStringCursorIndex);
                        // A missing state is stored as 0.
                        int backupSyncState = 0;

                        if (_tmp != null) {
                            backupSyncState = switch (_tmp) {
                                case "INITIAL" -> 1;
                                case "OFF" -> 2;
                                case "COMPLETE" -> 3;
                                case "IN_PROGRESS" -> 4;
                                case "PREPARE" -> 5;
                                case "FAILURE" -> 6;
                                case "NO_CONNECTION" -> 7;
                                case "CUSTOM" -> 8;
                                case "CUSTOM_FAILURE" -> 9;
                                case "CUSTOM_PAUSED" -> 10;
                                case "STORAGE_FAILURE" -> 11;
                                default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                            };
                        }
                        long _tmp2;
                        _tmp2 = query.getLong(lastDecorationConsumedTimeCursorIndex);
                        int _tmp3;
                        _tmp3 = query.getInt(totalTimesConsumedIndex);
                        DecorationStateBuilder builder = BackupSyncCardDecorationState.builder();
                        builder.setAccountIdentifier(string);
                        builder.setBackupSyncState(backupSyncState);
                        builder.setLastDecorationConsumedTime(_tmp2);
                        builder.setTotalTimesConsumed(_tmp3);
                        list.add(builder.build());
                    }
                } catch (Throwable th) {
                    // On failure the cursor and query are released before rethrowing; the success
                    // path releases them after the loop, so each is freed once on either path.
                    query.close();
                    stmt.release();
                    throw th;
                }
                query.close();
                stmt.release();
                // cardStates is filled only after the cursor is closed, so a failing row leaves it
                // untouched.
                for (BackupSyncCardDecorationState decoration : list) {
                    model.cardStates.put(decoration.accountIdentifier, decoration);
                }
            }
            case 17 -> {
                ((HeaderActions) target).secondaryAction().run();
            }
            case 18 -> {
                ((HeaderActions) target).primaryAction().run();
            }
            case 19 -> {
                ThreadChecks.checkMainThread();
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment) target;
                ViewGroup noContentAnimationLayout = accountMenuFragment.noContentLayout;
                // Runs only if the fragment has a no-content layout; the no-content view is shown
                // and given the shared NoContentClickListener.
                if (noContentAnimationLayout != null) {
                    View noContentView = noContentAnimationLayout.findViewById(R.id.og_no_content_view);
                    noContentView.setVisibility(View.VISIBLE);
                    noContentView.setOnClickListener(NoContentClickListener.INSTANCE);
                }
            }
            // Any kind outside 0 to 19 ends here, and its target must be a PendingOperation.
            default -> ((PendingOperation) target).execute();
        }
    }

    /**
     * Like the other typed constructors, only stores kind and target; the parameter type decides
     * which branches can cast the target.
     */
    public MultiTaskRunnable2(OpenSearchBar b, int i) {
        this.kind = i;
        this.target = b;
    }

    /**
     * Example: an action menu with three children returns child 0; with one child, or with no
     * menu, it returns null and no left-view fade is added.
     */
    private View findLeftView(Toolbar toolBar) {
        ViewGroup rightView = ToolbarUtils.getActionMenuView(toolBar);
        if (rightView == null || rightView.getChildCount() <= 1) {
            return null;
        }
        View leftView = rightView.getChildAt(0);
        return leftView;
    }

    public MultiTaskRunnable2(OpenSearchView o, int i) {
        this.kind = i;
        this.target = o;
    }

    public MultiTaskRunnable2(AccountParticleDisc accountParticleDisc, int i) {
        this.kind = i;
        this.target = accountParticleDisc;
    }

    public MultiTaskRunnable2(ItemResolver itemResolver, int i) {
        this.kind = i;
        this.target = itemResolver;
    }

    public MultiTaskRunnable2(OpenSearchAnimator openSearchAnimator, int i) {
        this.kind = i;
        this.target = openSearchAnimator;
    }

    public MultiTaskRunnable2(DeferredAction deferredAction, int i) {
        this.kind = i;
        this.target = deferredAction;
    }

    public MultiTaskRunnable2(AccountDiscPresenter presenter, int i) {
        this.kind = i;
        this.target = presenter;
    }

    public MultiTaskRunnable2(ScheduledActionCallback scheduledActionCallback, int i) {
        this.kind = i;
        this.target = scheduledActionCallback;
    }

    public MultiTaskRunnable2(CardsViewModel cardsViewModel, int i) {
        this.kind = i;
        this.target = cardsViewModel;
    }

    public MultiTaskRunnable2(ActionHandler actionHandler, int i) {
        this.kind = i;
        this.target = actionHandler;
    }

    public MultiTaskRunnable2(AccountMenuFragment accountMenuFragment, int i) {
        this.kind = i;
        this.target = accountMenuFragment;
    }

    /**
     * Kind 15 casts this binder back to ViewBinder3; the byte arrays are not stored.
     */
    public MultiTaskRunnable2(ViewBinder3 binder, int i, byte[] unused, byte[] unused2) {
        this.kind = i;
        this.target = binder;
    }
}
