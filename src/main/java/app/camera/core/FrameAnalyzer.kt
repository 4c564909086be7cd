package app.camera.core

/**
 * 帧分析器接口
 */
interface FrameAnalyzer {
}
