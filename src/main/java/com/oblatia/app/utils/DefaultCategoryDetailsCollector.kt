/*
 * Writes the default categories from each emitted list into a shared report builder, one line per
 * entry with name, ID and display order.
 */
package com.oblatia.app.utils

import com.oblatia.app.data.entity.AppCategoryDefaultEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultCategoryDetailsCollector(private val builder: StringBuilder) : FlowCollector<List<AppCategoryDefaultEntity>> {
    override suspend fun emit(value: List<AppCategoryDefaultEntity>) {
        // The header is appended on every emission, so an empty list still leaves the header.
        builder.append("\n默认分类详情:\n")
        value.forEach {
            builder.append("- ${it.name} (ID: ${it.id}, 顺序: ${it.displayOrder})\n")
        }
    }
}
