package app.h5.core

/**
 * SDK 配置接口
 */
interface SdkTag
