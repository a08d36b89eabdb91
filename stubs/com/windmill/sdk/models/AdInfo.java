package com.windmill.sdk.models;

/** Stand-in for the ad network SDK's ad info (an ad service, not rebuilt). */
public class AdInfo {}
