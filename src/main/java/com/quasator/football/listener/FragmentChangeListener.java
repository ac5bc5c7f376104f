/*
 * Notifies a listener with one string when the shown fragment changes.
 */
package com.quasator.football.listener;

public interface FragmentChangeListener {
	
	public void OnFragmentChanged(String string);
}
