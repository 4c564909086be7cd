package com.qq.e.base;

/** Stand-in for the GDT SDK's marker of its own activities (the app keeps them open when it closes its pages). */
public interface IBase {
}
