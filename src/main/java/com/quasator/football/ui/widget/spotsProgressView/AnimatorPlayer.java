package com.quasator.football.ui.widget.spotsProgressView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Starts a group of animators together and starts them again each time the last one ends, until
 * stop() is called. Calling stop() right after play() lets the group run once.
 */
public class AnimatorPlayer extends AnimatorListenerAdapter {
    private boolean interrupted = false;
    private final Animator[] animators;

    public AnimatorPlayer(Animator[] animators) {
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!interrupted) {
            animate();
        }
    }

    public void play() {
        interrupted = false;
        if (animators.length == 0 || animators[animators.length - 1] == null) {
            return;
        }
        animators[animators.length - 1].removeListener(this);
        animators[animators.length - 1].addListener(this);
        animate();
    }

    public void stop() {
        interrupted = true;
    }

    private void animate() {
        for (Animator animator : animators) {
            if (animator != null) {
                animator.start();
            }
        }
    }
}
