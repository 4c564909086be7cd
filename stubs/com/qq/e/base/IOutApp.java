package com.qq.e.base;

/** Stand-in for the ad SDK's marker of an activity outside the app's own flow (the native side is not marked active there). */
public interface IOutApp {
}
