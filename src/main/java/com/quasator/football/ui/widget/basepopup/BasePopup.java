/*
 * Contract for popups exposing their root view and the view to animate.
 */
package com.quasator.football.ui.widget.basepopup;

import android.view.View;

public interface BasePopup {
    View getPopupView();

    View getAnimaView();
}
