/*
 * Minimal presenter contract with a single initialization hook.
 */
package com.quasator.football.presenter;

public interface Presenter {
    void initialized();
}
