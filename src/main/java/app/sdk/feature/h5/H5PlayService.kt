package app.sdk.feature.h5

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route

import app.webad.WebAdActivity

import app.router.h5.H5DrawProvider

/**
 * H5 播放服务
 * 实现 H5DrawProvider 接口，提供 ARouter 路由功能
 * 用于打开 WebAdActivity 页面
 */
@Route(path = "/h5/play")
class H5PlayService : H5DrawProvider {

    /**
     * 初始化提供者
     * @param context 应用上下文
     */
    override fun init(context: Context) {
    }

    /**
     * 打开 H5 绘制页面
     * @param context 上下文
     * @return 是否成功启动
     */
    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebAdActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
