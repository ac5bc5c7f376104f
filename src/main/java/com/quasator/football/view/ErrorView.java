package com.quasator.football.view;

/**
 * Team info screens told by their statistics fragment that the team's ranking changed: the same
 * contract as TeamRankView.
 */
public interface ErrorView extends TeamRankView {
}
