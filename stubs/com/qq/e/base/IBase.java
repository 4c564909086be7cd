package com.qq.e.base;

/** Stand-in for the ad SDK's marker of the app's main (game) activity, the one its ads attach to. */
public interface IBase {
}
