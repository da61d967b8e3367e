/*
 * Coroutine block, run with one boolean, that updates the MyVideosActivity screen: kind 0 switches
 * the selection-mode layout and kind 1 shows or hides the progress bar. create and invoke both
 * build a fresh job of the same kind holding the boolean in state, and invoke then runs
 * invokeSuspend at once. The selection branch keeps the activity's selectionMode and
 * loadingAnimator fields as shared state, so each run can tell whether to animate and can cancel
 * the previous animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

import java.util.Collection;

public final class ToolbarVisibilityJob extends CoroutineLambdaBase implements BinaryFunction {
    /**
     * The boolean the block was invoked with; set by create or invoke right after construction.
     */
    public boolean state;
    public final int kind;
    public final MyVideosActivity activity;

    public ToolbarVisibilityJob(MyVideosActivity myVideosActivity, Continuation2 continuation, int i) {
        // Arity 2 is passed to the base, matching the boolean and continuation taken by invoke.
        super(2, continuation);
        this.kind = i;
        this.activity = myVideosActivity;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        MyVideosActivity myVideosActivity;
        switch (this.kind) {
            case 0:
                // Checks the resumed value for a failure before touching any view.
                ErrorThrower.throwOnFailure(obj);
                boolean z = this.state;
                // Swiping between pages is then blocked while selection mode is on and allowed
                // again when it is off, before any other change.
                myVideosActivity = this.activity;
                ((ActivityMyVideosBinding) myVideosActivity.getBinding()).viewPager.setUserInputEnabled(!z);
                Boolean selectionMode = myVideosActivity.selectionMode;
                // Animate only when switching from a known, different state.
                if (selectionMode != null && !selectionMode.equals(z)) {
                    // The new mode is recorded before the animation starts so a following run
                    // compares against it.
                    myVideosActivity.selectionMode = z;
                    AnimatorSet runningAnimator = myVideosActivity.loadingAnimator;
                    // Cancelling the previous set first keeps two animations from moving the same
                    // views at once.
                    if (runningAnimator != null) {
                        runningAnimator.cancel();
                    }
                    // Both hidden offsets are measured up front since both branches animate
                    // between them and zero.
                    float folderOffset = myVideosActivity.offscreenTranslation(((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum);
                    float bottomOffset = myVideosActivity.offscreenTranslation(((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl);
                    if (z) {
                        // Entering selection: the album toolbar is shown, and the bottom bar is
                        // parked at its hidden offset before it is shown, so it appears off screen
                        // and slides to zero rather than jumping.
                        LinearLayoutCompat llAlbum = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).llAlbum;
                        Assertions.show(llAlbum);
                        ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl.setTranslationY(bottomOffset);
                        ConstraintLayout rlBottomControl = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl;
                        Assertions.show(rlBottomControl);
                        // The folder strip moves from wherever it is now to its hidden offset
                        // while the bottom bar rises, both over 300 ms and started together.
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum, View.TRANSLATION_Y, ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum.getTranslationY(), folderOffset);
                        objectAnimatorOfFloat.setDuration(300L);
                        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl, View.TRANSLATION_Y, bottomOffset, 0.0f);
                        objectAnimatorOfFloat2.setDuration(300L);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(objectAnimatorOfFloat, objectAnimatorOfFloat2);
                        animatorSet.addListener(new AnimationEndListener(myVideosActivity, 0));
                        animatorSet.start();
                        // Kept so a later toggle, animated or immediate, can cancel it.
                        myVideosActivity.loadingAnimator = animatorSet;
                    } else {
                        LinearLayoutCompat llAlbum2 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).llAlbum;
                        Assertions.hide(llAlbum2);
                        // Leaving selection: the folder strip is placed off screen and shown only
                        // if the album list is non-empty; otherwise it stays gone while the
                        // animation runs.
                        if (!((Collection) myVideosActivity.getViewModel().albums.flow.getValue()).isEmpty()) {
                            ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum.setTranslationY(folderOffset);
                            FrameLayout folderAlbum = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum;
                            Assertions.show(folderAlbum);
                        } else {
                            FrameLayout folderAlbum2 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum;
                            Assertions.gone(folderAlbum2);
                        }
                        // Reverses the entry: the folder strip returns to zero and the bottom bar
                        // slides from its current position to its hidden offset.
                        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum, View.TRANSLATION_Y, ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum.getTranslationY(), 0.0f);
                        objectAnimatorOfFloat3.setDuration(300L);
                        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl, View.TRANSLATION_Y, ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl.getTranslationY(), bottomOffset);
                        objectAnimatorOfFloat4.setDuration(300L);
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.playTogether(objectAnimatorOfFloat3, objectAnimatorOfFloat4);
                        animatorSet2.addListener(new AnimationEndListener(myVideosActivity, 1));
                        animatorSet2.start();
                        myVideosActivity.loadingAnimator = animatorSet2;
                    }
                    return Unit.INSTANCE;
                }
                // Reached on the first run, when selectionMode is still null, or when the mode is
                // unchanged: the layout is set directly with no animation.
                myVideosActivity.selectionMode = z;
                AnimatorSet animatorSet3 = myVideosActivity.loadingAnimator;
                // Any running animation is cancelled so it cannot overwrite the positions set
                // below.
                if (animatorSet3 != null) {
                    animatorSet3.cancel();
                }
                // Selection on: album toolbar shown, folder strip gone, bottom bar shown at rest.
                if (z) {
                    LinearLayoutCompat llAlbum3 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).llAlbum;
                    Assertions.show(llAlbum3);
                    FrameLayout folderAlbum3 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum;
                    Assertions.gone(folderAlbum3);
                    ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl.setTranslationY(0.0f);
                    ConstraintLayout rlBottomControl2 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl;
                    Assertions.show(rlBottomControl2);
                    return Unit.INSTANCE;
                }
                // Selection off: album toolbar hidden, bottom bar gone, and the folder translation
                // reset to zero so a strip left at its hidden offset by an earlier animation
                // reappears in place.
                LinearLayoutCompat llAlbum4 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).llAlbum;
                Assertions.hide(llAlbum4);
                ConstraintLayout rlBottomControl3 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).rlBottomControl;
                Assertions.gone(rlBottomControl3);
                ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum.setTranslationY(0.0f);
                // The folder strip is shown only while the current album list has entries.
                if (!((Collection) myVideosActivity.getViewModel().albums.flow.getValue()).isEmpty()) {
                    FrameLayout folderAlbum4 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum;
                    Assertions.show(folderAlbum4);
                    return Unit.INSTANCE;
                }
                FrameLayout folderAlbum5 = ((ActivityMyVideosBinding) myVideosActivity.getBinding()).folderAlbum;
                Assertions.gone(folderAlbum5);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 drives the progress bar: shown while state is true, hidden
                // otherwise.
                ErrorThrower.throwOnFailure(obj);
                boolean z2 = this.state;
                MyVideosActivity myVideosActivity2 = this.activity;
                if (z2) {
                    ProgressBar progressBar = ((ActivityMyVideosBinding) myVideosActivity2.getBinding()).progressBar;
                    Assertions.show(progressBar);
                } else {
                    ProgressBar progressBar2 = ((ActivityMyVideosBinding) myVideosActivity2.getBinding()).progressBar;
                    Assertions.hide(progressBar2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Casts the argument to Boolean, so a non-Boolean throws and a null fails on unboxing; the new
     * job copies this job's kind and activity.
     */
    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                ToolbarVisibilityJob toolbarVisibilityJob = new ToolbarVisibilityJob(this.activity, (Continuation2) continuation, 0);
                toolbarVisibilityJob.state = ((Boolean) obj).booleanValue();
                return toolbarVisibilityJob;
            default:
                ToolbarVisibilityJob toolbarVisibilityJob2 = new ToolbarVisibilityJob(this.activity, (Continuation2) continuation, 1);
                toolbarVisibilityJob2.state = ((Boolean) obj).booleanValue();
                return toolbarVisibilityJob2;
        }
    }

    /**
     * Runs the new job synchronously and returns Unit; since invokeSuspend never suspends, the
     * work is complete when this returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Continuation2 continuation = (Continuation2) obj2;
                ToolbarVisibilityJob toolbarVisibilityJob = new ToolbarVisibilityJob(this.activity, continuation, 0);
                toolbarVisibilityJob.state = zBooleanValue;
                ToolbarVisibilityJob toolbarVisibilityJob2 = toolbarVisibilityJob;
                Unit unit2 = Unit.INSTANCE;
                toolbarVisibilityJob2.invokeSuspend(unit2);
                return unit2;
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                Continuation2 continuation2 = (Continuation2) obj2;
                ToolbarVisibilityJob toolbarVisibilityJob3 = new ToolbarVisibilityJob(this.activity, continuation2, 1);
                toolbarVisibilityJob3.state = zBooleanValue2;
                ToolbarVisibilityJob toolbarVisibilityJob4 = toolbarVisibilityJob3;
                Unit unit4 = Unit.INSTANCE;
                toolbarVisibilityJob4.invokeSuspend(unit4);
                return unit4;
        }
    }
}
