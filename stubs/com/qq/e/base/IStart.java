package com.qq.e.base;

/** Stand-in for the ad SDK's marker of the start (splash) activity, whose creation starts the SDK's MM module. */
public interface IStart {
}
