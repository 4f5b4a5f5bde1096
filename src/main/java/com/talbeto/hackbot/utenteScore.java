package com.talbeto.hackbot;

/**
 * One leaderboard entry: id and score come from the server's JSON, posizione is set by
 * PageClassifica from the order of the list (1 = best).
 */
public class utenteScore {
    public String id;
    public int score;
    public int posizione;
}
