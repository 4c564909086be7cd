package com.qq.e.base;

/** Stand-in for the GDT SDK's marker of an activity shown outside the app. */
public interface IOutApp {
}
