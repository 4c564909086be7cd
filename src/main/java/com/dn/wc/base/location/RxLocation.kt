/*
 * Wraps a singleton AMap location client and exposes the repository's weather stream as an RxJava
 * Flowable. On first access the object records the privacy consent flags, then builds the client
 * lazily and applies a one-shot, high-accuracy option set. observeLocation does not touch the
 * client: it turns repository.own into an Observable and then into a Flowable that keeps only the
 * newest item.
 */
package com.dn.wc.base.location

import android.app.Application
import android.content.Context
import android.location.Location
import app.shared.base.common.util.context.AppContext
import app.shared.base.common.util.result.Resource
import app.shared.data.source.weather.model.WeatherInfo
import app.shared.data.source.weather.repository.impl.WeatherRepository
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.asObservable

object RxLocation {
    /**
     * Property initializers run in declaration order before the init block, so this is already set
     * when getApplication is called.
     */
    private val application = AppContext.getApplication()
    private val NO_LOCATION = Location("none")
    val repository: WeatherRepository = WeatherRepository.getInstance()
    private val locationClient by lazy { AMapLocationClient(getApplication().applicationContext) }
    private val locationOption: AMapLocationClientOption by lazy { buildOption() }

    /**
     * The privacy calls come first because the next line is the first access of locationClient, so
     * the client is constructed only after consent is recorded.
     */
    init {
        updatePrivacy(application)
        locationClient.setLocationOption(locationOption)
    }

    class NoLocationException(message: String, cause: Throwable) : Exception(message, cause)

    private fun getApplication(): Application {
        return application
    }

    private fun updatePrivacy(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    private fun buildOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置是否gps优先
        option.setGpsFirst(false)
        //设置网络请求超时时间
        option.setHttpTimeOut(6000)
        //设置定位间隔,单位毫秒
        option.setInterval(2000)
        //设置是否返回地址信息
        option.setNeedAddress(true)
        //设置是否只定位一次
        option.setOnceLocation(true)
        //设置是否等待设备wifi刷新
        option.setOnceLocationLatest(false)
        // This is a static setter, so it sets the protocol for every AMap option and not just this
        // instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //设置是否使用传感器
        option.setSensorEnable(false)
        //设置是否开启模拟位置
        option.setMockEnable(true)
        //设置是否开启wifi扫描
        option.setWifiScan(true)
        //设置是否使用缓存定位
        option.setLocationCacheEnable(true)
        //设置逆地址信息的语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return option
    }

    /**
     * BackpressureStrategy.LATEST drops intermediate items when the subscriber lags and keeps only
     * the most recent Resource.
     */
    fun observeLocation(): Flowable<Resource<WeatherInfo?>> {
        return repository.own.asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }
}
