package app.ui.base3

import oO0O0O00.o00Ooo0.o0OOo0o0_2
import oO0O0O00.o00Ooo0.ooO0oOo

abstract class BaseScreen<T: o0OOo0o0_2,VM: BaseViewModel>: app.ui.dialog2.BaseActivity() {

    //持有的binding
    lateinit var binding: T

    //延迟初始化ViewModel
    val screenViewModel by lazy { createViewModel() }

    /**
     * 返回ViewModel
     */
    abstract fun createViewModel(): VM

    override fun applyLayout() {
        binding = ooO0oOo.o000oo0O(this,getLayoutId())
        //binding跟随Activity的生命周期
        binding.Oooooo0(this)
        screenViewModel.closeEvent.observe(this,FinishObserver<Boolean>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.ooooOOO()
    }

    fun requireBinding() = binding
}
