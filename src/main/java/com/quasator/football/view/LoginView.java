package com.quasator.football.view;

/**
 * Login and register screens: the account callbacks of UserView, under the name the login
 * presenter reports to.
 */
public interface LoginView extends UserView {
}
