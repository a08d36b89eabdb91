package com.yao.guang.adcore.global;

/** Stand-in for the ad SDK's ad source types (an ad service, not rebuilt). */
public enum AdSourceType {
    FEED, BANNER, INTERACTION, SPLASH, REWARD_VIDEO, ERROR
}
