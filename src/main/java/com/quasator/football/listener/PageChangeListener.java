package com.quasator.football.listener;

/**
 * Told which page of a tab strip is now shown, with that page's tag (its match category).
 */
public interface PageChangeListener {
    void onPageSelected(int position, String tag);
}
