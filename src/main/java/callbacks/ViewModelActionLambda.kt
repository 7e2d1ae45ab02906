package callbacks

/**
 * 统一更新调试页的“自动刷新状态”开关：app.ui.painter.LambdaDispatcher 的 kind 12（开关值写入 loading）。
 */
typealias ViewModelActionLambda = app.ui.painter.LambdaDispatcher
