package app.camera.core

/**
 * 全局帧分发器
 *
 * 职责：统一管理分析帧产出与消费
 */
interface FrameSink {
}
