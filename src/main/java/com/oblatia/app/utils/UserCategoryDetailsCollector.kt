/*
 * Writes the user categories from each emitted list into a shared report builder, one line per
 * entry with name, ID and display order.
 */
package com.oblatia.app.utils

import com.oblatia.app.data.entity.AppCategoryEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UserCategoryDetailsCollector(private val builder: StringBuilder) : FlowCollector<List<AppCategoryEntity>> {
    override suspend fun emit(value: List<AppCategoryEntity>) {
        // The header is added per emission; with take(1) upstream, it appears once per report.
        builder.append("\n用户分类详情:\n")
        value.forEach {
            builder.append("- ${it.name} (ID: ${it.id}, 顺序: ${it.displayOrder})\n")
        }
    }
}
