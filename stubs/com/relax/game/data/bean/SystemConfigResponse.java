package com.relax.game.data.bean;

/** Stand-in for the game SDK's system config answer (the maker's, not served). */
public class SystemConfigResponse {
    public String data;
}
