/*
 * Callback receiving a switch type and an untyped payload object.
 */
package com.quasator.football.listener;

public interface SwitchScreenListener {
    void onSwitchScreen(int switchType,Object object);

}
