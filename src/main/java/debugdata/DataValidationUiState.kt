package debugdata

/** 数据校验调试页状态；调试页只创建它，没有读取任何字段。 */
class DataValidationUiState
