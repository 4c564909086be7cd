package ad.common.kit.base.ui.fragment

/**
 * The pop-up pages' base: a binding page (app.common.base.core.ui.fragment.BaseFragment) that, once its views exist,
 * reads its arguments ([readArguments]) and then starts its work ([startLoading]).
 */
abstract class BaseFragment : app.common.base.core.ui.fragment.BaseFragment() {

    abstract fun readArguments()

    abstract fun startLoading()

    override fun setupViews() = readArguments()

    override fun initData() = startLoading()
}
