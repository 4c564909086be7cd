package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.toolkit.core.api.intercept.chain.ToolChain

/**
 * 自定义的拦截器接口
 */
interface ToolInterceptor: ToolChain.Interceptor, IProvider
