package com.qq.e.base;

/** Stand-in for the GDT SDK's marker of an in-app activity (banners are placed in those only). */
public interface IInApp {
}
