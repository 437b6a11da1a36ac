package com.melverio.game.cityjump;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
