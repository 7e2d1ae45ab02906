package viewmodels

/** 页面数据的加载状态；isLoaded 为真时数据已就绪。 */
data class LoadingState(val isLoaded: Boolean)
